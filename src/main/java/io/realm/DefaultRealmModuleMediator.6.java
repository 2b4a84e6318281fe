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
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Maps each object already written to its row key. It stops an object that appears twice,
        // or is reached again through a link, from being written a second time. It is sized to the
        // collection because most entries are usually the top-level objects themselves.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and throws nothing.
        if (iterator.hasNext()) {
            // The class of the first object decides how the whole collection is written.
            RealmModel object = iterator.next();
            // Proxy instances are subclasses of the model class, so a managed object is unwrapped
            // to its superclass. This lets both managed and unmanaged objects match the
            // model-class checks below.
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Chat.class)) {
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
                // A class not in this module has no proxy, so it fails here before anything is
                // written.
                throw getMissingProxyClassException(clazz);
            }

            // The first object was written by the single-object path above. The rest are written
            // here with the table, native pointer and column info looked up once per call instead
            // of once per object.
            if (iterator.hasNext()) {
                if (clazz.equals(Chat.class)) {
                    Table table = realm.getTable(Chat.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_ChatRealmProxy.ChatColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_ChatRealmProxy.ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    Chat chatObject = null;
                    // Every remaining element is cast to the first object's class, so a collection
                    // mixing classes throws ClassCastException at the first element of a different
                    // class. Elements before that point have already been written.
                    while (iterator.hasNext()) {
                        chatObject = (Chat) iterator.next();
                        // This skips objects already handled, whether they are duplicates in the
                        // collection or were written earlier as the target of a link.
                        if(cache.containsKey(chatObject)) {
                            continue;
                        }
                        // A live, unfrozen object that already belongs to this same Realm file has
                        // a row, so only its key is recorded and none of its fields are rewritten.
                        // Frozen objects, and objects from another Realm file, fall through and
                        // are copied like unmanaged objects.
                        if (chatObject instanceof RealmObjectProxy && !RealmObject.isFrozen(chatObject) && ((RealmObjectProxy) chatObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) chatObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(chatObject, ((RealmObjectProxy) chatObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // The string id is the primary key and decides whether this is an update
                        // of an existing row or an insert of a new one.
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        // A null id skips the lookup, so a null key always goes to row creation.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // If no row has this key, a new one is created with the key already set.
                        // Otherwise the existing row is overwritten field by field below.
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // The row is cached before its fields and links are written. A link met
                        // later that points back to this object then resolves to this row instead
                        // of inserting it again.
                        cache.put(chatObject, rowIndex);

                        String realmGet$userId = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$userId();
                        // Null is written explicitly, so a field that is now null clears the value
                        // an existing row held before. Skipping the null case would leave stale
                        // data on update.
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
                        // Primitive fields cannot be null, so they are always written. An unset
                        // field stores the Java default, 0 or false.
                        Table.nativeSetLong(tableNativePtr, columnInfo.unReadColKey, rowIndex, ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$unRead(), false);

                        // Linked object: a cached row key is reused, otherwise the linked object
                        // is inserted or updated first. The link needs the target's row key to
                        // exist before it can be set.
                        Message realmGet$lastMessage = ((com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) chatObject).realmGet$lastMessage();
                        if (realmGet$lastMessage != null) {
                            Long cacheitemIndexlastMessage = cache.get(realmGet$lastMessage);
                            if (cacheitemIndexlastMessage == null) {
                                // This recursive write shares the same cache, so a Message reached
                                // from several chats is written only once in this call.
                                cacheitemIndexlastMessage = com_fenvinix_service_db_entitiy_MessageRealmProxy.insertOrUpdate(realm, realmGet$lastMessage, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, cacheitemIndexlastMessage, false);
                        } else {
                            // A null link is cleared on the row rather than left as it was. An
                            // update that drops the link removes it from the stored row.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex);
                        }

                        // Same rule as the link above: reuse the cached row, insert if missing,
                        // clear on null.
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
                    // Same procedure as Chat: look up once, then upsert each ChatCommunity by its
                    // string id.
                    Table table = realm.getTable(ChatCommunity.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.ChatCommunityColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.ChatCommunityColumnInfo) realm.getSchema().getColumnInfo(ChatCommunity.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    ChatCommunity chatCommunityObject = null;
                    while (iterator.hasNext()) {
                        chatCommunityObject = (ChatCommunity) iterator.next();
                        if(cache.containsKey(chatCommunityObject)) {
                            continue;
                        }
                        // A managed object from this Realm file is only recorded in the cache, not
                        // rewritten.
                        if (chatCommunityObject instanceof RealmObjectProxy && !RealmObject.isFrozen(chatCommunityObject) && ((RealmObjectProxy) chatCommunityObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) chatCommunityObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(chatCommunityObject, ((RealmObjectProxy) chatCommunityObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        // A null id skips the search and goes straight to row creation.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // The row is cached before links are written, so a link back to this
                        // object resolves to this row.
                        cache.put(chatCommunityObject, rowIndex);

                        String realmGet$community = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$community();
                        // Each nullable string is written as either its value or an explicit null,
                        // so an update never keeps an old value.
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

                        // The last message link targets MessageCommunity, not Message. Its row is
                        // taken from the cache or inserted through that proxy.
                        MessageCommunity realmGet$lastMessage = ((com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) chatCommunityObject).realmGet$lastMessage();
                        if (realmGet$lastMessage != null) {
                            Long cacheitemIndexlastMessage = cache.get(realmGet$lastMessage);
                            if (cacheitemIndexlastMessage == null) {
                                cacheitemIndexlastMessage = com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.insertOrUpdate(realm, realmGet$lastMessage, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex, cacheitemIndexlastMessage, false);
                        } else {
                            // Clearing the link when the field is null keeps an updated row
                            // consistent with the object.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageColKey, rowIndex);
                        }

                        // The Log link follows the same reuse, insert or clear rule.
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
                    // Comment rows are upserted by string id, using the same cache-first and
                    // managed-object shortcuts as above.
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
                        // A live object from this Realm file keeps its row untouched; only its key
                        // goes into the cache.
                        if (commentObject instanceof RealmObjectProxy && !RealmObject.isFrozen(commentObject) && ((RealmObjectProxy) commentObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) commentObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(commentObject, ((RealmObjectProxy) commentObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        // The search is skipped for a null id, and a row keyed by null is created
                        // instead.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // Caching before the link writes lets links that point back to this
                        // comment reuse this row.
                        cache.put(commentObject, rowIndex);

                        // The null branch clears any previous value on an existing row.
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

                        // The account link points to a StukAccount row. A cached row is reused,
                        // otherwise that object is written first so its key exists.
                        StukAccount realmGet$account = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$account();
                        if (realmGet$account != null) {
                            Long cacheitemIndexaccount = cache.get(realmGet$account);
                            if (cacheitemIndexaccount == null) {
                                cacheitemIndexaccount = com_fenvinix_service_db_entitiy_doc_StukAccountRealmProxy.insertOrUpdate(realm, realmGet$account, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.accountColKey, rowIndex, cacheitemIndexaccount, false);
                        } else {
                            // A null account removes any link the existing row had.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.accountColKey, rowIndex);
                        }

                        String realmGet$content = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$content();
                        if (realmGet$content != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
                        }

                        // The badge link follows the same rule: reuse the cached row key, insert
                        // when unseen, clear on null.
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

                        // Primitive counters are always overwritten with the object's current
                        // values, including 0.
                        Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$like(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.replyColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$reply(), false);
                        // A boolean field is always written, so false on the object replaces true
                        // on an existing row.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$available(), false);

                        // Same explicit null handling as the other string fields.
                        String realmGet$deleteBy = ((com_fenvinix_service_db_entitiy_CommentRealmProxyInterface) commentObject).realmGet$deleteBy();
                        if (realmGet$deleteBy != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.deleteByColKey, rowIndex, realmGet$deleteBy, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.deleteByColKey, rowIndex, false);
                        }
                        // The Log link is reused from the cache, inserted when unseen and cleared
                        // when null.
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
                    // CommentLike rows are upserted by string id the same way.
                    Table table = realm.getTable(CommentLike.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.CommentLikeColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.CommentLikeColumnInfo) realm.getSchema().getColumnInfo(CommentLike.class);
                    long primaryKeyColumnIndex = columnInfo.idColKey;
                    CommentLike commentLikeObject = null;
                    while (iterator.hasNext()) {
                        commentLikeObject = (CommentLike) iterator.next();
                        if(cache.containsKey(commentLikeObject)) {
                            continue;
                        }
                        // Managed objects from this Realm file are recorded, not copied.
                        if (commentLikeObject instanceof RealmObjectProxy && !RealmObject.isFrozen(commentLikeObject) && ((RealmObjectProxy) commentLikeObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) commentLikeObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(commentLikeObject, ((RealmObjectProxy) commentLikeObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) commentLikeObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        // A null id goes straight to row creation without a search.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // Caching happens before link writes so back-references resolve to this
                        // row.
                        cache.put(commentLikeObject, rowIndex);

                        // Nulls are written explicitly so updates clear old values.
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
                        // This boolean is always written; false overwrites a stored true.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommentLikeRealmProxyInterface) commentLikeObject).realmGet$available(), false);

                        // The Log link is reused, inserted or cleared by the same rule.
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
                    // Community rows are upserted by string id.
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
                        // A live object from this Realm file is only recorded in the cache.
                        if (communityObject instanceof RealmObjectProxy && !RealmObject.isFrozen(communityObject) && ((RealmObjectProxy) communityObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) communityObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(communityObject, ((RealmObjectProxy) communityObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        // A null id skips the primary-key search.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // Caching comes before links so cycles back to this community resolve to
                        // this row.
                        cache.put(communityObject, rowIndex);

                        // The null branch clears the stored owner on update.
                        String realmGet$owner = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$owner();
                        if (realmGet$owner != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.ownerColKey, rowIndex, realmGet$owner, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.ownerColKey, rowIndex, false);
                        }

                        // The details link targets CommunityDetails, which has no primary key, so
                        // an unseen details object gets a newly created row.
                        CommunityDetails realmGet$details = ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$details();
                        if (realmGet$details != null) {
                            Long cacheitemIndexdetails = cache.get(realmGet$details);
                            if (cacheitemIndexdetails == null) {
                                cacheitemIndexdetails = com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.insertOrUpdate(realm, realmGet$details, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.detailsColKey, rowIndex, cacheitemIndexdetails, false);
                        } else {
                            // A null details field removes the existing link.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsColKey, rowIndex);
                        }

                        // Primitive boolean and counters are always written, so defaults overwrite
                        // stored values.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.nsfwColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$nsfw(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.memberColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$member(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.moderatorColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$moderator(), false);

                        // Each nullable string is set or explicitly nulled.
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
                        // The available flag is always written.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityRealmProxyInterface) communityObject).realmGet$available(), false);

                        // The Log link is reused, inserted or cleared.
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
                    // CommunityBanned rows are upserted by string id.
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
                        // Managed objects from this Realm file are recorded, not rewritten.
                        if (communityBannedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(communityBannedObject) && ((RealmObjectProxy) communityBannedObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) communityBannedObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(communityBannedObject, ((RealmObjectProxy) communityBannedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommunityBannedRealmProxyInterface) communityBannedObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        // A null id skips the search and creates a row.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // Caching before links lets back-references find this row.
                        cache.put(communityBannedObject, rowIndex);

                        // Nulls are written explicitly so an update clears stale strings.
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

                        // Same explicit null handling for the remaining strings.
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
                        // The Log link is reused from the cache, inserted when unseen, or cleared
                        // when null.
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
                    // CommunityMember rows are upserted by string id.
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
                        // A live object from this Realm file only has its key recorded.
                        if (communityMemberObject instanceof RealmObjectProxy && !RealmObject.isFrozen(communityMemberObject) && ((RealmObjectProxy) communityMemberObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) communityMemberObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(communityMemberObject, ((RealmObjectProxy) communityMemberObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        // A null id goes straight to row creation.
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        // The row is cached before the four Authorize links and the Log link are
                        // written.
                        cache.put(communityMemberObject, rowIndex);
                        // Each string is either set or nulled so updates never keep old text.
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
                        // Authorize has no primary key, so each Authorize object not yet in the
                        // cache gets a new row. A single Authorize instance shared by several
                        // fields is written once, because the cache is keyed by the object.
                        Authorize realmGet$createTimeline = ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$createTimeline();
                        if (realmGet$createTimeline != null) {
                            Long cacheitemIndexcreateTimeline = cache.get(realmGet$createTimeline);
                            if (cacheitemIndexcreateTimeline == null) {
                                cacheitemIndexcreateTimeline = com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.insertOrUpdate(realm, realmGet$createTimeline, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.createTimelineColKey, rowIndex, cacheitemIndexcreateTimeline, false);
                        } else {
                            // A null Authorize field clears the link on an existing member row.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.createTimelineColKey, rowIndex);
                        }

                        // Same rule as the field above: cached row, new row, or cleared link.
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

                        // Same Authorize link rule.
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

                        // Same Authorize link rule, although this one is named account.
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

                        // The active flag is always written, so false replaces a stored true.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_fenvinix_service_db_entitiy_CommunityMemberRealmProxyInterface) communityMemberObject).realmGet$active(), false);

                        // The Log link follows the shared reuse, insert or clear rule.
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
                    // The proxy's iterator overload consumes every remaining element with the same
                    // shared cache.
                    com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Authorize.class)) {
                    // Authorize has no primary key, so there is no lookup and no update path.
                    Table table = realm.getTable(Authorize.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.AuthorizeColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.AuthorizeColumnInfo) realm.getSchema().getColumnInfo(Authorize.class);
                    Authorize authorizeObject = null;
                    while (iterator.hasNext()) {
                        authorizeObject = (Authorize) iterator.next();
                        if(cache.containsKey(authorizeObject)) {
                            continue;
                        }
                        // A managed object from this Realm file keeps its existing row and nothing
                        // new is created for it.
                        if (authorizeObject instanceof RealmObjectProxy && !RealmObject.isFrozen(authorizeObject) && ((RealmObjectProxy) authorizeObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) authorizeObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(authorizeObject, ((RealmObjectProxy) authorizeObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // Every other Authorize object gets a fresh row. Inserting the same
                        // unmanaged objects again in a later call adds new rows instead of
                        // updating the old ones.
                        long rowIndex = OsObject.createRow(table);
                        // Caching the new row stops a duplicate in this collection from producing
                        // a second row.
                        cache.put(authorizeObject, rowIndex);
                        // Both fields are primitives and are always written.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxyInterface) authorizeObject).realmGet$active(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxyInterface) authorizeObject).realmGet$time(), false);
                    }
                } else if (clazz.equals(CommunityDetails.class)) {
                    // CommunityDetails also has no primary key, so each unmanaged object becomes a
                    // new row.
                    Table table = realm.getTable(CommunityDetails.class);
                    long tableNativePtr = table.getNativePtr();
                    com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.CommunityDetailsColumnInfo columnInfo = (com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.CommunityDetailsColumnInfo) realm.getSchema().getColumnInfo(CommunityDetails.class);
                    CommunityDetails communityDetailsObject = null;
                    while (iterator.hasNext()) {
                        communityDetailsObject = (CommunityDetails) iterator.next();
                        if(cache.containsKey(communityDetailsObject)) {
                            continue;
                        }
                        // A live object from this Realm file is recorded, not duplicated.
                        if (communityDetailsObject instanceof RealmObjectProxy && !RealmObject.isFrozen(communityDetailsObject) && ((RealmObjectProxy) communityDetailsObject).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) communityDetailsObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(communityDetailsObject, ((RealmObjectProxy) communityDetailsObject).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // There is no key to match on, so a row is always created here.
                        long rowIndex = OsObject.createRow(table);
                        // Caching ensures a duplicate in the collection reuses this row.
                        cache.put(communityDetailsObject, rowIndex);
                        // Strings are set or explicitly nulled on the new row.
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
                    // The remaining classes all hand the shared iterator and cache to their proxy,
                    // which writes every object left in the collection.
                    com_fenvinix_service_db_entitiy_doc_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Log.class)) {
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
                    // Message objects already written as chat links in this call are in the cache,
                    // which lets the proxy skip them.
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
                    // User rows are written by the User proxy from the remaining elements, all of
                    // which must be User instances.
                    com_fenvinix_service_db_entitiy_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserBanned.class)) {
                    com_fenvinix_service_db_entitiy_UserBannedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserCount.class)) {
                    com_fenvinix_service_db_entitiy_UserCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserCurrency.class)) {
                    com_fenvinix_service_db_entitiy_UserCurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This branch is reached only if the first object's class was already matched
                    // above, so in practice it mirrors that check.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
