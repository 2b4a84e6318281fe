/*
 * Maps each of the 33 model classes of the default module to its generated proxy and routes every
 * storage operation through a chain of class-equality tests. The operations are: looking a class
 * up by name and back, building column metadata, copying objects into a Realm, making unmanaged
 * copies, bulk insert-or-update and creating managed instances. An object passed in is resolved to
 * its model class by taking the superclass when it is a proxy instance. Copy and insert paths
 * share one caller-supplied identity map across all nested calls, so an object reached twice maps
 * to one result. Several paths fill the thread-local object context of BaseRealm just before a
 * proxy is constructed and clear it after.
 */
package io.realm;

import com.fenvinix.service.db.entitiy.Chat;
import com.fenvinix.service.db.entitiy.ChatCommunity;
import com.fenvinix.service.db.entitiy.Comment;
import com.fenvinix.service.db.entitiy.CommentLike;
import com.fenvinix.service.db.entitiy.Community;
import com.fenvinix.service.db.entitiy.CommunityBanned;
import com.fenvinix.service.db.entitiy.CommunityMember;
import com.fenvinix.service.db.entitiy.CommunityModerator;
import com.fenvinix.service.db.entitiy.Message;
import com.fenvinix.service.db.entitiy.MessageCommunity;
import com.fenvinix.service.db.entitiy.Notification;
import com.fenvinix.service.db.entitiy.Reply;
import com.fenvinix.service.db.entitiy.ReplyLike;
import com.fenvinix.service.db.entitiy.ReportComment;
import com.fenvinix.service.db.entitiy.ReportPublicMessage;
import com.fenvinix.service.db.entitiy.ReportReply;
import com.fenvinix.service.db.entitiy.ReportStuk;
import com.fenvinix.service.db.entitiy.Stuk;
import com.fenvinix.service.db.entitiy.StukLike;
import com.fenvinix.service.db.entitiy.User;
import com.fenvinix.service.db.entitiy.UserBanned;
import com.fenvinix.service.db.entitiy.UserCount;
import com.fenvinix.service.db.entitiy.UserCurrency;
import com.fenvinix.service.db.entitiy.doc.Authorize;
import com.fenvinix.service.db.entitiy.doc.CommunityDetails;
import com.fenvinix.service.db.entitiy.doc.Image;
import com.fenvinix.service.db.entitiy.doc.Log;
import com.fenvinix.service.db.entitiy.doc.MessageContent;
import com.fenvinix.service.db.entitiy.doc.StukAccount;
import com.fenvinix.service.db.entitiy.doc.StukBadge;
import com.fenvinix.service.db.entitiy.doc.StukContent;
import com.fenvinix.service.db.entitiy.doc.StukSettings;
import com.fenvinix.service.db.entitiy.doc.Voice;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Extends the library's mediator base class and keeps no instance state, so every lookup works
 * only from its arguments and the static class set below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Set of Classes included in the module
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 33 matches the add calls below, one per model class. A HashSet ignores a
        // duplicate add, so a class listed twice would silently leave one entry fewer.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(33);
        modelClasses.add(Chat.class);
        modelClasses.add(ChatCommunity.class);
        modelClasses.add(Comment.class);
        modelClasses.add(CommentLike.class);
        modelClasses.add(Community.class);
        modelClasses.add(CommunityBanned.class);
        modelClasses.add(CommunityMember.class);
        modelClasses.add(CommunityModerator.class);
        // The ten classes of the doc package sit between CommunityModerator and Message in this
        // listing. HashSet decides its own iteration order, so the order of the adds has no effect
        // on the set.
        modelClasses.add(Authorize.class);
        modelClasses.add(CommunityDetails.class);
        modelClasses.add(Image.class);
        modelClasses.add(Log.class);
        modelClasses.add(MessageContent.class);
        modelClasses.add(StukAccount.class);
        modelClasses.add(StukBadge.class);
        modelClasses.add(StukContent.class);
        modelClasses.add(StukSettings.class);
        modelClasses.add(Voice.class);
        modelClasses.add(Message.class);
        modelClasses.add(MessageCommunity.class);
        modelClasses.add(Notification.class);
        modelClasses.add(Reply.class);
        modelClasses.add(ReplyLike.class);
        modelClasses.add(ReportComment.class);
        modelClasses.add(ReportPublicMessage.class);
        modelClasses.add(ReportReply.class);
        modelClasses.add(ReportStuk.class);
        modelClasses.add(Stuk.class);
        modelClasses.add(StukLike.class);
        modelClasses.add(User.class);
        modelClasses.add(UserBanned.class);
        modelClasses.add(UserCount.class);
        modelClasses.add(UserCurrency.class);
        // Wrapped as unmodifiable so that the set handed out by getModelClasses cannot be changed
        // by a caller; any add or remove on it throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Nothing to initialise: every method works from its arguments and the static MODEL_CLASSES
     * set.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Copies obj into realm, or with update set overwrites the row that has the same id, and
     * returns the managed result. Chat, ChatCommunity, Comment and CommentLike are copied inline
     * here. Every other class is handed to its proxy's static copyOrUpdate together with that
     * class's column info. The cache maps each source object to its managed counterpart for the
     * whole call tree, so links and repeated objects resolve to one row. An unknown class throws
     * the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Chat branch. It links one Message and one Log. The next three branches repeat this
        // structure with their own columns and links.
        if (clazz.equals(Chat.class)) {
            RealmSchema schema = realm.schema;
            // Each read of schema.columnIndices in this method is preceded by checkIndices on the
            // same schema; keep that pairing when adding another column-info lookup.
            schema.checkIndices();
            com_fenvinix_service_db_entitiy_ChatRealmProxy.ChatColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_ChatRealmProxy.ChatColumnInfo) schema.columnIndices.getColumnInfo(Chat.class);
            // The cast cannot fail, because clazz equals Chat and clazz is either obj's own class
            // or the superclass of its proxy.
            Chat chat = (Chat) obj;
            // An object already managed by this Realm is returned as it is
            if (chat instanceof RealmObjectProxy && !RealmObject.isFrozen(chat)) {
                RealmObjectProxy proxy = (RealmObjectProxy) chat;
                // A proxy whose proxy state holds no realm passes both checks below and is copied
                // like an unmanaged object.
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // The thread test runs before the path test, so an object from another thread
                    // is rejected with IllegalArgumentException even when it belongs to the same
                    // file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same canonical path on the same thread means the object already lives in
                    // this Realm and is returned unchanged. An object managed by a different file
                    // on this thread falls through and is copied into this one.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(chat);
                    }
                }
            }
            // The thread-local context is fetched once here and used by the update branch below;
            // the insert branch fetches it again before constructing its own proxy.
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A source object already copied earlier in this call tree maps to its managed copy
            // here. That ends the recursion when objects link to each other, and it returns one
            // result for an object passed twice.
            RealmObjectProxy cached = cache.get(chat);
            if (cached != null) {
                chat = (Chat) cached;
            } else {
                boolean canUpdate;
                com_fenvinix_service_db_entitiy_ChatRealmProxy existing;
                // When updating, a row with the same primary key is reused
                if (update) {
                    Table table = realm.schema.getTable(Chat.class);
                    // objKey is -1 when no row holds this id. The code then takes the insert path,
                    // exactly as when update is false.
                    long objKey = table.findFirstString(columnInfo.idColKey, chat.realmGet$id());
                    if (objKey != -1L) {
                        // The context is filled immediately before the proxy is constructed and
                        // cleared in finally. The binding to the found row is therefore used by
                        // this one constructor call and cannot leak into a later construction on
                        // this thread, even if the constructor throws.
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List<String> excludeFields = Collections.emptyList();
                            // The realm, the found row, this class's column info,
                            // acceptDefaultValue false and an empty excludeFields list are the
                            // same settings the insert branch uses for its new row.
                            context.realm = realm;
                            context.row = row;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            existing = new com_fenvinix_service_db_entitiy_ChatRealmProxy();
                            // The proxy is cached before any column is written, so a nested object
                            // that links back to this chat gets this proxy instead of starting a
                            // second copy.
                            cache.put(chat, existing);
                        } finally {
                            context.clear();
                        }
                        // canUpdate becomes true only here. The other two branches leave it false
                        // and existing null.
                        canUpdate = update;
                    } else {
                        // update was requested but no row had this id, so the object is inserted.
                        // Its nested copies still receive update true from the insert path below.
                        canUpdate = false;
                        existing = null;
                    }
                } else {
                    // update is false here, so canUpdate is false and the insert path runs.
                    canUpdate = update;
                    existing = null;
                }
                // Update path: one builder collects every column, links included, and writes them
                // over the found row in a single step at updateExistingTopLevelObject.
                if (canUpdate) {
                    Table table = realm.schema.getTable(Chat.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The id is staged too, with the same value that was used to find the row, so
                    // the primary key of the overwritten row does not change.
                    builder.addString(columnInfo.idColKey, chat.realmGet$id());
                    builder.addString(columnInfo.userIdColKey, chat.realmGet$userId());
                    builder.addString(columnInfo.nameColKey, chat.realmGet$name());
                    builder.addString(columnInfo.profileColKey, chat.realmGet$profile());
                    // unRead goes through addInteger. The column key, not the order of the calls,
                    // decides where each staged value lands.
                    builder.addInteger(columnInfo.unReadColKey, chat.realmGet$unRead());
                    Message lastMessage = chat.realmGet$lastMessage();
                    // A null lastMessage is staged as an explicit null, so updating with a chat
                    // that has no last message clears the stored link instead of keeping the old
                    // one.
                    if (lastMessage == null) {
                        long colKey = columnInfo.lastMessageColKey;
                        OsObjectBuilder.nativeAddNull(builder.builderPtr, colKey);
                    } else {
                        // A message already copied in this call tree is linked directly, without
                        // copying it again.
                        Message cachedLastMessage = (Message) cache.get(lastMessage);
                        if (cachedLastMessage != null) {
                            builder.addObject(columnInfo.lastMessageColKey, cachedLastMessage);
                        } else {
                            long colKey = columnInfo.lastMessageColKey;
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            // An uncached message is copied with update forced to true, so a
                            // message whose id already exists is overwritten rather than added a
                            // second time.
                            builder.addObject(colKey, com_fenvinix_service_db_entitiy_MessageRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_MessageRealmProxy.MessageColumnInfo) linkSchema.columnIndices.getColumnInfo(Message.class), lastMessage, true, cache, flags));
                        }
                    }
                    // Log follows the same three cases as lastMessage: null clears the link, a
                    // cached copy is reused, and anything else is copied in update mode.
                    Log log = chat.realmGet$log();
                    if (log == null) {
                        long colKey = columnInfo.logColKey;
                        OsObjectBuilder.nativeAddNull(builder.builderPtr, colKey);
                    } else {
                        Log cachedLog = (Log) cache.get(log);
                        if (cachedLog != null) {
                            builder.addObject(columnInfo.logColKey, cachedLog);
                        } else {
                            long colKey = columnInfo.logColKey;
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            builder.addObject(colKey, com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) linkSchema.columnIndices.getColumnInfo(Log.class), log, true, cache, flags));
                        }
                    }
                    // Nothing reaches the row before this call; every add above only stages a
                    // value in the builder.
                    builder.updateExistingTopLevelObject();
                    // The result is the proxy bound to the overwritten row, not the source object.
                    chat = existing;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(chat);
                    if (cachedCopy != null) {
                        chat = (Chat) cachedCopy;
                    } else {
                        // Insert path: the scalar columns are staged first and the row is created
                        // with them; the two links are set afterwards through the new proxy.
                        Table table = realm.schema.getTable(Chat.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, chat.realmGet$id());
                        builder.addString(columnInfo.userIdColKey, chat.realmGet$userId());
                        builder.addString(columnInfo.nameColKey, chat.realmGet$name());
                        builder.addString(columnInfo.profileColKey, chat.realmGet$profile());
                        builder.addInteger(columnInfo.unReadColKey, chat.realmGet$unRead());
                        // The row exists from this point, before its links are set, so a link
                        // chain that returns to this chat can point at it.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema rowSchema = realm.schema;
                        rowSchema.checkIndices();
                        // Column info for the new proxy is read from the schema again after
                        // checkIndices, paired as everywhere else in this method.
                        cf.c_2 rowColumnInfo = rowSchema.columnIndices.getColumnInfo(Chat.class);
                        List<String> excludeFields = Collections.emptyList();
                        // Same fill, construct and clear order as the update branch, here without
                        // a finally block.
                        newContext.realm = realm;
                        newContext.row = row;
                        newContext.columnInfo = rowColumnInfo;
                        newContext.acceptDefaultValue = false;
                        newContext.excludeFields = excludeFields;
                        com_fenvinix_service_db_entitiy_ChatRealmProxy newProxy = new com_fenvinix_service_db_entitiy_ChatRealmProxy();
                        // Cleared right after construction and before any link is followed, so
                        // nested copies below start from an empty context.
                        newContext.clear();
                        // Registered before the links are followed: if lastMessage or log leads
                        // back to this chat, the cache returns newProxy instead of copying the
                        // chat again.
                        cache.put(chat, newProxy);
                        // Unlike the update path, which always passes true, nested copies here get
                        // the caller's update value. When update was true but no row held the id,
                        // they still run in update mode.
                        Message lastMessage = chat.realmGet$lastMessage();
                        if (lastMessage == null) {
                            newProxy.realmSet$lastMessage(null);
                        } else {
                            Message cachedLastMessage = (Message) cache.get(lastMessage);
                            if (cachedLastMessage != null) {
                                newProxy.realmSet$lastMessage(cachedLastMessage);
                            } else {
                                RealmSchema linkSchema = realm.schema;
                                linkSchema.checkIndices();
                                // The nested Message copy shares this cache and these flags, so a
                                // message reached from several chats in one call resolves to one
                                // managed message.
                                newProxy.realmSet$lastMessage(com_fenvinix_service_db_entitiy_MessageRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_MessageRealmProxy.MessageColumnInfo) linkSchema.columnIndices.getColumnInfo(Message.class), lastMessage, update, cache, flags));
                            }
                        }
                        // The Log link is handled the same way: null is stored as null, a cached
                        // copy is reused, and otherwise a nested copy is made with the caller's
                        // update flag.
                        Log log = chat.realmGet$log();
                        if (log == null) {
                            newProxy.realmSet$log(null);
                        } else {
                            Log cachedLog = (Log) cache.get(log);
                            if (cachedLog != null) {
                                newProxy.realmSet$log(cachedLog);
                            } else {
                                RealmSchema linkSchema = realm.schema;
                                linkSchema.checkIndices();
                                newProxy.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) linkSchema.columnIndices.getColumnInfo(Log.class), log, update, cache, flags));
                            }
                        }
                        // chat now refers to the new managed proxy; the source object is left
                        // unchanged.
                        chat = newProxy;
                    }
                }
            }
            // One return covers all outcomes: a cached copy, the proxy of the overwritten row, or
            // the newly inserted proxy, each cast to the requested class.
            return clazz.cast(chat);
        } else if (clazz.equals(ChatCommunity.class)) {
            // ChatCommunity branch: the same procedure as Chat, with lastRead stored as a string
            // and lastMessage linking to MessageCommunity instead of Message.
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.ChatCommunityColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.ChatCommunityColumnInfo) schema.columnIndices.getColumnInfo(ChatCommunity.class);
            // The cast holds for the same reason as in the Chat branch: clazz equals
            // ChatCommunity.
            ChatCommunity community = (ChatCommunity) obj;
            // An object already managed by this Realm is returned as it is
            if (community instanceof RealmObjectProxy && !RealmObject.isFrozen(community)) {
                RealmObjectProxy proxy = (RealmObjectProxy) community;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(community);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A ChatCommunity already copied earlier in this call tree is returned from the cache,
            // which also stops cycles through lastMessage or log.
            RealmObjectProxy cached = cache.get(community);
            if (cached != null) {
                community = (ChatCommunity) cached;
            } else {
                boolean canUpdate;
                com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy existing;
                // When updating, a row with the same primary key is reused
                if (update) {
                    Table table = realm.schema.getTable(ChatCommunity.class);
                    // With update set, a second source object whose id was already inserted
                    // earlier in the same call finds that row here and overwrites it instead of
                    // adding another.
                    long objKey = table.findFirstString(columnInfo.idColKey, community.realmGet$id());
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List<String> excludeFields = Collections.emptyList();
                            context.realm = realm;
                            context.row = row;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            // existing is bound to the found row before any column is overwritten;
                            // the writes come later through the builder.
                            existing = new com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy();
                            cache.put(community, existing);
                        } finally {
                            context.clear();
                        }
                        // Only this path sets canUpdate to true, and it also leaves existing bound
                        // to the found row.
                        canUpdate = update;
                    } else {
                        canUpdate = false;
                        existing = null;
                    }
                } else {
                    canUpdate = update;
                    existing = null;
                }
                // Update path: the id and four more string columns are staged, then the two links.
                // A null string is passed to the builder unchanged.
                if (canUpdate) {
                    Table table = realm.schema.getTable(ChatCommunity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, community.realmGet$id());
                    builder.addString(columnInfo.communityColKey, community.realmGet$community());
                    builder.addString(columnInfo.nameColKey, community.realmGet$name());
                    builder.addString(columnInfo.profileColKey, community.realmGet$profile());
                    // lastRead is a string column here, whereas Chat keeps an integer unRead in
                    // the matching position.
                    builder.addString(columnInfo.lastReadColKey, community.realmGet$lastRead());
                    // lastMessage is a MessageCommunity. A null value is staged as null, which
                    // clears any link the row had before.
                    MessageCommunity lastMessage = community.realmGet$lastMessage();
                    if (lastMessage == null) {
                        long colKey = columnInfo.lastMessageColKey;
                        OsObjectBuilder.nativeAddNull(builder.builderPtr, colKey);
                    } else {
                        // The cache lookup uses the source MessageCommunity as its key, so one
                        // message object shared by several communities in one call is copied only
                        // once.
                        MessageCommunity cachedLastMessage = (MessageCommunity) cache.get(lastMessage);
                        if (cachedLastMessage != null) {
                            builder.addObject(columnInfo.lastMessageColKey, cachedLastMessage);
                        } else {
                            long colKey = columnInfo.lastMessageColKey;
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            builder.addObject(colKey,
                                    com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.MessageCommunityColumnInfo) linkSchema.columnIndices.getColumnInfo(MessageCommunity.class), lastMessage, true, cache, flags));
                        }
                    }
                    // The Log link follows the same null, cached or nested-copy cases, with nested
                    // copies in update mode.
                    Log log = community.realmGet$log();
                    if (log == null) {
                        long colKey = columnInfo.logColKey;
                        OsObjectBuilder.nativeAddNull(builder.builderPtr, colKey);
                    } else {
                        Log cachedLog = (Log) cache.get(log);
                        if (cachedLog != null) {
                            builder.addObject(columnInfo.logColKey, cachedLog);
                        } else {
                            long colKey = columnInfo.logColKey;
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            builder.addObject(colKey, com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) linkSchema.columnIndices.getColumnInfo(Log.class), log, true, cache, flags));
                        }
                    }
                    // Commits every staged value to the row found by id in one call.
                    builder.updateExistingTopLevelObject();
                    community = existing;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(community);
                    if (cachedCopy != null) {
                        community = (ChatCommunity) cachedCopy;
                    } else {
                        // Insert path: the five strings go into the new row first, and lastMessage
                        // and log are attached afterwards through the proxy setters.
                        Table table = realm.schema.getTable(ChatCommunity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, community.realmGet$id());
                        builder.addString(columnInfo.communityColKey, community.realmGet$community());
                        builder.addString(columnInfo.nameColKey, community.realmGet$name());
                        builder.addString(columnInfo.profileColKey, community.realmGet$profile());
                        builder.addString(columnInfo.lastReadColKey, community.realmGet$lastRead());
                        // The row is created here, so later link assignments through newProxy
                        // modify stored data.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema rowSchema = realm.schema;
                        rowSchema.checkIndices();
                        cf.c_2 rowColumnInfo = rowSchema.columnIndices.getColumnInfo(ChatCommunity.class);
                        List<String> excludeFields = Collections.emptyList();
                        newContext.realm = realm;
                        newContext.row = row;
                        newContext.columnInfo = rowColumnInfo;
                        newContext.acceptDefaultValue = false;
                        newContext.excludeFields = excludeFields;
                        com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy newProxy = new com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy();
                        newContext.clear();
                        // Registered in the cache before lastMessage is followed, in case the
                        // nested copy leads back to this community.
                        cache.put(community, newProxy);
                        MessageCommunity lastMessage = community.realmGet$lastMessage();
                        if (lastMessage == null) {
                            newProxy.realmSet$lastMessage(null);
                        } else {
                            MessageCommunity cachedLastMessage = (MessageCommunity) cache.get(lastMessage);
                            if (cachedLastMessage != null) {
                                newProxy.realmSet$lastMessage(cachedLastMessage);
                            } else {
                                RealmSchema linkSchema = realm.schema;
                                linkSchema.checkIndices();
                                // The nested MessageCommunity copy receives the caller's update
                                // flag, the shared cache and the import flags.
                                newProxy.realmSet$lastMessage(com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.MessageCommunityColumnInfo) linkSchema.columnIndices.getColumnInfo(MessageCommunity.class),
                                        lastMessage, update, cache, flags));
                            }
                        }
                        Log log = community.realmGet$log();
                        if (log == null) {
                            newProxy.realmSet$log(null);
                        } else {
                            Log cachedLog = (Log) cache.get(log);
                            if (cachedLog != null) {
                                newProxy.realmSet$log(cachedLog);
                            } else {
                                RealmSchema linkSchema = realm.schema;
                                linkSchema.checkIndices();
                                // The Log copy also receives the caller's update flag, unlike the
                                // update path, which forces true.
                                newProxy.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) linkSchema.columnIndices.getColumnInfo(Log.class), log, update, cache, flags));
                            }
                        }
                        community = newProxy;
                    }
                }
            }
            // Returns the cached, updated or inserted ChatCommunity cast to the requested class.
            return clazz.cast(community);
        } else if (clazz.equals(Comment.class)) {
            // Comment branch: three links (account, badge and log) plus string, counter and flag
            // columns. The update path stages them in field order, while the insert path writes
            // all scalars first and the links afterwards.
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            com_fenvinix_service_db_entitiy_CommentRealmProxy.CommentColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_CommentRealmProxy.CommentColumnInfo) schema.columnIndices.getColumnInfo(Comment.class);
            // The cast holds because clazz equals Comment.
            Comment comment = (Comment) obj;
            // An object already managed by this Realm is returned as it is
            if (comment instanceof RealmObjectProxy && !RealmObject.isFrozen(comment)) {
                RealmObjectProxy proxy = (RealmObjectProxy) comment;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(comment);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cached = cache.get(comment);
            if (cached != null) {
                comment = (Comment) cached;
            } else {
                boolean canUpdate;
                com_fenvinix_service_db_entitiy_CommentRealmProxy existing;
                // When updating, a row with the same primary key is reused
                if (update) {
                    Table table = realm.schema.getTable(Comment.class);
                    // The lookup key is the string id. With update set, a matching row is reused
                    // and its proxy is cached under this source comment.
                    long objKey = table.findFirstString(columnInfo.idColKey, comment.realmGet$id());
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List<String> excludeFields = Collections.emptyList();
                            context.realm = realm;
                            context.row = row;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            // The proxy for the found row is built while the context holds that
                            // row, then cached under the source comment before any field is
                            // staged.
                            existing = new com_fenvinix_service_db_entitiy_CommentRealmProxy();
                            cache.put(comment, existing);
                        } finally {
                            context.clear();
                        }
                        canUpdate = update;
                    } else {
                        canUpdate = false;
                        existing = null;
                    }
                } else {
                    canUpdate = update;
                    existing = null;
                }
                // Update path: every column, links included, is staged in one builder and written
                // over the found row at updateExistingTopLevelObject.
                if (canUpdate) {
                    Table table = realm.schema.getTable(Comment.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, comment.realmGet$id());
                    builder.addString(columnInfo.stukColKey, comment.realmGet$stuk());
                    builder.addString(columnInfo.usersColKey, comment.realmGet$users());
                    builder.addString(columnInfo.communityColKey, comment.realmGet$community());
                    // account links to a StukAccount. A null account is staged as null, which
                    // clears the stored link on update.
                    StukAccount account = comment.realmGet$account();
                    if (account == null) {
                        long colKey = columnInfo.accountColKey;
                        OsObjectBuilder.nativeAddNull(builder.builderPtr, colKey);
                    } else {
                        StukAccount cachedAccount = (StukAccount) cache.get(account);
                        if (cachedAccount != null) {
                            builder.addObject(columnInfo.accountColKey, cachedAccount);
                        } else {
                            long colKey = columnInfo.accountColKey;
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            builder.addObject(colKey, com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.StukAccountColumnInfo) linkSchema.columnIndices.getColumnInfo(StukAccount.class), account, true, cache, flags));
                        }
                    }
                    // content is a plain string staged between the two links, following the field
                    // order of the model.
                    builder.addString(columnInfo.contentColKey, comment.realmGet$content());
                    // badge links to a StukBadge, resolved like account: null clears, a cached
                    // copy is reused, and anything else is copied in update mode.
                    StukBadge badge = comment.realmGet$badge();
                    if (badge == null) {
                        long colKey = columnInfo.badgeColKey;
                        OsObjectBuilder.nativeAddNull(builder.builderPtr, colKey);
                    } else {
                        StukBadge cachedBadge = (StukBadge) cache.get(badge);
                        if (cachedBadge != null) {
                            builder.addObject(columnInfo.badgeColKey, cachedBadge);
                        } else {
                            long colKey = columnInfo.badgeColKey;
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            builder.addObject(colKey, com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.StukBadgeColumnInfo) linkSchema.columnIndices.getColumnInfo(StukBadge.class), badge, true, cache, flags));
                        }
                    }
                    // The counters like and reply go through addInteger and the flag available
                    // through addBoolean; column keys decide placement, so their position in the
                    // sequence is free.
                    builder.addInteger(columnInfo.likeColKey, comment.realmGet$like());
                    builder.addInteger(columnInfo.replyColKey, comment.realmGet$reply());
                    builder.addBoolean(columnInfo.availableColKey, comment.realmGet$available());
                    builder.addString(columnInfo.deleteByColKey, comment.realmGet$deleteBy());
                    // The log link completes the staged columns before the single write below.
                    Log log = comment.realmGet$log();
                    if (log == null) {
                        long colKey = columnInfo.logColKey;
                        OsObjectBuilder.nativeAddNull(builder.builderPtr, colKey);
                    } else {
                        Log cachedLog = (Log) cache.get(log);
                        if (cachedLog != null) {
                            builder.addObject(columnInfo.logColKey, cachedLog);
                        } else {
                            long colKey = columnInfo.logColKey;
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            builder.addObject(colKey, com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) linkSchema.columnIndices.getColumnInfo(Log.class), log, true, cache, flags));
                        }
                    }
                    // Writes all staged columns, including the three links, to the existing
                    // comment row.
                    builder.updateExistingTopLevelObject();
                    comment = existing;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(comment);
                    if (cachedCopy != null) {
                        comment = (Comment) cachedCopy;
                    } else {
                        // Insert path: all nine scalar columns, from id to deleteBy, are staged
                        // before the row is created; the three links follow through the proxy.
                        Table table = realm.schema.getTable(Comment.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, comment.realmGet$id());
                        builder.addString(columnInfo.stukColKey, comment.realmGet$stuk());
                        builder.addString(columnInfo.usersColKey, comment.realmGet$users());
                        builder.addString(columnInfo.communityColKey, comment.realmGet$community());
                        builder.addString(columnInfo.contentColKey, comment.realmGet$content());
                        builder.addInteger(columnInfo.likeColKey, comment.realmGet$like());
                        builder.addInteger(columnInfo.replyColKey, comment.realmGet$reply());
                        builder.addBoolean(columnInfo.availableColKey, comment.realmGet$available());
                        builder.addString(columnInfo.deleteByColKey, comment.realmGet$deleteBy());
                        // The row is created here with its scalars; the links are still unset at
                        // this point.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema rowSchema = realm.schema;
                        rowSchema.checkIndices();
                        cf.c_2 rowColumnInfo = rowSchema.columnIndices.getColumnInfo(Comment.class);
                        List<String> excludeFields = Collections.emptyList();
                        newContext.realm = realm;
                        newContext.row = row;
                        newContext.columnInfo = rowColumnInfo;
                        newContext.acceptDefaultValue = false;
                        newContext.excludeFields = excludeFields;
                        com_fenvinix_service_db_entitiy_CommentRealmProxy newProxy = new com_fenvinix_service_db_entitiy_CommentRealmProxy();
                        newContext.clear();
                        // Cached before account, badge and log are followed, so any link that
                        // returns to this comment resolves to newProxy.
                        cache.put(comment, newProxy);
                        // A null account is stored as null. Otherwise a cached StukAccount is
                        // reused or a new one is copied with the caller's update flag.
                        StukAccount account = comment.realmGet$account();
                        if (account == null) {
                            newProxy.realmSet$account(null);
                        } else {
                            StukAccount cachedAccount = (StukAccount) cache.get(account);
                            if (cachedAccount != null) {
                                newProxy.realmSet$account(cachedAccount);
                            } else {
                                RealmSchema linkSchema = realm.schema;
                                linkSchema.checkIndices();
                                newProxy.realmSet$account(com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.StukAccountColumnInfo) linkSchema.columnIndices.getColumnInfo(StukAccount.class), account, update, cache,
                                        flags));
                            }
                        }
                        // badge is resolved like account, with its own nested StukBadge copy when
                        // it is not cached.
                        StukBadge badge = comment.realmGet$badge();
                        if (badge == null) {
                            newProxy.realmSet$badge(null);
                        } else {
                            StukBadge cachedBadge = (StukBadge) cache.get(badge);
                            if (cachedBadge != null) {
                                newProxy.realmSet$badge(cachedBadge);
                            } else {
                                RealmSchema linkSchema = realm.schema;
                                linkSchema.checkIndices();
                                newProxy.realmSet$badge(com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.StukBadgeColumnInfo) linkSchema.columnIndices.getColumnInfo(StukBadge.class), badge, update, cache, flags));
                            }
                        }
                        // log is resolved last, after both other links; the order among the three
                        // has no effect because each uses the shared cache.
                        Log log = comment.realmGet$log();
                        if (log == null) {
                            newProxy.realmSet$log(null);
                        } else {
                            Log cachedLog = (Log) cache.get(log);
                            if (cachedLog != null) {
                                newProxy.realmSet$log(cachedLog);
                            } else {
                                RealmSchema linkSchema = realm.schema;
                                linkSchema.checkIndices();
                                newProxy.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) linkSchema.columnIndices.getColumnInfo(Log.class), log, update, cache, flags));
                            }
                        }
                        comment = newProxy;
                    }
                }
            }
            // Returns the cached, updated or inserted comment cast to the requested class.
            return clazz.cast(comment);
        } else if (clazz.equals(CommentLike.class)) {
            // CommentLike branch: four scalar columns and one Log link, copied by the same steps
            // as Chat.
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.CommentLikeColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.CommentLikeColumnInfo) schema.columnIndices.getColumnInfo(CommentLike.class);
            // The cast holds because clazz equals CommentLike.
            CommentLike like = (CommentLike) obj;
            // An object already managed by this Realm is returned as it is
            if (like instanceof RealmObjectProxy && !RealmObject.isFrozen(like)) {
                RealmObjectProxy proxy = (RealmObjectProxy) like;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return clazz.cast(like);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cached = cache.get(like);
            if (cached != null) {
                like = (CommentLike) cached;
            } else {
                boolean canUpdate;
                com_fenvinix_service_db_entitiy_CommentLikeRealmProxy existing;
                // When updating, a row with the same primary key is reused
                if (update) {
                    Table table = realm.schema.getTable(CommentLike.class);
                    // With update set, the string id locates an existing like. objKey -1 sends the
                    // object to the insert path instead.
                    long objKey = table.findFirstString(columnInfo.idColKey, like.realmGet$id());
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List<String> excludeFields = Collections.emptyList();
                            context.realm = realm;
                            context.row = row;
                            context.columnInfo = columnInfo;
                            context.acceptDefaultValue = false;
                            context.excludeFields = excludeFields;
                            existing = new com_fenvinix_service_db_entitiy_CommentLikeRealmProxy();
                            cache.put(like, existing);
                        } finally {
                            context.clear();
                        }
                        canUpdate = update;
                    } else {
                        canUpdate = false;
                        existing = null;
                    }
                } else {
                    canUpdate = update;
                    existing = null;
                }
                // Update path: id, comment, users and available are staged together with the log
                // link and written in one step.
                if (canUpdate) {
                    Table table = realm.schema.getTable(CommentLike.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.idColKey, like.realmGet$id());
                    builder.addString(columnInfo.commentColKey, like.realmGet$comment());
                    builder.addString(columnInfo.usersColKey, like.realmGet$users());
                    builder.addBoolean(columnInfo.availableColKey, like.realmGet$available());
                    // A null log is staged as null and clears the stored link; otherwise the
                    // cached copy or a nested update-mode copy is linked.
                    Log log = like.realmGet$log();
                    if (log == null) {
                        long colKey = columnInfo.logColKey;
                        OsObjectBuilder.nativeAddNull(builder.builderPtr, colKey);
                    } else {
                        Log cachedLog = (Log) cache.get(log);
                        if (cachedLog != null) {
                            builder.addObject(columnInfo.logColKey, cachedLog);
                        } else {
                            long colKey = columnInfo.logColKey;
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            builder.addObject(colKey, com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) linkSchema.columnIndices.getColumnInfo(Log.class), log, true, cache, flags));
                        }
                    }
                    // Overwrites the found row with every staged value.
                    builder.updateExistingTopLevelObject();
                    like = existing;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(like);
                    if (cachedCopy != null) {
                        like = (CommentLike) cachedCopy;
                    } else {
                        // Insert path: id, comment, users and available are staged, then the row
                        // is created and the log link is set through the proxy.
                        Table table = realm.schema.getTable(CommentLike.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, like.realmGet$id());
                        builder.addString(columnInfo.commentColKey, like.realmGet$comment());
                        builder.addString(columnInfo.usersColKey, like.realmGet$users());
                        builder.addBoolean(columnInfo.availableColKey, like.realmGet$available());
                        // The new row exists from here, before its log link is set.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        RealmSchema rowSchema = realm.schema;
                        rowSchema.checkIndices();
                        cf.c_2 rowColumnInfo = rowSchema.columnIndices.getColumnInfo(CommentLike.class);
                        List<String> excludeFields = Collections.emptyList();
                        newContext.realm = realm;
                        newContext.row = row;
                        newContext.columnInfo = rowColumnInfo;
                        newContext.acceptDefaultValue = false;
                        newContext.excludeFields = excludeFields;
                        com_fenvinix_service_db_entitiy_CommentLikeRealmProxy newProxy = new com_fenvinix_service_db_entitiy_CommentLikeRealmProxy();
                        newContext.clear();
                        // Cached before log is followed, so a log chain that reaches this like
                        // again reuses newProxy.
                        cache.put(like, newProxy);
                        // The nested Log copy gets the caller's update flag rather than a forced
                        // true.
                        Log log = like.realmGet$log();
                        if (log == null) {
                            newProxy.realmSet$log(null);
                        } else {
                            Log cachedLog = (Log) cache.get(log);
                            if (cachedLog != null) {
                                newProxy.realmSet$log(cachedLog);
                            } else {
                                RealmSchema linkSchema = realm.schema;
                                linkSchema.checkIndices();
                                newProxy.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) linkSchema.columnIndices.getColumnInfo(Log.class), log, update, cache, flags));
                            }
                        }
                        like = newProxy;
                    }
                }
            }
            // Returns the cached, updated or inserted like cast to the requested class.
            return clazz.cast(like);
        } else if (clazz.equals(Community.class)) {
            // From here on each class is handed whole to its proxy's static copyOrUpdate. The
            // proxy receives that class's column info, the same cache and the same flags, and
            // performs its own managed-object and update handling.
            realm.schema.checkIndices();
            // The column info is cast to the proxy's own column-info type after checkIndices, in
            // the same pairing as the inline branches.
            return clazz.cast(com_fenvinix_service_db_entitiy_CommunityRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_CommunityRealmProxy.CommunityColumnInfo) realm.schema.columnIndices.getColumnInfo(Community.class), (Community) obj, update, cache, flags));
        } else if (clazz.equals(CommunityBanned.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_CommunityBannedRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_CommunityBannedRealmProxy.CommunityBannedColumnInfo) realm.schema.columnIndices.getColumnInfo(CommunityBanned.class), (CommunityBanned) obj, update, cache, flags));
        } else if (clazz.equals(CommunityMember.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_CommunityMemberRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_CommunityMemberRealmProxy.CommunityMemberColumnInfo) realm.schema.columnIndices.getColumnInfo(CommunityMember.class), (CommunityMember) obj, update, cache, flags));
        } else if (clazz.equals(CommunityModerator.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxy.CommunityModeratorColumnInfo) realm.schema.columnIndices.getColumnInfo(CommunityModerator.class), (CommunityModerator) obj, update, cache, flags));
        } else if (clazz.equals(Authorize.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.AuthorizeColumnInfo) realm.schema.columnIndices.getColumnInfo(Authorize.class), (Authorize) obj, update, cache, flags));
        } else if (clazz.equals(CommunityDetails.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.CommunityDetailsColumnInfo) realm.schema.columnIndices.getColumnInfo(CommunityDetails.class), (CommunityDetails) obj, update, cache, flags));
        } else if (clazz.equals(Image.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_ImageRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_ImageRealmProxy.ImageColumnInfo) realm.schema.columnIndices.getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        } else if (clazz.equals(Log.class)) {
            realm.schema.checkIndices();
            // Log is also the nested link of all four inline branches above, reached there through
            // this same static method and the same cache.
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_LogRealmProxy.LogColumnInfo) realm.schema.columnIndices.getColumnInfo(Log.class), (Log) obj, update, cache, flags));
        } else if (clazz.equals(MessageContent.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_MessageContentRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_MessageContentRealmProxy.MessageContentColumnInfo) realm.schema.columnIndices.getColumnInfo(MessageContent.class), (MessageContent) obj, update, cache, flags));
        } else if (clazz.equals(StukAccount.class)) {
            realm.schema.checkIndices();
            // StukAccount is also reached from the Comment branch as its account link, through
            // this same static method.
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.StukAccountColumnInfo) realm.schema.columnIndices.getColumnInfo(StukAccount.class), (StukAccount) obj, update, cache, flags));
        } else if (clazz.equals(StukBadge.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.StukBadgeColumnInfo) realm.schema.columnIndices.getColumnInfo(StukBadge.class), (StukBadge) obj, update, cache, flags));
        } else if (clazz.equals(StukContent.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_StukContentRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_StukContentRealmProxy.StukContentColumnInfo) realm.schema.columnIndices.getColumnInfo(StukContent.class), (StukContent) obj, update, cache, flags));
        } else if (clazz.equals(StukSettings.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_StukSettingsRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_StukSettingsRealmProxy.StukSettingsColumnInfo) realm.schema.columnIndices.getColumnInfo(StukSettings.class), (StukSettings) obj, update, cache, flags));
        } else if (clazz.equals(Voice.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_doc_VoiceRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_doc_VoiceRealmProxy.VoiceColumnInfo) realm.schema.columnIndices.getColumnInfo(Voice.class), (Voice) obj, update, cache, flags));
        } else if (clazz.equals(Message.class)) {
            realm.schema.checkIndices();
            // Message is also reached from the Chat branch as lastMessage; within one call, a
            // message copied there is found in the shared cache.
            return clazz.cast(com_fenvinix_service_db_entitiy_MessageRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_MessageRealmProxy.MessageColumnInfo) realm.schema.columnIndices.getColumnInfo(Message.class), (Message) obj, update, cache, flags));
        } else if (clazz.equals(MessageCommunity.class)) {
            realm.schema.checkIndices();
            // MessageCommunity is also reached from the ChatCommunity branch as lastMessage.
            return clazz.cast(com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.MessageCommunityColumnInfo) realm.schema.columnIndices.getColumnInfo(MessageCommunity.class), (MessageCommunity) obj, update, cache, flags));
        } else if (clazz.equals(Notification.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_NotificationRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_NotificationRealmProxy.NotificationColumnInfo) realm.schema.columnIndices.getColumnInfo(Notification.class), (Notification) obj, update, cache, flags));
        } else if (clazz.equals(Reply.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_ReplyRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_ReplyRealmProxy.ReplyColumnInfo) realm.schema.columnIndices.getColumnInfo(Reply.class), (Reply) obj, update, cache, flags));
        } else if (clazz.equals(ReplyLike.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_ReplyLikeRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_ReplyLikeRealmProxy.ReplyLikeColumnInfo) realm.schema.columnIndices.getColumnInfo(ReplyLike.class), (ReplyLike) obj, update, cache, flags));
        } else if (clazz.equals(ReportComment.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_ReportCommentRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_ReportCommentRealmProxy.ReportCommentColumnInfo) realm.schema.columnIndices.getColumnInfo(ReportComment.class), (ReportComment) obj, update, cache, flags));
        } else if (clazz.equals(ReportPublicMessage.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxy.ReportPublicMessageColumnInfo) realm.schema.columnIndices.getColumnInfo(ReportPublicMessage.class), (ReportPublicMessage) obj, update, cache, flags));
        } else if (clazz.equals(ReportReply.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_ReportReplyRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_ReportReplyRealmProxy.ReportReplyColumnInfo) realm.schema.columnIndices.getColumnInfo(ReportReply.class), (ReportReply) obj, update, cache, flags));
        } else if (clazz.equals(ReportStuk.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_ReportStukRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_ReportStukRealmProxy.ReportStukColumnInfo) realm.schema.columnIndices.getColumnInfo(ReportStuk.class), (ReportStuk) obj, update, cache, flags));
        } else if (clazz.equals(Stuk.class)) {
            realm.schema.checkIndices();
            // Stuk is delegated entirely; none of its links are resolved in this method.
            return clazz.cast(com_fenvinix_service_db_entitiy_StukRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_StukRealmProxy.StukColumnInfo) realm.schema.columnIndices.getColumnInfo(Stuk.class), (Stuk) obj, update, cache, flags));
        } else if (clazz.equals(StukLike.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_StukLikeRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_StukLikeRealmProxy.StukLikeColumnInfo) realm.schema.columnIndices.getColumnInfo(StukLike.class), (StukLike) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_UserRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_UserRealmProxy.UserColumnInfo) realm.schema.columnIndices.getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(UserBanned.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_UserBannedRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_UserBannedRealmProxy.UserBannedColumnInfo) realm.schema.columnIndices.getColumnInfo(UserBanned.class), (UserBanned) obj, update, cache, flags));
        } else if (clazz.equals(UserCount.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_UserCountRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_UserCountRealmProxy.UserCountColumnInfo) realm.schema.columnIndices.getColumnInfo(UserCount.class), (UserCount) obj, update, cache, flags));
        } else if (clazz.equals(UserCurrency.class)) {
            realm.schema.checkIndices();
            return clazz.cast(com_fenvinix_service_db_entitiy_UserCurrencyRealmProxy.copyOrUpdate(realm, (com_fenvinix_service_db_entitiy_UserCurrencyRealmProxy.UserCurrencyColumnInfo) realm.schema.columnIndices.getColumnInfo(UserCurrency.class), (UserCurrency) obj, update, cache, flags));
        } else {
            // Reached for any class outside the 33 listed. A subclass of a model class also ends
            // here, because every test above uses equals.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a new ColumnInfo for the given class, built from schemaInfo on every call; nothing
     * is cached in this method.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with NullPointerException and this message, before the first
        // equals call would fail without one.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(Chat.class)) {
            // Each branch constructs the column-info type paired with its class; these pairings
            // must stay aligned with the casts used in copyOrUpdate and insertOrUpdate.
            return new a1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(ChatCommunity.class)) {
            return new y0_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Comment.class)) {
            return new e1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(CommentLike.class)) {
            return new c1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Community.class)) {
            return new m1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(CommunityBanned.class)) {
            return new g1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(CommunityMember.class)) {
            return new i1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(CommunityModerator.class)) {
            return new k1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Authorize.class)) {
            return new s2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(CommunityDetails.class)) {
            return new u2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Image.class)) {
            return new w2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Log.class)) {
            return new y2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(MessageContent.class)) {
            return new a3_2.a_2(schemaInfo);
        }
        else if (clazz.equals(StukAccount.class)) {
            return new c3_2.a_2(schemaInfo);
        }
        else if (clazz.equals(StukBadge.class)) {
            return new e3_2.a_2(schemaInfo);
        }
        else if (clazz.equals(StukContent.class)) {
            return new g3_2.a_2(schemaInfo);
        }
        else if (clazz.equals(StukSettings.class)) {
            return new i3_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Voice.class)) {
            return new k3_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Message.class)) {
            return new q1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(MessageCommunity.class)) {
            return new o1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Notification.class)) {
            return new s1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Reply.class)) {
            return new w1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(ReplyLike.class)) {
            return new u1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(ReportComment.class)) {
            return new y1_2.a_2(schemaInfo);
        }
        else if (clazz.equals(ReportPublicMessage.class)) {
            return new a2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(ReportReply.class)) {
            return new c2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(ReportStuk.class)) {
            return new e2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(Stuk.class)) {
            return new i2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(StukLike.class)) {
            return new g2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(User.class)) {
            return new q2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(UserBanned.class)) {
            return new k2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(UserCount.class)) {
            return new m2_2.a_2(schemaInfo);
        }
        else if (clazz.equals(UserCurrency.class)) {
            return new o2_2.a_2(schemaInfo);
        }
        else {
            // An unknown class, or a subclass of a model class, throws here because the tests use
            // equals.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Twenty-one
     * classes are copied field by field here, and the ten doc classes plus Message and
     * MessageCommunity are passed to their proxies at depth 0. The cache maps each managed source
     * to CacheData holding the copy and the smallest depth at which it was reached, so shared
     * objects are copied once and cycles stop at the cached copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // realmObject is treated as a proxy, so its superclass is the model class; every branch
        // below compares against that superclass.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Chat branch: five value fields and two links, lastMessage and log, each copied one level
        // down.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.Chat.class)) {
            com_fenvinix_service_db_entitiy_ChatRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ChatRealmProxy.getExpectedObjectSchemaInfo();
            // A negative maxDepth returns null before anything is cached. With maxDepth 0 the
            // top-level fields are still copied.
            if (maxDepth < 0) {
                return null;
            }

            final Chat unmanagedObject;
            // object is the same reference as realmObject under an interface type, so this get and
            // the put below use one key.
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                // A new copy is registered at depth 0 before its fields are filled, so a link that
                // leads back to this object finds the copy in the cache instead of recursing.
                unmanagedObject = new Chat();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                // Example: an object first reached two links down was cached with minDepth 2.
                // Asked for here at the top, it is not returned as is; it is reused and refilled,
                // and minDepth becomes 0 so later lookups return it directly.
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Chat) cachedData.object;
                    // Setting minDepth to 0 before refilling means a cycle reaching this object
                    // again during the refill returns it at once.
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) object).realmGet$id());

            // Deep copy of userId
            unmanagedObject.realmSet$userId(((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) object).realmGet$userId());

            // Deep copy of name
            unmanagedObject.realmSet$name(((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) object).realmGet$name());

            // Deep copy of profile
            unmanagedObject.realmSet$profile(((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) object).realmGet$profile());

            // Deep copy of unRead
            unmanagedObject.realmSet$unRead(((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) object).realmGet$unRead());

            // Deep copy of lastMessage
            unmanagedObject.realmSet$lastMessage(com_fenvinix_service_db_entitiy_MessageRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) object).realmGet$lastMessage(), 1, maxDepth, cache));

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            // Every field is overwritten on a reused object, so a refilled copy keeps its identity
            // for anyone already holding it but carries the values read at this depth.
            return (E) clazz.cast(unmanagedObject);
        }
        // ChatCommunity follows the Chat pattern; its lastMessage is a MessageCommunity copied one
        // level down, and lastRead is copied as a plain value.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.ChatCommunity.class)) {
            com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final ChatCommunity unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new ChatCommunity();
                // The new ChatCommunity is registered before its links are copied, with the same
                // depth-0 rule as Chat.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (ChatCommunity) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) object).realmGet$id());

            // Deep copy of community
            unmanagedObject.realmSet$community(((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) object).realmGet$community());

            // Deep copy of name
            unmanagedObject.realmSet$name(((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) object).realmGet$name());

            // Deep copy of profile
            unmanagedObject.realmSet$profile(((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) object).realmGet$profile());

            // Deep copy of lastRead
            unmanagedObject.realmSet$lastRead(((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) object).realmGet$lastRead());

            // Deep copy of lastMessage
            unmanagedObject.realmSet$lastMessage(com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) object).realmGet$lastMessage(), 1, maxDepth, cache));

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            // Returns the filled ChatCommunity, or a reused one refilled from depth 0.
            return (E) clazz.cast(unmanagedObject);
        }
        // Comment copies three links one level down (account, badge and log); id, stuk, users,
        // community, content, like, reply, available and deleteBy are copied as values.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.Comment.class)) {
            com_fenvinix_service_db_entitiy_CommentRealmProxyInterface object = (com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_CommentRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final Comment unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new Comment();
                // Registered at depth 0 before its three links are copied, so a link back to this
                // comment resolves to this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Comment) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$id());

            // Deep copy of stuk
            unmanagedObject.realmSet$stuk(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$stuk());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$users());

            // Deep copy of community
            unmanagedObject.realmSet$community(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$community());

            // Deep copy of account
            unmanagedObject.realmSet$account(com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$account(), 1, maxDepth, cache));

            // Deep copy of content
            unmanagedObject.realmSet$content(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$content());

            // Deep copy of badge
            unmanagedObject.realmSet$badge(com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$badge(), 1, maxDepth, cache));

            // Deep copy of like
            unmanagedObject.realmSet$like(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$like());

            // Deep copy of reply
            unmanagedObject.realmSet$reply(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$reply());

            // Deep copy of available
            unmanagedObject.realmSet$available(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$available());

            // Deep copy of deleteBy
            unmanagedObject.realmSet$deleteBy(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$deleteBy());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            // All three links of the comment go through the same cache, so a StukAccount shared
            // with another copied object is copied once.
            return (E) clazz.cast(unmanagedObject);
        }
        // CommentLike has four value fields and one Log link copied one level down.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.CommentLike.class)) {
            com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface object = (com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final CommentLike unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new CommentLike();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (CommentLike) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) object).realmGet$id());

            // Deep copy of comment
            unmanagedObject.realmSet$comment(((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) object).realmGet$comment());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) object).realmGet$users());

            // Deep copy of available
            unmanagedObject.realmSet$available(((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) object).realmGet$available());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // Community has two links, details and log; member and moderator are copied as values, not
        // as links.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.Community.class)) {
            com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface object = (com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_CommunityRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final Community unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new Community();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Community) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$id());

            // Deep copy of owner
            unmanagedObject.realmSet$owner(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$owner());

            // Deep copy of details
            unmanagedObject.realmSet$details(com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$details(), 1, maxDepth, cache));

            // Deep copy of nsfw
            unmanagedObject.realmSet$nsfw(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$nsfw());

            // Deep copy of member
            unmanagedObject.realmSet$member(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$member());

            // Deep copy of moderator
            unmanagedObject.realmSet$moderator(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$moderator());

            // Deep copy of language
            unmanagedObject.realmSet$language(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$language());

            // Deep copy of code
            unmanagedObject.realmSet$code(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$code());

            // Deep copy of available
            unmanagedObject.realmSet$available(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$available());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // CommunityBanned copies five value fields and its Log link.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.CommunityBanned.class)) {
            com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface object = (com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_CommunityBannedRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final CommunityBanned unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new CommunityBanned();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (CommunityBanned) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) object).realmGet$id());

            // Deep copy of community
            unmanagedObject.realmSet$community(((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) object).realmGet$community());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) object).realmGet$users());

            // Deep copy of bannedBy
            unmanagedObject.realmSet$bannedBy(((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) object).realmGet$bannedBy());

            // Deep copy of reason
            unmanagedObject.realmSet$reason(((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) object).realmGet$reason());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // CommunityMember has four Authorize links: createTimeline, createComment, sendMessage and
        // account. They share one cache, so one Authorize object linked from two fields yields one
        // copy.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.CommunityMember.class)) {
            com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface object = (com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_CommunityMemberRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final CommunityMember unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new CommunityMember();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (CommunityMember) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$id());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$users());

            // Deep copy of community
            unmanagedObject.realmSet$community(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$community());

            // Deep copy of createTimeline
            unmanagedObject.realmSet$createTimeline(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$createTimeline(), 1, maxDepth, cache));

            // Deep copy of createComment
            unmanagedObject.realmSet$createComment(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$createComment(), 1, maxDepth, cache));

            // Deep copy of sendMessage
            unmanagedObject.realmSet$sendMessage(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$sendMessage(), 1, maxDepth, cache));

            // Deep copy of account
            unmanagedObject.realmSet$account(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$account(), 1, maxDepth, cache));

            // Deep copy of active
            unmanagedObject.realmSet$active(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$active());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // CommunityModerator has seven Authorize links, from createTimeline to editCommunity, plus
        // a Log link; active and invitedBy are copied as values.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.CommunityModerator.class)) {
            com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface object = (com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final CommunityModerator unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new CommunityModerator();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (CommunityModerator) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$id());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$users());

            // Deep copy of community
            unmanagedObject.realmSet$community(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$community());

            // Deep copy of createTimeline
            unmanagedObject.realmSet$createTimeline(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$createTimeline(), 1, maxDepth, cache));

            // Deep copy of createComment
            unmanagedObject.realmSet$createComment(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$createComment(), 1, maxDepth, cache));

            // Deep copy of sendMessage
            unmanagedObject.realmSet$sendMessage(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$sendMessage(), 1, maxDepth, cache));

            // Deep copy of kickMember
            unmanagedObject.realmSet$kickMember(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$kickMember(), 1, maxDepth, cache));

            // Deep copy of addModerator
            unmanagedObject.realmSet$addModerator(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$addModerator(), 1, maxDepth, cache));

            // Deep copy of kickModerator
            unmanagedObject.realmSet$kickModerator(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$kickModerator(), 1, maxDepth, cache));

            // Deep copy of editCommunity
            unmanagedObject.realmSet$editCommunity(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$editCommunity(), 1, maxDepth, cache));

            // Deep copy of active
            unmanagedObject.realmSet$active(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$active());

            // Deep copy of invitedBy
            unmanagedObject.realmSet$invitedBy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$invitedBy());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            // Returns the moderator with all seven Authorize copies and its log attached.
            return (E) clazz.cast(unmanagedObject);
        }
        // From Authorize through Voice, the proxy's own static method copies the object, entered
        // at depth 0 as the top of the graph with the caller's maxDepth and cache.
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Authorize.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.Authorize) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.CommunityDetails.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.CommunityDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Image.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_ImageRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.Image) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Log.class)) {
            // Log is entered at depth 0 here as a top-level object, whereas the branches above
            // copy it at depth 1 as a link.
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.Log) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.MessageContent.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_MessageContentRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.MessageContent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukAccount.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.StukAccount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukBadge.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.StukBadge) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukContent.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_StukContentRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.StukContent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukSettings.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_StukSettingsRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.StukSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Voice.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_VoiceRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.Voice) realmObject, 0, maxDepth, cache));
        }
        // Message and MessageCommunity are delegated the same way, although they belong to the
        // main entity package rather than the doc package.
        if (clazz.equals(com.fenvinix.service.db.entitiy.Message.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_MessageRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.Message) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.MessageCommunity.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.MessageCommunity) realmObject, 0, maxDepth, cache));
        }
        // Notification copies seven value fields and no links, so maxDepth matters only for the
        // negative check.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.Notification.class)) {
            com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface object = (com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_NotificationRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final Notification unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new Notification();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Notification) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of uid
            unmanagedObject.realmSet$uid(((com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface) object).realmGet$uid());

            // Deep copy of title
            unmanagedObject.realmSet$title(((com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface) object).realmGet$title());

            // Deep copy of description
            unmanagedObject.realmSet$description(((com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface) object).realmGet$description());

            // Deep copy of payload
            unmanagedObject.realmSet$payload(((com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface) object).realmGet$payload());

            // Deep copy of action
            unmanagedObject.realmSet$action(((com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface) object).realmGet$action());

            // Deep copy of createAt
            unmanagedObject.realmSet$createAt(((com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface) object).realmGet$createAt());

            // Deep copy of isOpen
            unmanagedObject.realmSet$isOpen(((com_fenvinix_service_db_entitiy_NotificationRealmProxyInterface) object).realmGet$isOpen());

            // Returns the Notification copy; with no links, a refill only overwrites its seven
            // values.
            return (E) clazz.cast(unmanagedObject);
        }
        // Reply copies three links one level down (account, badge and log); the rest are plain
        // values, including comment and stuk.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.Reply.class)) {
            com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ReplyRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final Reply unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new Reply();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Reply) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$id());

            // Deep copy of comment
            unmanagedObject.realmSet$comment(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$comment());

            // Deep copy of stuk
            unmanagedObject.realmSet$stuk(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$stuk());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$users());

            // Deep copy of community
            unmanagedObject.realmSet$community(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$community());

            // Deep copy of account
            unmanagedObject.realmSet$account(com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$account(), 1, maxDepth, cache));

            // Deep copy of content
            unmanagedObject.realmSet$content(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$content());

            // Deep copy of badge
            unmanagedObject.realmSet$badge(com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$badge(), 1, maxDepth, cache));

            // Deep copy of like
            unmanagedObject.realmSet$like(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$like());

            // Deep copy of available
            unmanagedObject.realmSet$available(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$available());

            // Deep copy of deleteBy
            unmanagedObject.realmSet$deleteBy(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$deleteBy());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_ReplyRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // ReplyLike mirrors CommentLike, with reply in place of comment.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.ReplyLike.class)) {
            com_fenvinix_service_db_entitiy_ReplyLikeRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ReplyLikeRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ReplyLikeRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final ReplyLike unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new ReplyLike();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (ReplyLike) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_ReplyLikeRealmProxyInterface) object).realmGet$id());

            // Deep copy of reply
            unmanagedObject.realmSet$reply(((com_fenvinix_service_db_entitiy_ReplyLikeRealmProxyInterface) object).realmGet$reply());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_ReplyLikeRealmProxyInterface) object).realmGet$users());

            // Deep copy of available
            unmanagedObject.realmSet$available(((com_fenvinix_service_db_entitiy_ReplyLikeRealmProxyInterface) object).realmGet$available());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_ReplyLikeRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // ReportComment copies three value fields and no links.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.ReportComment.class)) {
            com_fenvinix_service_db_entitiy_ReportCommentRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ReportCommentRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ReportCommentRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final ReportComment unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new ReportComment();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (ReportComment) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_ReportCommentRealmProxyInterface) object).realmGet$id());

            // Deep copy of stukID
            unmanagedObject.realmSet$stukID(((com_fenvinix_service_db_entitiy_ReportCommentRealmProxyInterface) object).realmGet$stukID());

            // Deep copy of created
            unmanagedObject.realmSet$created(((com_fenvinix_service_db_entitiy_ReportCommentRealmProxyInterface) object).realmGet$created());

            // Returns the ReportComment copy registered in the cache at depth 0.
            return (E) clazz.cast(unmanagedObject);
        }
        // ReportPublicMessage copies three value fields and no links.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.ReportPublicMessage.class)) {
            com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final ReportPublicMessage unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new ReportPublicMessage();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (ReportPublicMessage) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxyInterface) object).realmGet$id());

            // Deep copy of communityID
            unmanagedObject.realmSet$communityID(((com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxyInterface) object).realmGet$communityID());

            // Deep copy of created
            unmanagedObject.realmSet$created(((com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxyInterface) object).realmGet$created());

            return (E) clazz.cast(unmanagedObject);
        }
        // ReportReply copies four value fields and no links.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.ReportReply.class)) {
            com_fenvinix_service_db_entitiy_ReportReplyRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ReportReplyRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ReportReplyRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final ReportReply unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new ReportReply();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (ReportReply) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_ReportReplyRealmProxyInterface) object).realmGet$id());

            // Deep copy of stukID
            unmanagedObject.realmSet$stukID(((com_fenvinix_service_db_entitiy_ReportReplyRealmProxyInterface) object).realmGet$stukID());

            // Deep copy of commentID
            unmanagedObject.realmSet$commentID(((com_fenvinix_service_db_entitiy_ReportReplyRealmProxyInterface) object).realmGet$commentID());

            // Deep copy of created
            unmanagedObject.realmSet$created(((com_fenvinix_service_db_entitiy_ReportReplyRealmProxyInterface) object).realmGet$created());

            return (E) clazz.cast(unmanagedObject);
        }
        // ReportStuk copies only id and created.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.ReportStuk.class)) {
            com_fenvinix_service_db_entitiy_ReportStukRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ReportStukRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ReportStukRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final ReportStuk unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new ReportStuk();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (ReportStuk) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_ReportStukRealmProxyInterface) object).realmGet$id());

            // Deep copy of created
            unmanagedObject.realmSet$created(((com_fenvinix_service_db_entitiy_ReportStukRealmProxyInterface) object).realmGet$created());

            return (E) clazz.cast(unmanagedObject);
        }
        // Stuk has five links copied one level down (account, content, badge, settings and log)
        // and seventeen value fields, from id to isSearch.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.Stuk.class)) {
            com_fenvinix_service_db_entitiy_StukRealmProxyInterface object = (com_fenvinix_service_db_entitiy_StukRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_StukRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final Stuk unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new Stuk();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Stuk) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$id());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$users());

            // Deep copy of community
            unmanagedObject.realmSet$community(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$community());

            // Deep copy of child
            unmanagedObject.realmSet$child(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$child());

            // Deep copy of thread
            unmanagedObject.realmSet$thread(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$thread());

            // Deep copy of communityName
            unmanagedObject.realmSet$communityName(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$communityName());

            // Deep copy of account
            unmanagedObject.realmSet$account(com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$account(), 1, maxDepth, cache));

            // Deep copy of content
            unmanagedObject.realmSet$content(com_fenvinix_service_db_entitiy_doc_StukContentRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$content(), 1, maxDepth, cache));

            // Deep copy of badge
            unmanagedObject.realmSet$badge(com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$badge(), 1, maxDepth, cache));

            // Deep copy of like
            unmanagedObject.realmSet$like(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$like());

            // Deep copy of comment
            unmanagedObject.realmSet$comment(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$comment());

            // Deep copy of reply
            unmanagedObject.realmSet$reply(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$reply());

            // Deep copy of nsfw
            unmanagedObject.realmSet$nsfw(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$nsfw());

            // Deep copy of settings
            unmanagedObject.realmSet$settings(com_fenvinix_service_db_entitiy_doc_StukSettingsRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$settings(), 1, maxDepth, cache));

            // Deep copy of available
            unmanagedObject.realmSet$available(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$available());

            // Deep copy of deleteBy
            unmanagedObject.realmSet$deleteBy(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$deleteBy());

            // Deep copy of isTimeline
            unmanagedObject.realmSet$isTimeline(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$isTimeline());

            // Deep copy of isPublicTimeline
            unmanagedObject.realmSet$isPublicTimeline(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$isPublicTimeline());

            // Deep copy of isMine
            unmanagedObject.realmSet$isMine(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$isMine());

            // Deep copy of isCommunity
            unmanagedObject.realmSet$isCommunity(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$isCommunity());

            // Deep copy of isFavorite
            unmanagedObject.realmSet$isFavorite(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$isFavorite());

            // Deep copy of isSearch
            unmanagedObject.realmSet$isSearch(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$isSearch());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_StukRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            // Returns the Stuk copy; all five links share the caller's cache and maxDepth.
            return (E) clazz.cast(unmanagedObject);
        }
        // StukLike mirrors CommentLike, with stuk in place of comment.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.StukLike.class)) {
            com_fenvinix_service_db_entitiy_StukLikeRealmProxyInterface object = (com_fenvinix_service_db_entitiy_StukLikeRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_StukLikeRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final StukLike unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new StukLike();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (StukLike) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_StukLikeRealmProxyInterface) object).realmGet$id());

            // Deep copy of stuk
            unmanagedObject.realmSet$stuk(((com_fenvinix_service_db_entitiy_StukLikeRealmProxyInterface) object).realmGet$stuk());

            // Deep copy of users
            unmanagedObject.realmSet$users(((com_fenvinix_service_db_entitiy_StukLikeRealmProxyInterface) object).realmGet$users());

            // Deep copy of available
            unmanagedObject.realmSet$available(((com_fenvinix_service_db_entitiy_StukLikeRealmProxyInterface) object).realmGet$available());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_StukLikeRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // User copies five value fields and one Log link.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.User.class)) {
            com_fenvinix_service_db_entitiy_UserRealmProxyInterface object = (com_fenvinix_service_db_entitiy_UserRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_UserRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final User unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new User();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (User) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_UserRealmProxyInterface) object).realmGet$id());

            // Deep copy of uid
            unmanagedObject.realmSet$uid(((com_fenvinix_service_db_entitiy_UserRealmProxyInterface) object).realmGet$uid());

            // Deep copy of profile
            unmanagedObject.realmSet$profile(((com_fenvinix_service_db_entitiy_UserRealmProxyInterface) object).realmGet$profile());

            // Deep copy of nickname
            unmanagedObject.realmSet$nickname(((com_fenvinix_service_db_entitiy_UserRealmProxyInterface) object).realmGet$nickname());

            // Deep copy of isAdmin
            unmanagedObject.realmSet$isAdmin(((com_fenvinix_service_db_entitiy_UserRealmProxyInterface) object).realmGet$isAdmin());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_UserRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // UserBanned copies five value fields and one Log link.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.UserBanned.class)) {
            com_fenvinix_service_db_entitiy_UserBannedRealmProxyInterface object = (com_fenvinix_service_db_entitiy_UserBannedRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_UserBannedRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final UserBanned unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new UserBanned();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (UserBanned) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_UserBannedRealmProxyInterface) object).realmGet$id());

            // Deep copy of owner
            unmanagedObject.realmSet$owner(((com_fenvinix_service_db_entitiy_UserBannedRealmProxyInterface) object).realmGet$owner());

            // Deep copy of target
            unmanagedObject.realmSet$target(((com_fenvinix_service_db_entitiy_UserBannedRealmProxyInterface) object).realmGet$target());

            // Deep copy of title
            unmanagedObject.realmSet$title(((com_fenvinix_service_db_entitiy_UserBannedRealmProxyInterface) object).realmGet$title());

            // Deep copy of desc
            unmanagedObject.realmSet$desc(((com_fenvinix_service_db_entitiy_UserBannedRealmProxyInterface) object).realmGet$desc());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_UserBannedRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // UserCount copies six value fields and one Log link.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.UserCount.class)) {
            com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface object = (com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_UserCountRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final UserCount unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new UserCount();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (UserCount) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface) object).realmGet$id());

            // Deep copy of like
            unmanagedObject.realmSet$like(((com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface) object).realmGet$like());

            // Deep copy of comment
            unmanagedObject.realmSet$comment(((com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface) object).realmGet$comment());

            // Deep copy of reply
            unmanagedObject.realmSet$reply(((com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface) object).realmGet$reply());

            // Deep copy of message
            unmanagedObject.realmSet$message(((com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface) object).realmGet$message());

            // Deep copy of messageCommunity
            unmanagedObject.realmSet$messageCommunity(((com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface) object).realmGet$messageCommunity());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_UserCountRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        }
        // UserCurrency copies id, coins and karma as values, and its Log link.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.UserCurrency.class)) {
            com_fenvinix_service_db_entitiy_UserCurrencyRealmProxyInterface object = (com_fenvinix_service_db_entitiy_UserCurrencyRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_UserCurrencyRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final UserCurrency unmanagedObject;
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new UserCurrency();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (UserCurrency) cachedData.object;
                    cachedData.minDepth = 0;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            // Deep copy of id
            unmanagedObject.realmSet$id(((com_fenvinix_service_db_entitiy_UserCurrencyRealmProxyInterface) object).realmGet$id());

            // Deep copy of coins
            unmanagedObject.realmSet$coins(((com_fenvinix_service_db_entitiy_UserCurrencyRealmProxyInterface) object).realmGet$coins());

            // Deep copy of karma
            unmanagedObject.realmSet$karma(((com_fenvinix_service_db_entitiy_UserCurrencyRealmProxyInterface) object).realmGet$karma());

            // Deep copy of log
            unmanagedObject.realmSet$log(com_fenvinix_service_db_entitiy_doc_LogRealmProxy.createDetachedCopy(((com_fenvinix_service_db_entitiy_UserCurrencyRealmProxyInterface) object).realmGet$log(), 1, maxDepth, cache));

            return (E) clazz.cast(unmanagedObject);
        } else {
            // Reached when realmObject's superclass is none of the 33 model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a stored class name to its model class by exact, case-sensitive comparison; for
     * example "StukLike" gives StukLike.class, while "stuklike" throws.
     */
    @Override
    public Class<? extends RealmModel> e(String className) {
        // A null name and an empty name are both rejected with NullPointerException.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Names are the simple class names, so the doc-package classes are found without their
        // package prefix, for example "Log".
        if (className.equals("Chat")) {
            return Chat.class;
        } else if (className.equals("ChatCommunity")) {
            return ChatCommunity.class;
        } else if (className.equals("Comment")) {
            return Comment.class;
        } else if (className.equals("CommentLike")) {
            return CommentLike.class;
        } else if (className.equals("Community")) {
            return Community.class;
        } else if (className.equals("CommunityBanned")) {
            return CommunityBanned.class;
        } else if (className.equals("CommunityMember")) {
            return CommunityMember.class;
        } else if (className.equals("CommunityModerator")) {
            return CommunityModerator.class;
        } else if (className.equals("Authorize")) {
            return Authorize.class;
        } else if (className.equals("CommunityDetails")) {
            return CommunityDetails.class;
        } else if (className.equals("Image")) {
            return Image.class;
        } else if (className.equals("Log")) {
            return Log.class;
        } else if (className.equals("MessageContent")) {
            return MessageContent.class;
        } else if (className.equals("StukAccount")) {
            return StukAccount.class;
        } else if (className.equals("StukBadge")) {
            return StukBadge.class;
        } else if (className.equals("StukContent")) {
            return StukContent.class;
        } else if (className.equals("StukSettings")) {
            return StukSettings.class;
        } else if (className.equals("Voice")) {
            return Voice.class;
        } else if (className.equals("Message")) {
            return Message.class;
        } else if (className.equals("MessageCommunity")) {
            return MessageCommunity.class;
        } else if (className.equals("Notification")) {
            return Notification.class;
        } else if (className.equals("Reply")) {
            return Reply.class;
        } else if (className.equals("ReplyLike")) {
            return ReplyLike.class;
        } else if (className.equals("ReportComment")) {
            return ReportComment.class;
        } else if (className.equals("ReportPublicMessage")) {
            return ReportPublicMessage.class;
        } else if (className.equals("ReportReply")) {
            return ReportReply.class;
        } else if (className.equals("ReportStuk")) {
            return ReportStuk.class;
        } else if (className.equals("Stuk")) {
            return Stuk.class;
        } else if (className.equals("StukLike")) {
            return StukLike.class;
        } else if (className.equals("User")) {
            return User.class;
        } else if (className.equals("UserBanned")) {
            return UserBanned.class;
        } else if (className.equals("UserCount")) {
            return UserCount.class;
        } else if (className.equals("UserCurrency")) {
            return UserCurrency.class;
        } else {
            // Any other name throws a RealmException that quotes the name.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a new map on every call with one entry per model class, 33 in all; changes a caller
     * makes to the map do not reach later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> f() {
        // Initial capacity 33 matches the number of put calls below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(33);
        map.put(Chat.class, a1_2.c);
        map.put(ChatCommunity.class, y0_2.c);
        map.put(Comment.class, e1_2.c);
        map.put(CommentLike.class, c1_2.c);
        map.put(Community.class, m1_2.c);
        map.put(CommunityBanned.class, g1_2.c);
        map.put(CommunityMember.class, i1_2.c);
        map.put(CommunityModerator.class, k1_2.c);
        map.put(Authorize.class, s2_2.c);
        map.put(CommunityDetails.class, u2_2.c);
        map.put(Image.class, w2_2.c);
        map.put(Log.class, y2_2.c);
        map.put(MessageContent.class, a3_2.c);
        map.put(StukAccount.class, c3_2.c);
        map.put(StukBadge.class, e3_2.c);
        map.put(StukContent.class, g3_2.c);
        map.put(StukSettings.class, i3_2.c);
        map.put(Voice.class, k3_2.c);
        map.put(Message.class, q1_2.c);
        map.put(MessageCommunity.class, o1_2.c);
        map.put(Notification.class, s1_2.c);
        map.put(Reply.class, w1_2.c);
        map.put(ReplyLike.class, u1_2.c);
        map.put(ReportComment.class, y1_2.c);
        map.put(ReportPublicMessage.class, a2_2.c);
        map.put(ReportReply.class, c2_2.c);
        map.put(ReportStuk.class, e2_2.c);
        map.put(Stuk.class, i2_2.c);
        map.put(StukLike.class, g2_2.c);
        map.put(User.class, q2_2.c);
        map.put(UserBanned.class, k2_2.c);
        map.put(UserCount.class, m2_2.c);
        map.put(UserCurrency.class, o2_2.c);
        // Returns the freshly built map; nothing is kept in the mediator.
        return map;
    }

    /**
     * Returns the shared unmodifiable set built in the static block, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Inverse of e: returns the simple name for a model class, so e(j(c)) gives back c for each of
     * the 33 classes. For example, Voice.class gives "Voice".
     */
    @Override
    public String j(Class<? extends RealmModel> clazz) {
        // The tests use equals, so a proxy class is not matched here even though l accepts it.
        if (clazz.equals(Chat.class)) {
            return "Chat";
        } else if (clazz.equals(ChatCommunity.class)) {
            return "ChatCommunity";
        } else if (clazz.equals(Comment.class)) {
            return "Comment";
        } else if (clazz.equals(CommentLike.class)) {
            return "CommentLike";
        } else if (clazz.equals(Community.class)) {
            return "Community";
        } else if (clazz.equals(CommunityBanned.class)) {
            return "CommunityBanned";
        } else if (clazz.equals(CommunityMember.class)) {
            return "CommunityMember";
        } else if (clazz.equals(CommunityModerator.class)) {
            return "CommunityModerator";
        } else if (clazz.equals(Authorize.class)) {
            return "Authorize";
        } else if (clazz.equals(CommunityDetails.class)) {
            return "CommunityDetails";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(Log.class)) {
            return "Log";
        } else if (clazz.equals(MessageContent.class)) {
            return "MessageContent";
        } else if (clazz.equals(StukAccount.class)) {
            return "StukAccount";
        } else if (clazz.equals(StukBadge.class)) {
            return "StukBadge";
        } else if (clazz.equals(StukContent.class)) {
            return "StukContent";
        } else if (clazz.equals(StukSettings.class)) {
            return "StukSettings";
        } else if (clazz.equals(Voice.class)) {
            return "Voice";
        } else if (clazz.equals(Message.class)) {
            return "Message";
        } else if (clazz.equals(MessageCommunity.class)) {
            return "MessageCommunity";
        } else if (clazz.equals(Notification.class)) {
            return "Notification";
        } else if (clazz.equals(Reply.class)) {
            return "Reply";
        } else if (clazz.equals(ReplyLike.class)) {
            return "ReplyLike";
        } else if (clazz.equals(ReportComment.class)) {
            return "ReportComment";
        } else if (clazz.equals(ReportPublicMessage.class)) {
            return "ReportPublicMessage";
        } else if (clazz.equals(ReportReply.class)) {
            return "ReportReply";
        } else if (clazz.equals(ReportStuk.class)) {
            return "ReportStuk";
        } else if (clazz.equals(Stuk.class)) {
            return "Stuk";
        } else if (clazz.equals(StukLike.class)) {
            return "StukLike";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(UserBanned.class)) {
            return "UserBanned";
        } else if (clazz.equals(UserCount.class)) {
            return "UserCount";
        } else if (clazz.equals(UserCurrency.class)) {
            return "UserCurrency";
        } else {
            // Any class outside the 33 ends in the exception returned by g for that class.
            throw g(clazz);
        }
    }

    /**
     * Returns true when clazz is one of 23 of the model classes or a subclass of one. It is false
     * for the ten doc-package classes, which are not tested, and for any other class.
     */
    @Override
    public boolean l(Class<? extends RealmModel> clazz) {
        // isAssignableFrom, unlike the equals tests elsewhere, also matches a generated proxy
        // subclass of a listed class.
        return Chat.class.isAssignableFrom(clazz) ||
               ChatCommunity.class.isAssignableFrom(clazz) ||
               Comment.class.isAssignableFrom(clazz) ||
               CommentLike.class.isAssignableFrom(clazz) ||
               Community.class.isAssignableFrom(clazz) ||
               CommunityBanned.class.isAssignableFrom(clazz) ||
               CommunityMember.class.isAssignableFrom(clazz) ||
               CommunityModerator.class.isAssignableFrom(clazz) ||
               Message.class.isAssignableFrom(clazz) ||
               MessageCommunity.class.isAssignableFrom(clazz) ||
               Notification.class.isAssignableFrom(clazz) ||
               Reply.class.isAssignableFrom(clazz) ||
               ReplyLike.class.isAssignableFrom(clazz) ||
               ReportComment.class.isAssignableFrom(clazz) ||
               ReportPublicMessage.class.isAssignableFrom(clazz) ||
               ReportReply.class.isAssignableFrom(clazz) ||
               ReportStuk.class.isAssignableFrom(clazz) ||
               Stuk.class.isAssignableFrom(clazz) ||
               StukLike.class.isAssignableFrom(clazz) ||
               User.class.isAssignableFrom(clazz) ||
               UserBanned.class.isAssignableFrom(clazz) ||
               UserCount.class.isAssignableFrom(clazz) ||
               UserCurrency.class.isAssignableFrom(clazz);
    }

    /**
     * Routes each operation to the generated proxy of the model class passed in. Every model in the
     * module needs one branch here; a model that is left out fails at run time rather than at compile
     * time.
     */
    // Dispatches the object to the proxy of its model class and returns the proxy's result.
    @Override
    public long n(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Proxies are resolved to their model class through the superclass, while unmanaged
        // instances are tested by their own class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each branch passes the realm, the object and the caller's map from objects to row keys
        // to a static method of the matching proxy, and returns that method's long result
        // unchanged.
        if (clazz.equals(Chat.class)) {
            return com_fenvinix_service_db_entitiy_ChatRealmProxy.c(realm, (Chat) object, cache);
        } else if (clazz.equals(ChatCommunity.class)) {
            return com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.c(realm, (ChatCommunity) object, cache);
        } else if (clazz.equals(Comment.class)) {
            return com_fenvinix_service_db_entitiy_CommentRealmProxy.c(realm, (Comment) object, cache);
        } else if (clazz.equals(CommentLike.class)) {
            return com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.c(realm, (CommentLike) object, cache);
        } else if (clazz.equals(Community.class)) {
            return com_fenvinix_service_db_entitiy_CommunityRealmProxy.d(realm, (Community) object, cache);
        } else if (clazz.equals(CommunityBanned.class)) {
            return com_fenvinix_service_db_entitiy_CommunityBannedRealmProxy.d(realm, (CommunityBanned) object, cache);
        } else if (clazz.equals(CommunityMember.class)) {
            return com_fenvinix_service_db_entitiy_CommunityMemberRealmProxy.d(realm, (CommunityMember) object, cache);
        } else if (clazz.equals(CommunityModerator.class)) {
            return com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxy.d(realm, (CommunityModerator) object, cache);
        } else if (clazz.equals(Authorize.class)) {
            return com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.f(realm, (Authorize) object, cache);
        } else if (clazz.equals(CommunityDetails.class)) {
            return com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.f(realm, (CommunityDetails) object, cache);
        } else if (clazz.equals(Image.class)) {
            return com_fenvinix_service_db_entitiy_doc_ImageRealmProxy.f(realm, (Image) object, cache);
        } else if (clazz.equals(Log.class)) {
            return com_fenvinix_service_db_entitiy_doc_LogRealmProxy.f(realm, (Log) object, cache);
        } else if (clazz.equals(MessageContent.class)) {
            return com_fenvinix_service_db_entitiy_doc_MessageContentRealmProxy.f(realm, (MessageContent) object, cache);
        } else if (clazz.equals(StukAccount.class)) {
            return com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.f(realm, (StukAccount) object, cache);
        } else if (clazz.equals(StukBadge.class)) {
            return com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.f(realm, (StukBadge) object, cache);
        } else if (clazz.equals(StukContent.class)) {
            return com_fenvinix_service_db_entitiy_doc_StukContentRealmProxy.f(realm, (StukContent) object, cache);
        } else if (clazz.equals(StukSettings.class)) {
            return com_fenvinix_service_db_entitiy_doc_StukSettingsRealmProxy.f(realm, (StukSettings) object, cache);
        } else if (clazz.equals(Voice.class)) {
            return com_fenvinix_service_db_entitiy_doc_VoiceRealmProxy.f(realm, (Voice) object, cache);
        } else if (clazz.equals(Message.class)) {
            return com_fenvinix_service_db_entitiy_MessageRealmProxy.f(realm, (Message) object, cache);
        } else if (clazz.equals(MessageCommunity.class)) {
            return com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.f(realm, (MessageCommunity) object, cache);
        } else if (clazz.equals(Notification.class)) {
            return com_fenvinix_service_db_entitiy_NotificationRealmProxy.d(realm, (Notification) object, cache);
        } else if (clazz.equals(Reply.class)) {
            return com_fenvinix_service_db_entitiy_ReplyRealmProxy.d(realm, (Reply) object, cache);
        } else if (clazz.equals(ReplyLike.class)) {
            return com_fenvinix_service_db_entitiy_ReplyLikeRealmProxy.d(realm, (ReplyLike) object, cache);
        } else if (clazz.equals(ReportComment.class)) {
            return com_fenvinix_service_db_entitiy_ReportCommentRealmProxy.e(realm, (ReportComment) object, cache);
        } else if (clazz.equals(ReportPublicMessage.class)) {
            return com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxy.e(realm, (ReportPublicMessage) object, cache);
        } else if (clazz.equals(ReportReply.class)) {
            return com_fenvinix_service_db_entitiy_ReportReplyRealmProxy.e(realm, (ReportReply) object, cache);
        } else if (clazz.equals(ReportStuk.class)) {
            return com_fenvinix_service_db_entitiy_ReportStukRealmProxy.e(realm, (ReportStuk) object, cache);
        } else if (clazz.equals(Stuk.class)) {
            return com_fenvinix_service_db_entitiy_StukRealmProxy.e(realm, (Stuk) object, cache);
        } else if (clazz.equals(StukLike.class)) {
            return com_fenvinix_service_db_entitiy_StukLikeRealmProxy.e(realm, (StukLike) object, cache);
        } else if (clazz.equals(User.class)) {
            return com_fenvinix_service_db_entitiy_UserRealmProxy.e(realm, (User) object, cache);
        } else if (clazz.equals(UserBanned.class)) {
            return com_fenvinix_service_db_entitiy_UserBannedRealmProxy.e(realm, (UserBanned) object, cache);
        } else if (clazz.equals(UserCount.class)) {
            return com_fenvinix_service_db_entitiy_UserCountRealmProxy.e(realm, (UserCount) object, cache);
        } else if (clazz.equals(UserCurrency.class)) {
            return com_fenvinix_service_db_entitiy_UserCurrencyRealmProxy.e(realm, (UserCurrency) object, cache);
        } else {
            // An unlisted class throws through the fully qualified name of the same static helper
            // used elsewhere.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection into realm. New primary keys get new rows, and rows whose id
     * already exists are overwritten. The first element decides the class of every element. It
     * goes through the proxy's single-object method; the rest go either through a loop inlined
     * below or through the proxy's iterator overload. One cache, keyed by source object and
     * holding row keys, is shared by all elements and their links.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is used throughout, so every element is visited exactly once: the
        // first one here and the rest in the loops below.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is presized to the collection size. An empty collection creates it and returns
        // without writing anything.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // With an empty collection this test is false and the method does nothing.
        if (iterator.hasNext()) {
            // The class of the first object decides how the whole collection is written.
            RealmModel object = iterator.next();
            // The same superclass rule as in copyOrUpdate, so a managed proxy and an unmanaged
            // instance of the same model take the same branches.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Chat.class)) {
                // The first element always goes through the proxy's single-object insertOrUpdate,
                // also for classes whose remaining elements are then handled inline.
                com_fenvinix_service_db_entitiy_ChatRealmProxy.insertOrUpdate(realm, (Chat) object, cache);
            } else if (clazz.equals(ChatCommunity.class)) {
                com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.insertOrUpdate(realm, (ChatCommunity) object, cache);
            } else if (clazz.equals(Comment.class)) {
                com_fenvinix_service_db_entitiy_CommentRealmProxy.insertOrUpdate(realm, (Comment) object, cache);
            } else if (clazz.equals(CommentLike.class)) {
                com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.insertOrUpdate(realm, (CommentLike) object, cache);
            } else if (clazz.equals(Community.class)) {
                com_fenvinix_service_db_entitiy_CommunityRealmProxy.insertOrUpdate(realm, (Community) object, cache);
            } else if (clazz.equals(CommunityBanned.class)) {
                com_fenvinix_service_db_entitiy_CommunityBannedRealmProxy.insertOrUpdate(realm, (CommunityBanned) object, cache);
            } else if (clazz.equals(CommunityMember.class)) {
                com_fenvinix_service_db_entitiy_CommunityMemberRealmProxy.insertOrUpdate(realm, (CommunityMember) object, cache);
            } else if (clazz.equals(CommunityModerator.class)) {
                com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxy.insertOrUpdate(realm, (CommunityModerator) object, cache);
            } else if (clazz.equals(Authorize.class)) {
                com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.insertOrUpdate(realm, (Authorize) object, cache);
            } else if (clazz.equals(CommunityDetails.class)) {
                com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.insertOrUpdate(realm, (CommunityDetails) object, cache);
            } else if (clazz.equals(Image.class)) {
                com_fenvinix_service_db_entitiy_doc_ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
            } else if (clazz.equals(Log.class)) {
                com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, (Log) object, cache);
            } else if (clazz.equals(MessageContent.class)) {
                com_fenvinix_service_db_entitiy_doc_MessageContentRealmProxy.insertOrUpdate(realm, (MessageContent) object, cache);
            } else if (clazz.equals(StukAccount.class)) {
                com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.insertOrUpdate(realm, (StukAccount) object, cache);
            } else if (clazz.equals(StukBadge.class)) {
                com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.insertOrUpdate(realm, (StukBadge) object, cache);
            } else if (clazz.equals(StukContent.class)) {
                com_fenvinix_service_db_entitiy_doc_StukContentRealmProxy.insertOrUpdate(realm, (StukContent) object, cache);
            } else if (clazz.equals(StukSettings.class)) {
                com_fenvinix_service_db_entitiy_doc_StukSettingsRealmProxy.insertOrUpdate(realm, (StukSettings) object, cache);
            } else if (clazz.equals(Voice.class)) {
                com_fenvinix_service_db_entitiy_doc_VoiceRealmProxy.insertOrUpdate(realm, (Voice) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_fenvinix_service_db_entitiy_MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
            } else if (clazz.equals(MessageCommunity.class)) {
                com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.insertOrUpdate(realm, (MessageCommunity) object, cache);
            } else if (clazz.equals(Notification.class)) {
                com_fenvinix_service_db_entitiy_NotificationRealmProxy.insertOrUpdate(realm, (Notification) object, cache);
            } else if (clazz.equals(Reply.class)) {
                com_fenvinix_service_db_entitiy_ReplyRealmProxy.insertOrUpdate(realm, (Reply) object, cache);
            } else if (clazz.equals(ReplyLike.class)) {
                com_fenvinix_service_db_entitiy_ReplyLikeRealmProxy.insertOrUpdate(realm, (ReplyLike) object, cache);
            } else if (clazz.equals(ReportComment.class)) {
                com_fenvinix_service_db_entitiy_ReportCommentRealmProxy.insertOrUpdate(realm, (ReportComment) object, cache);
            } else if (clazz.equals(ReportPublicMessage.class)) {
                com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxy.insertOrUpdate(realm, (ReportPublicMessage) object, cache);
            } else if (clazz.equals(ReportReply.class)) {
                com_fenvinix_service_db_entitiy_ReportReplyRealmProxy.insertOrUpdate(realm, (ReportReply) object, cache);
            } else if (clazz.equals(ReportStuk.class)) {
                com_fenvinix_service_db_entitiy_ReportStukRealmProxy.insertOrUpdate(realm, (ReportStuk) object, cache);
            } else if (clazz.equals(Stuk.class)) {
                com_fenvinix_service_db_entitiy_StukRealmProxy.insertOrUpdate(realm, (Stuk) object, cache);
            } else if (clazz.equals(StukLike.class)) {
                com_fenvinix_service_db_entitiy_StukLikeRealmProxy.insertOrUpdate(realm, (StukLike) object, cache);
            } else if (clazz.equals(User.class)) {
                com_fenvinix_service_db_entitiy_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(UserBanned.class)) {
                com_fenvinix_service_db_entitiy_UserBannedRealmProxy.insertOrUpdate(realm, (UserBanned) object, cache);
            } else if (clazz.equals(UserCount.class)) {
                com_fenvinix_service_db_entitiy_UserCountRealmProxy.insertOrUpdate(realm, (UserCount) object, cache);
            } else if (clazz.equals(UserCurrency.class)) {
                com_fenvinix_service_db_entitiy_UserCurrencyRealmProxy.insertOrUpdate(realm, (UserCurrency) object, cache);
            } else {
                // An unknown class throws before any element after the first is touched.
                throw getMissingProxyClassException(clazz);
            }

            // With a single element the method ends after the call above.
            if (iterator.hasNext()) {
                // For Chat the remaining elements are written directly against the native table;
                // the table pointer and column info are fetched once for the whole loop.
                if (clazz.equals(Chat.class)) {
                    Table table = realm.getTable(Chat.class);
                    long tableNativePtr = table.getNativePtr();
                    // The column info comes from realm.getSchema() here, not from
                    // schema.columnIndices as in copyOrUpdate.
                    com_fenvinix_service_db_entitiy_ChatRealmProxy.ChatColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_ChatRealmProxy.ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    Chat chatObject = null;
                    // Each pass writes one element; the two checks below can skip an element
                    // before any write.
                    while (iterator.hasNext()) {
                        // Each element is cast to Chat, so a collection that mixes in another
                        // model class throws ClassCastException at the first such element, after
                        // the earlier ones have been written.
                        chatObject = (Chat) iterator.next();
                        // An element already in the cache is skipped, such as a repeated reference
                        // or an object written earlier as a link, so it is written only once.
                        if(cache.containsKey(chatObject)) {
                            continue;
                        }
                        // An object already managed by this Realm (same path, not frozen) needs no
                        // write; only its row key is recorded so that links to it resolve.
                        if (chatObject instanceof RealmObjectProxy && !RealmObject.isFrozen(chatObject) && ((RealmObjectProxy) chatObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) chatObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(chatObject, ((RealmObjectProxy) chatObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // id is the primary key. A non-null id is looked up first; a null id skips
                        // the lookup and goes straight to creating a row keyed by null.
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        // NO_MATCH is kept when the id is null or absent, and either case leads to
                        // a new row.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // Example: three distinct objects with ids "a", "b" and "a". The first two
                        // create rows, and the third finds row "a" and overwrites its columns.
                        if (rowIndex == Table.NO_MATCH) {
                            // The new row carries only the primary key; every other column is set
                            // by the calls below.
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // Recorded before the links are written, so a link that leads back to this
                        // chat reuses this row.
                        cache.put(chatObject, rowIndex);

                        String realmGet$userId = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$userId();
                        // A null string is written as an explicit null, so an overwrite clears a
                        // column that the new object leaves empty.
                        if (realmGet$userId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
                        }
                        String realmGet$name = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                        }
                        String realmGet$profile = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$profile();
                        if (realmGet$profile != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.profileColKey, rowIndex, false);
                        }
                        // unRead is written through nativeSetLong, with no null branch.
                        Table.nativeSetLong(tableNativePtr, columnInfo.unReadColKey, rowIndex, ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$unRead(), false);

                        Message realmGet$lastMessage = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$lastMessage();
                        // A linked message already written in this call is linked by its cached
                        // row key without being written again.
                        if (realmGet$lastMessage != null) {
                            Long cacheitemIndexlastMessage = cache.get(realmGet$lastMessage);
                            if (cacheitemIndexlastMessage == null) {
                                // Otherwise the message goes through the Message proxy's
                                // insertOrUpdate, and the key it returns is used for the link.
                                cacheitemIndexlastMessage = com_fenvinix_service_db_entitiy_MessageRealmProxy.insertOrUpdate(realm, realmGet$lastMessage, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, cacheitemIndexlastMessage, false);
                        } else {
                            // A null link is cleared with nativeNullifyLink, so overwriting a row
                            // drops a message link stored earlier.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex);
                        }

                        // The Log link uses the same cached-key, write-then-link or clear steps as
                        // lastMessage.
                        Log realmGet$log = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$log();
                        if (realmGet$log != null) {
                            Long cacheitemIndexlog = cache.get(realmGet$log);
                            if (cacheitemIndexlog == null) {
                                cacheitemIndexlog = com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, realmGet$log, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.logColKey, rowIndex, cacheitemIndexlog, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.logColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(ChatCommunity.class)) {
                    // ChatCommunity loop: the same steps as Chat, with four string columns after
                    // the id and a link to MessageCommunity instead of Message.
                    Table table = realm.getTable(ChatCommunity.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.ChatCommunityColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.ChatCommunityColumnInfo) realm.getSchema().getColumnInfo(ChatCommunity.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    ChatCommunity chatCommunityObject = null;
                    while (iterator.hasNext()) {
                        // Each element is cast to ChatCommunity; a mixed collection fails at the
                        // first element of another class.
                        chatCommunityObject = (ChatCommunity) iterator.next();
                        // Elements already cached, including ones written as links of earlier
                        // elements, are skipped.
                        if(cache.containsKey(chatCommunityObject)) {
                            continue;
                        }
                        // An element already managed by this Realm only has its existing row key
                        // recorded.
                        if (chatCommunityObject instanceof RealmObjectProxy && !RealmObject.isFrozen(chatCommunityObject) && ((RealmObjectProxy) chatCommunityObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) chatCommunityObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(chatCommunityObject, ((RealmObjectProxy) chatCommunityObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // A non-null id is looked up and reused when found; a null id or a missing
                        // id creates a new row.
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(chatCommunityObject, rowIndex);

                        String realmGet$community = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$community();
                        if (realmGet$community != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.communityColKey, rowIndex, realmGet$community, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.communityColKey, rowIndex, false);
                        }
                        String realmGet$name = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                        }
                        String realmGet$profile = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$profile();
                        if (realmGet$profile != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.profileColKey, rowIndex, realmGet$profile, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.profileColKey, rowIndex, false);
                        }
                        String realmGet$lastRead = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$lastRead();
                        if (realmGet$lastRead != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lastReadColKey, rowIndex, realmGet$lastRead, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.lastReadColKey, rowIndex, false);
                        }

                        // The MessageCommunity link is taken from the cache or written through its
                        // proxy, and a null value clears the link.
                        MessageCommunity realmGet$lastMessage = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$lastMessage();
                        if (realmGet$lastMessage != null) {
                            Long cacheitemIndexlastMessage = cache.get(realmGet$lastMessage);
                            if (cacheitemIndexlastMessage == null) {
                                cacheitemIndexlastMessage = com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.insertOrUpdate(realm, realmGet$lastMessage, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, cacheitemIndexlastMessage, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex);
                        }

                        Log realmGet$log = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$log();
                        if (realmGet$log != null) {
                            Long cacheitemIndexlog = cache.get(realmGet$log);
                            if (cacheitemIndexlog == null) {
                                cacheitemIndexlog = com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, realmGet$log, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.logColKey, rowIndex, cacheitemIndexlog, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.logColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(Comment.class)) {
                    // Comment loop: three links (account, badge and log), each taken from the
                    // cache or written through its proxy before being linked.
                    Table table = realm.getTable(Comment.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_CommentRealmProxy.CommentColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    Comment commentObject = null;
                    while (iterator.hasNext()) {
                        commentObject = (Comment) iterator.next();
                        if(cache.containsKey(commentObject)) {
                            continue;
                        }
                        if (commentObject instanceof RealmObjectProxy && !RealmObject.isFrozen(commentObject) && ((RealmObjectProxy) commentObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) commentObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(commentObject, ((RealmObjectProxy) commentObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // The comment's row key is cached before its links are resolved.
                        cache.put(commentObject, rowIndex);

                        String realmGet$stuk = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$stuk();
                        if (realmGet$stuk != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.stukColKey, rowIndex, realmGet$stuk, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.stukColKey, rowIndex, false);
                        }
                        String realmGet$users = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$users();
                        if (realmGet$users != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.usersColKey, rowIndex, realmGet$users, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.usersColKey, rowIndex, false);
                        }
                        String realmGet$community = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$community();
                        if (realmGet$community != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.communityColKey, rowIndex, realmGet$community, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.communityColKey, rowIndex, false);
                        }

                        // A null account clears the link; otherwise the StukAccount row key is
                        // taken from the cache or from its proxy's insertOrUpdate.
                        StukAccount realmGet$account = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$account();
                        if (realmGet$account != null) {
                            Long cacheitemIndexaccount = cache.get(realmGet$account);
                            if (cacheitemIndexaccount == null) {
                                cacheitemIndexaccount = com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.insertOrUpdate(realm, realmGet$account, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.accountColKey, rowIndex, cacheitemIndexaccount, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.accountColKey, rowIndex);
                        }

                        // content is a string column written between the two links, with null
                        // written as an explicit null.
                        String realmGet$content = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$content();
                        if (realmGet$content != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
                        }

                        StukBadge realmGet$badge = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$badge();
                        if (realmGet$badge != null) {
                            Long cacheitemIndexbadge = cache.get(realmGet$badge);
                            if (cacheitemIndexbadge == null) {
                                cacheitemIndexbadge = com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.insertOrUpdate(realm, realmGet$badge, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.badgeColKey, rowIndex, cacheitemIndexbadge, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.badgeColKey, rowIndex);
                        }

                        // like and reply go through nativeSetLong and available through
                        // nativeSetBoolean, with no null branch for any of them.
                        Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$like(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.replyColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$reply(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$available(), false);

                        String realmGet$deleteBy = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$deleteBy();
                        if (realmGet$deleteBy != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.deleteByColKey, rowIndex, realmGet$deleteBy, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.deleteByColKey, rowIndex, false);
                        }
                        // The log link is resolved last, in the same way as account and badge.
                        Log realmGet$log = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$log();
                        if (realmGet$log != null) {
                            Long cacheitemIndexlog = cache.get(realmGet$log);
                            if (cacheitemIndexlog == null) {
                                cacheitemIndexlog = com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, realmGet$log, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.logColKey, rowIndex, cacheitemIndexlog, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.logColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(CommentLike.class)) {
                    // CommentLike loop: three value columns after the id and one Log link.
                    Table table = realm.getTable(CommentLike.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.CommentLikeColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.CommentLikeColumnInfo) realm.getSchema().getColumnInfo(CommentLike.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    CommentLike commentLikeObject = null;
                    while (iterator.hasNext()) {
                        // Each element is cast to CommentLike, then skipped if it is cached or
                        // already managed by this Realm.
                        commentLikeObject = (CommentLike) iterator.next();
                        if(cache.containsKey(commentLikeObject)) {
                            continue;
                        }
                        if (commentLikeObject instanceof RealmObjectProxy && !RealmObject.isFrozen(commentLikeObject) && ((RealmObjectProxy) commentLikeObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) commentLikeObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(commentLikeObject, ((RealmObjectProxy) commentLikeObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) commentLikeObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(commentLikeObject, rowIndex);

                        String realmGet$comment = ((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) commentLikeObject).realmGet$comment();
                        if (realmGet$comment != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
                        }
                        String realmGet$users = ((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) commentLikeObject).realmGet$users();
                        if (realmGet$users != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.usersColKey, rowIndex, realmGet$users, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.usersColKey, rowIndex, false);
                        }
                        // available is written with nativeSetBoolean and has no null branch.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) commentLikeObject).realmGet$available(), false);

                        Log realmGet$log = ((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) commentLikeObject).realmGet$log();
                        if (realmGet$log != null) {
                            Long cacheitemIndexlog = cache.get(realmGet$log);
                            if (cacheitemIndexlog == null) {
                                cacheitemIndexlog = com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, realmGet$log, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.logColKey, rowIndex, cacheitemIndexlog, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.logColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(Community.class)) {
                    // Community loop: owner, language and code are strings; nsfw and available are
                    // booleans; member and moderator are longs; details and log are links.
                    Table table = realm.getTable(Community.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_CommunityRealmProxy.CommunityColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_CommunityRealmProxy.CommunityColumnInfo) realm.getSchema().getColumnInfo(Community.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    Community communityObject = null;
                    while (iterator.hasNext()) {
                        communityObject = (Community) iterator.next();
                        if(cache.containsKey(communityObject)) {
                            continue;
                        }
                        if (communityObject instanceof RealmObjectProxy && !RealmObject.isFrozen(communityObject) && ((RealmObjectProxy) communityObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) communityObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(communityObject, ((RealmObjectProxy) communityObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // The row key is cached before the details link is followed.
                        cache.put(communityObject, rowIndex);

                        String realmGet$owner = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$owner();
                        if (realmGet$owner != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.ownerColKey, rowIndex, realmGet$owner, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.ownerColKey, rowIndex, false);
                        }

                        // The CommunityDetails link is taken from the cache or written through its
                        // proxy; a null value clears it.
                        CommunityDetails realmGet$details = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$details();
                        if (realmGet$details != null) {
                            Long cacheitemIndexdetails = cache.get(realmGet$details);
                            if (cacheitemIndexdetails == null) {
                                cacheitemIndexdetails = com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.insertOrUpdate(realm, realmGet$details, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.detailsColKey, rowIndex, cacheitemIndexdetails, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsColKey, rowIndex);
                        }

                        // nsfw, member and moderator are written without null branches, nsfw as a
                        // boolean and the other two as longs.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.nsfwColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$nsfw(), false);
                        // member and moderator are stored as longs in this row, not as links to
                        // member or moderator objects.
                        Table.nativeSetLong(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$member(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.moderatorColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$moderator(), false);

                        String realmGet$language = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$language();
                        if (realmGet$language != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowIndex, realmGet$language, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, rowIndex, false);
                        }
                        String realmGet$code = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$code();
                        if (realmGet$code != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$available(), false);

                        Log realmGet$log = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$log();
                        if (realmGet$log != null) {
                            Long cacheitemIndexlog = cache.get(realmGet$log);
                            if (cacheitemIndexlog == null) {
                                cacheitemIndexlog = com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, realmGet$log, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.logColKey, rowIndex, cacheitemIndexlog, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.logColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(CommunityBanned.class)) {
                    // CommunityBanned loop: four string columns after the id and one Log link.
                    Table table = realm.getTable(CommunityBanned.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_CommunityBannedRealmProxy.CommunityBannedColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_CommunityBannedRealmProxy.CommunityBannedColumnInfo) realm.getSchema().getColumnInfo(CommunityBanned.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    CommunityBanned communityBannedObject = null;
                    while (iterator.hasNext()) {
                        communityBannedObject = (CommunityBanned) iterator.next();
                        if(cache.containsKey(communityBannedObject)) {
                            continue;
                        }
                        if (communityBannedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(communityBannedObject) && ((RealmObjectProxy) communityBannedObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) communityBannedObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(communityBannedObject, ((RealmObjectProxy) communityBannedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) communityBannedObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(communityBannedObject, rowIndex);

                        String realmGet$community = ((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) communityBannedObject).realmGet$community();
                        if (realmGet$community != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.communityColKey, rowIndex, realmGet$community, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.communityColKey, rowIndex, false);
                        }
                        String realmGet$users = ((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) communityBannedObject).realmGet$users();
                        if (realmGet$users != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.usersColKey, rowIndex, realmGet$users, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.usersColKey, rowIndex, false);
                        }

                        // bannedBy and reason are strings; null is written as an explicit null.
                        String realmGet$bannedBy = ((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) communityBannedObject).realmGet$bannedBy();
                        if (realmGet$bannedBy != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.bannedByColKey, rowIndex, realmGet$bannedBy, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.bannedByColKey, rowIndex, false);
                        }
                        String realmGet$reason = ((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) communityBannedObject).realmGet$reason();
                        if (realmGet$reason != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
                        }
                        Log realmGet$log = ((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) communityBannedObject).realmGet$log();
                        if (realmGet$log != null) {
                            Long cacheitemIndexlog = cache.get(realmGet$log);
                            if (cacheitemIndexlog == null) {
                                cacheitemIndexlog = com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, realmGet$log, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.logColKey, rowIndex, cacheitemIndexlog, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.logColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(CommunityMember.class)) {
                    // CommunityMember loop: two strings, four Authorize links, the active flag and
                    // a Log link.
                    Table table = realm.getTable(CommunityMember.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_CommunityMemberRealmProxy.CommunityMemberColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_CommunityMemberRealmProxy.CommunityMemberColumnInfo) realm.getSchema().getColumnInfo(CommunityMember.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    CommunityMember communityMemberObject = null;
                    while (iterator.hasNext()) {
                        communityMemberObject = (CommunityMember) iterator.next();
                        if(cache.containsKey(communityMemberObject)) {
                            continue;
                        }
                        if (communityMemberObject instanceof RealmObjectProxy && !RealmObject.isFrozen(communityMemberObject) && ((RealmObjectProxy) communityMemberObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) communityMemberObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(communityMemberObject, ((RealmObjectProxy) communityMemberObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // Cached before the four Authorize links are resolved.
                        cache.put(communityMemberObject, rowIndex);
                        String realmGet$users = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$users();
                        if (realmGet$users != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.usersColKey, rowIndex, realmGet$users, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.usersColKey, rowIndex, false);
                        }
                        String realmGet$community = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$community();
                        if (realmGet$community != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.communityColKey, rowIndex, realmGet$community, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.communityColKey, rowIndex, false);
                        }
                        // An Authorize object already in the cache is linked by its stored key
                        // without being written again, even when another field of this member
                        // links the same object.
                        Authorize realmGet$createTimeline = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$createTimeline();
                        if (realmGet$createTimeline != null) {
                            Long cacheitemIndexcreateTimeline = cache.get(realmGet$createTimeline);
                            if (cacheitemIndexcreateTimeline == null) {
                                cacheitemIndexcreateTimeline = com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.insertOrUpdate(realm, realmGet$createTimeline, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.createTimelineColKey, rowIndex, cacheitemIndexcreateTimeline, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.createTimelineColKey, rowIndex);
                        }

                        // createComment is resolved like createTimeline, with its own cache
                        // lookup.
                        Authorize realmGet$createComment = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$createComment();
                        if (realmGet$createComment != null) {
                            Long cacheitemIndexcreateComment = cache.get(realmGet$createComment);
                            if (cacheitemIndexcreateComment == null) {
                                cacheitemIndexcreateComment = com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.insertOrUpdate(realm, realmGet$createComment, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.createCommentColKey, rowIndex, cacheitemIndexcreateComment, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.createCommentColKey, rowIndex);
                        }

                        Authorize realmGet$sendMessage = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$sendMessage();
                        if (realmGet$sendMessage != null) {
                            Long cacheitemIndexsendMessage = cache.get(realmGet$sendMessage);
                            if (cacheitemIndexsendMessage == null) {
                                cacheitemIndexsendMessage = com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.insertOrUpdate(realm, realmGet$sendMessage, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.sendMessageColKey, rowIndex, cacheitemIndexsendMessage, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.sendMessageColKey, rowIndex);
                        }

                        Authorize realmGet$account = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$account();
                        if (realmGet$account != null) {
                            Long cacheitemIndexaccount = cache.get(realmGet$account);
                            if (cacheitemIndexaccount == null) {
                                cacheitemIndexaccount = com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.insertOrUpdate(realm, realmGet$account, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.accountColKey, rowIndex, cacheitemIndexaccount, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.accountColKey, rowIndex);
                        }

                        // active is written as a boolean without a null branch.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$active(), false);

                        Log realmGet$log = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$log();
                        if (realmGet$log != null) {
                            Long cacheitemIndexlog = cache.get(realmGet$log);
                            if (cacheitemIndexlog == null) {
                                cacheitemIndexlog = com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, realmGet$log, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.logColKey, rowIndex, cacheitemIndexlog, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.logColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(CommunityModerator.class)) {
                    // CommunityModerator's remaining elements go to its proxy's iterator overload
                    // with the same cache, rather than being written inline.
                    com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Authorize.class)) {
                    // Authorize loop: the table has no key lookup here, so every element that is
                    // neither cached nor already managed gets a new row.
                    Table table = realm.getTable(Authorize.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.AuthorizeColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.AuthorizeColumnInfo) realm.getSchema().getColumnInfo(Authorize.class);
                    // There is no primary key column info for Authorize; rows are identified only
                    // through the cache.
                    Authorize authorizeObject = null;
                    while (iterator.hasNext()) {
                        // Each element is cast to Authorize; a mixed collection fails at the first
                        // element of another class.
                        authorizeObject = (Authorize) iterator.next();
                        if(cache.containsKey(authorizeObject)) {
                            continue;
                        }
                        // An Authorize already managed by this Realm only has its row key
                        // recorded.
                        if (authorizeObject instanceof RealmObjectProxy && !RealmObject.isFrozen(authorizeObject) && ((RealmObjectProxy) authorizeObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) authorizeObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(authorizeObject, ((RealmObjectProxy) authorizeObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // createRow adds a row each time, so inserting equal unmanaged values in
                        // two separate calls yields two rows, because each call has its own cache.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(authorizeObject, rowIndex);
                        // Only active and time are written, as a boolean and a long.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxyInterface) authorizeObject).realmGet$active(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxyInterface) authorizeObject).realmGet$time(), false);
                    }
                } else if (clazz.equals(CommunityDetails.class)) {
                    // CommunityDetails loop: like Authorize, every element that is not cached or
                    // managed gets a new row, with no key lookup.
                    Table table = realm.getTable(CommunityDetails.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.CommunityDetailsColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.CommunityDetailsColumnInfo) realm.getSchema().getColumnInfo(CommunityDetails.class);
                    CommunityDetails communityDetailsObject = null;
                    while (iterator.hasNext()) {
                        communityDetailsObject = (CommunityDetails) iterator.next();
                        if(cache.containsKey(communityDetailsObject)) {
                            continue;
                        }
                        if (communityDetailsObject instanceof RealmObjectProxy && !RealmObject.isFrozen(communityDetailsObject) && ((RealmObjectProxy) communityDetailsObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) communityDetailsObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(communityDetailsObject, ((RealmObjectProxy) communityDetailsObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // A new row is created and cached before the four string columns are
                        // written.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(communityDetailsObject, rowIndex);
                        // name, desc, icon and background are each written as a string, or as an
                        // explicit null.
                        String realmGet$name = ((com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxyInterface) communityDetailsObject).realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                        }
                        String realmGet$desc = ((com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxyInterface) communityDetailsObject).realmGet$desc();
                        if (realmGet$desc != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
                        }
                        String realmGet$icon = ((com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxyInterface) communityDetailsObject).realmGet$icon();
                        if (realmGet$icon != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
                        }
                        String realmGet$background = ((com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxyInterface) communityDetailsObject).realmGet$background();
                        if (realmGet$background != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColKey, rowIndex, realmGet$background, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColKey, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(Image.class)) {
                    // From Image onward, every class hands the rest of the iterator and the cache
                    // to its proxy.
                    com_fenvinix_service_db_entitiy_doc_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Log.class)) {
                    // Log's remaining elements go to its proxy with the same cache that already
                    // holds the links written for the first element.
                    com_fenvinix_service_db_entitiy_doc_LogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessageContent.class)) {
                    com_fenvinix_service_db_entitiy_doc_MessageContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StukAccount.class)) {
                    com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StukBadge.class)) {
                    com_fenvinix_service_db_entitiy_doc_StukBadgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StukContent.class)) {
                    com_fenvinix_service_db_entitiy_doc_StukContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StukSettings.class)) {
                    com_fenvinix_service_db_entitiy_doc_StukSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Voice.class)) {
                    com_fenvinix_service_db_entitiy_doc_VoiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    // Message is handed over the same way, even though it is not in the doc
                    // package.
                    com_fenvinix_service_db_entitiy_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessageCommunity.class)) {
                    com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Notification.class)) {
                    com_fenvinix_service_db_entitiy_NotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reply.class)) {
                    com_fenvinix_service_db_entitiy_ReplyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReplyLike.class)) {
                    com_fenvinix_service_db_entitiy_ReplyLikeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReportComment.class)) {
                    com_fenvinix_service_db_entitiy_ReportCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReportPublicMessage.class)) {
                    com_fenvinix_service_db_entitiy_ReportPublicMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReportReply.class)) {
                    com_fenvinix_service_db_entitiy_ReportReplyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReportStuk.class)) {
                    com_fenvinix_service_db_entitiy_ReportStukRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Stuk.class)) {
                    com_fenvinix_service_db_entitiy_StukRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StukLike.class)) {
                    com_fenvinix_service_db_entitiy_StukLikeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_fenvinix_service_db_entitiy_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserBanned.class)) {
                    com_fenvinix_service_db_entitiy_UserBannedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserCount.class)) {
                    com_fenvinix_service_db_entitiy_UserCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserCurrency.class)) {
                    com_fenvinix_service_db_entitiy_UserCurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // An unknown class throws here as well, although the first-element dispatch
                    // above would already have thrown for it.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Mediator for the default module, mapping each model class to its generated proxy. Adding a model
     * class means adding a branch to every lookup below, in the same form, or the class is rejected as
     * missing.
     */
    // None of the model classes is an embedded object.
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each of the 33 classes answers false. The test is equals, so a proxy class passed here
        // is not matched and throws.
        if (clazz.equals(com.fenvinix.service.db.entitiy.Chat.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.ChatCommunity.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.Comment.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.CommentLike.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.Community.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.CommunityBanned.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.CommunityMember.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.CommunityModerator.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Authorize.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.CommunityDetails.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Image.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Log.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.MessageContent.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukAccount.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukBadge.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukContent.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukSettings.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Voice.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.Message.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.MessageCommunity.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.Notification.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.Reply.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReplyLike.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReportComment.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReportPublicMessage.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReportReply.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReportStuk.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.Stuk.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.StukLike.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.User.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.UserBanned.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.UserCount.class)) {
            return false;
        } else if (clazz.equals(com.fenvinix.service.db.entitiy.UserCurrency.class)) {
            return false;
        } else {
            // Unknown classes use getMissingClassException, as newInstance does, while the copy
            // and insert paths use getMissingProxyClassException.
            throw getMissingClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy for clazz bound to row. The arguments go into this thread's object
     * context before the proxy is constructed and are removed in finally, so the binding reaches
     * only this construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object belongs to the current thread, so concurrent calls on other threads
        // do not see these values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before the null check, so the clear in finally also runs for a null or unknown
            // class.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // A null class fails with this message, after the context was set and before any
            // equals call.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            // The proxy constructor runs while the context holds the realm, the row and the column
            // info set above.
            if (clazz.equals(com.fenvinix.service.db.entitiy.Chat.class)) {
                return clazz.cast(new ChatRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.ChatCommunity.class)) {
                return clazz.cast(new ChatCommunityRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.Comment.class)) {
                return clazz.cast(new CommentRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.CommentLike.class)) {
                return clazz.cast(new CommentLikeRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.Community.class)) {
                return clazz.cast(new CommunityRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.CommunityBanned.class)) {
                return clazz.cast(new CommunityBannedRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.CommunityMember.class)) {
                return clazz.cast(new CommunityMemberRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.CommunityModerator.class)) {
                return clazz.cast(new CommunityModeratorRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Authorize.class)) {
                return clazz.cast(new AuthorizeRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.CommunityDetails.class)) {
                return clazz.cast(new CommunityDetailsRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Image.class)) {
                return clazz.cast(new ImageRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Log.class)) {
                return clazz.cast(new LogRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.MessageContent.class)) {
                return clazz.cast(new MessageContentRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukAccount.class)) {
                return clazz.cast(new StukAccountRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukBadge.class)) {
                return clazz.cast(new StukBadgeRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukContent.class)) {
                return clazz.cast(new StukContentRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.StukSettings.class)) {
                return clazz.cast(new StukSettingsRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Voice.class)) {
                return clazz.cast(new VoiceRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.Message.class)) {
                return clazz.cast(new MessageRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.MessageCommunity.class)) {
                return clazz.cast(new MessageCommunityRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.Notification.class)) {
                return clazz.cast(new NotificationRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.Reply.class)) {
                return clazz.cast(new ReplyRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReplyLike.class)) {
                return clazz.cast(new ReplyLikeRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReportComment.class)) {
                return clazz.cast(new ReportCommentRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReportPublicMessage.class)) {
                return clazz.cast(new ReportPublicMessageRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReportReply.class)) {
                return clazz.cast(new ReportReplyRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.ReportStuk.class)) {
                return clazz.cast(new ReportStukRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.Stuk.class)) {
                return clazz.cast(new StukRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.StukLike.class)) {
                return clazz.cast(new StukLikeRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.User.class)) {
                return clazz.cast(new UserRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.UserBanned.class)) {
                return clazz.cast(new UserBannedRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.UserCount.class)) {
                return clazz.cast(new UserCountRealmProxy());
            } else if (clazz.equals(com.fenvinix.service.db.entitiy.UserCurrency.class)) {
                return clazz.cast(new UserCurrencyRealmProxy());
            } else {
                // An unknown class throws here; the finally block still clears the context.
                throw getMissingClassException(clazz);
            }
        } finally {
            // Runs after a return or a throw, so no binding stays on the thread after this method.
            objectContext.clear();
        }
    }

    /**
     * Returns a constant true on every call.
     */
    @Override
    public boolean transformerApplied() {
        // No condition is checked; the value is fixed.
        return true;
    }
}
