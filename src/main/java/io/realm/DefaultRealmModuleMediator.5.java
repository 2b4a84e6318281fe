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
import io.realm.internal.RealmObjectProxy;
import java.util.Map;

/**
 * Routes each operation to the generated proxy of the model class passed in. Every model in the
 * module needs one branch here; a model that is left out fails at run time rather than at compile
 * time.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Dispatches the object to the proxy of its model class and returns the proxy's result.
    @Override
    public long n(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Instances read from a Realm are proxy subclasses of the model, so the superclass is
        // taken to get the model class. Without this, every managed object would miss all the
        // branches below and throw.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the exact class, so a subclass of a model that is not a proxy
        // matches no branch and ends in the exception below.
        if (clazz.equals(Chat.class)) {
            // The same cache map is passed to every proxy call, so objects already handled during
            // this operation keep the value that was recorded for them.
            return com_fenvinix_service_db_entitiy_ChatRealmProxy.c(realm, (Chat) object, cache);
        } else if (clazz.equals(ChatCommunity.class)) {
            return com_fenvinix_service_db_entitiy_ChatCommunityRealmProxy.c(realm, (ChatCommunity) object, cache);
        } else if (clazz.equals(Comment.class)) {
            return com_fenvinix_service_db_entitiy_CommentRealmProxy.c(realm, (Comment) object, cache);
        } else if (clazz.equals(CommentLike.class)) {
            return com_fenvinix_service_db_entitiy_CommentLikeRealmProxy.c(realm, (CommentLike) object, cache);
        } else if (clazz.equals(Community.class)) {
            // Proxies for different models expose this operation under different method names (c,
            // d, e, f). Each branch must call the name its own proxy uses, so copying a branch to
            // a new model needs the name checked too.
            return com_fenvinix_service_db_entitiy_CommunityRealmProxy.d(realm, (Community) object, cache);
        } else if (clazz.equals(CommunityBanned.class)) {
            return com_fenvinix_service_db_entitiy_CommunityBannedRealmProxy.d(realm, (CommunityBanned) object, cache);
        } else if (clazz.equals(CommunityMember.class)) {
            return com_fenvinix_service_db_entitiy_CommunityMemberRealmProxy.d(realm, (CommunityMember) object, cache);
        } else if (clazz.equals(CommunityModerator.class)) {
            return com_fenvinix_service_db_entitiy_CommunityModeratorRealmProxy.d(realm, (CommunityModerator) object, cache);
        } else if (clazz.equals(Authorize.class)) {
            // Classes from the doc package are dispatched the same way as the top-level entities.
            // Their position in the chain has no effect, since each class matches at most one
            // branch.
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
            // Reached for any class not listed above, including one added to the schema without a
            // branch here. The object is not written and the caller gets the exception.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
