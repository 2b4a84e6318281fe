package io.realm;

import com.fenvinix.service.db.entitiy.Chat;
import com.fenvinix.service.db.entitiy.ChatCommunity;
import com.fenvinix.service.db.entitiy.Comment;
import com.fenvinix.service.db.entitiy.CommentLike;
import com.fenvinix.service.db.entitiy.Community;
import com.fenvinix.service.db.entitiy.CommunityBanned;
import com.fenvinix.service.db.entitiy.CommunityMember;
import com.fenvinix.service.db.entitiy.CommunityModerator;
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

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes detached copies to the per-class proxy for every model class in this module. Adding a
 * model class without a matching branch in the method below makes copies of it throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a detached copy of a managed object that is no longer tied to the Realm. `maxDepth`
     * caps how many link levels are followed. `cache` maps each source object already visited to
     * its copy, so shared or cyclic references come back as one instance. The branches are tried
     * in order and the first match wins. A class with no branch ends in the exception at the
     * bottom.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Managed objects are instances of a proxy subclass of the model class, so the superclass
        // is the model class itself. Every branch below compares against it, and it types each
        // returned cast.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Chat: plain values are copied as they are. `lastMessage` and `log` are links and go
        // through their own proxies, which share the cache.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.Chat.class)) {
            com_fenvinix_service_db_entitiy_ChatRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ChatRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ChatRealmProxy.getExpectedObjectSchemaInfo();
            // A negative limit means no level may be copied, not even the root, so the caller gets
            // null instead of an empty object.
            if (maxDepth < 0) {
                return null;
            }

            final Chat unmanagedObject;
            // The cache is keyed by the source object. A hit means this object was already copied
            // during the same call tree, possibly through a cycle.
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new Chat();
                // The copy is registered at depth 0 before any field is read. A link that leads
                // back to this object then finds it in the cache and reuses it, which stops the
                // recursion from looping.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                // A cached depth of 0 or less means the earlier copy was made at least as shallow
                // as now, so its links are already as complete as this call could make them, and
                // it is returned unchanged.
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Chat) cachedData.object;
                    // The earlier copy was reached at a deeper level and may have links cut short.
                    // Resetting its depth and refilling the fields below completes it in place, so
                    // references already handed out see the fuller copy.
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

            // Linked children are passed depth 1 against the same `maxDepth`. With `maxDepth` 0
            // only this object's own values are filled. With `maxDepth` 1 the `lastMessage` and
            // `log` links are copied one level down as well.
            return (E) clazz.cast(unmanagedObject);
        }
        // ChatCommunity follows the same cache and depth rules as Chat. Its `lastMessage` is
        // copied through the community message proxy, not the Message one.
        if (realmObject.getClass().getSuperclass().equals(com.fenvinix.service.db.entitiy.ChatCommunity.class)) {
            com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface object = (com_fenvinix_service_db_entitiy_ChatCommunityRealmProxyInterface) realmObject;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.getExpectedObjectSchemaInfo();
            if (maxDepth < 0) {
                return null;
            }

            final ChatCommunity unmanagedObject;
            // Looking the object up before creating a copy keeps one instance per source object
            // across the whole call.
            final CacheData<RealmModel> cachedData = cache.get(object);
            if (cachedData == null) {
                unmanagedObject = new ChatCommunity();
                // Registered at depth 0 before the linked `lastMessage` and `log` are followed.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (ChatCommunity) cachedData.object;
                    // Refilled in place, so anyone already holding this copy from a deeper level
                    // gets the completed fields.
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

            return (E) clazz.cast(unmanagedObject);
        }
        // Comment: `stuk`, `users`, `community`, `content`, `like` and `reply` are copied as plain
        // values. Only `account`, `badge` and `log` are followed as links at depth 1.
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
                // Put into the cache before the `account`, `badge` and `log` links are copied, so
                // a path back to this comment resolves to this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Comment) cachedData.object;
                    // The earlier deeper copy is reused and refilled, not replaced, so object
                    // identity within one copy operation holds.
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

            return (E) clazz.cast(unmanagedObject);
        }
        // CommentLike: only `log` is a followed link. `comment` and `users` are copied as plain
        // values and are not detached through a proxy.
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
                // Cached at depth 0 up front, like every root branch here.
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
        // Community: `details` and `log` are followed as links. `owner`, `member`, `moderator` and
        // the other fields are copied as they are.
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
                // Registered before `details` is copied, so a path from the details back to this
                // community finds this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Community) cachedData.object;
                    // Brought back to depth 0 so the `details` and `log` links are filled at full
                    // remaining depth.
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
        // CommunityBanned: `community`, `users`, `bannedBy` and `reason` are copied as plain
        // values. `log` is the only link followed.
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
        // CommunityMember: `createTimeline`, `createComment`, `sendMessage` and `account` are all
        // copied through the Authorize proxy. They share one cache, so two fields that point at
        // the same source object end up pointing at one copy.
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
                // The cache entry must exist before the four Authorize links are followed.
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
        // CommunityModerator: the seven permission fields go through the Authorize proxy at depth
        // 1. `invitedBy`, `users` and `community` are copied as plain values.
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
                // Registered first, so the Authorize copies and `log` can link back without
                // recursing again.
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

            return (E) clazz.cast(unmanagedObject);
        }
        // The branches from here to MessageCommunity compare the class exactly and hand the whole
        // copy to the class's own proxy at depth 0. The depth limit and cache rules are then
        // applied there, not here.
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Authorize.class)) {
            // Passing 0 marks this object as the root of the copy, the same level the inline
            // branches record for their own root.
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_AuthorizeRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.Authorize) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.CommunityDetails.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_CommunityDetailsRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.CommunityDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Image.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_doc_ImageRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.doc.Image) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.doc.Log.class)) {
            // Log is linked from nearly every model above. Copying it here as a root still goes
            // through the shared cache, so a copy is reused if one already exists.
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
        if (clazz.equals(com.fenvinix.service.db.entitiy.Message.class)) {
            // Message and MessageCommunity are also reached as links from Chat and ChatCommunity
            // at depth 1. Here they are roots at depth 0.
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_MessageRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.Message) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvinix.service.db.entitiy.MessageCommunity.class)) {
            return (E) clazz.cast(com_fenvinix_service_db_entitiy_MessageCommunityRealmProxy.createDetachedCopy((com.fenvinix.service.db.entitiy.MessageCommunity) realmObject, 0, maxDepth, cache));
        }
        // Notification has no links, so every field is copied as a plain value and the depth limit
        // only matters for the negative check.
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
                // Cached even without links, so repeated references to one notification in a
                // larger copy resolve to one instance.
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

            return (E) clazz.cast(unmanagedObject);
        }
        // Reply mirrors Comment and adds a plain `comment` value. `account`, `badge` and `log` are
        // followed as links.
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
                // Registered before any linked field is followed.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Reply) cachedData.object;
                    // Reset to depth 0 so its links are refilled from the shallower level.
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
        // ReplyLike: `reply` and `users` are copied as plain values. Only `log` is followed.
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
        // ReportComment carries only plain values (`id`, `stukID`, `created`), so the copy is
        // flat.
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

            return (E) clazz.cast(unmanagedObject);
        }
        // ReportPublicMessage is flat: `id`, `communityID` and `created` are copied as they are.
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
        // ReportReply is flat: its ids and `created` are copied without following any link.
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
        // ReportStuk copies only `id` and `created`.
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
        // Stuk: `account`, `content`, `badge`, `settings` and `log` are followed as links at depth
        // 1. The counters, flags, `child` and `thread` are copied as plain values.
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
                // Registered before the five linked fields are followed, so a cycle through them
                // returns this same Stuk copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
            } else {
                if (cachedData.minDepth <= 0) {
                    //noinspection unchecked
                    return (E) clazz.cast(cachedData.object);
                } else {
                    // Cached at a deeper level: copy it again from this depth
                    unmanagedObject = (Stuk) cachedData.object;
                    // The earlier, shallower-cut copy is refilled, which also refreshes its
                    // `content` and `settings` links.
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

            return (E) clazz.cast(unmanagedObject);
        }
        // StukLike: `stuk` and `users` are copied as plain values. `log` is followed.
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
        // User: only `log` is followed. `id`, `uid`, `profile`, `nickname` and `isAdmin` are
        // copied as they are.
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
                // Cached before `log` is followed.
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
        // UserBanned: `owner`, `target`, `title` and `desc` are copied as plain values. `log` is
        // followed.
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
        // UserCount copies its counters as they are. `log` is the only link followed.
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
        // UserCurrency copies `coins` and `karma` as they are and follows `log`.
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
            // Reached for any class without a branch above, including an object that is not a
            // proxy subclass of a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

}
