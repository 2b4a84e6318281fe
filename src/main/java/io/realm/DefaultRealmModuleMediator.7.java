package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Objects;

/**
 * Mediator for the default module, mapping each model class to its generated proxy. Adding a model
 * class means adding a branch to every lookup below, in the same form, or the class is rejected as
 * missing.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of the model classes is an embedded object.
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses equals on the exact class, so a subclass of a model class is not accepted
        // and falls through to the exception.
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
            throw getMissingClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched per thread, so a proxy built here reads the realm, row and column
        // info set for this call only.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be filled before any proxy constructor runs, since each generated
            // proxy picks up its realm, row and column info from this context when it is created.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after the context is set, so a null class still reaches the
            // finally block and leaves the context cleared rather than holding a stale row.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            // Each branch returns a new proxy; the cast only narrows the proxy to the requested
            // type, which holds because every proxy is paired with its own model class.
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
                throw getMissingClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps the realm, row and excluded fields from leaking into the
            // next object built on this thread, whether a proxy was returned or an exception was
            // thrown for an unknown class.
            objectContext.clear();
        }
    }

    /**
     * Returning true tells the library the bytecode transformer has run over the model classes, so
     * field access on managed objects goes through the proxies.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
