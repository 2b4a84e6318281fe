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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Objects;

/**
 * Realm module mediator that maps each model class in this schema to the column-info object Realm
 * uses to look up that class's columns in a given schema.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches on the exact class, using equals rather than isAssignableFrom, so a subclass or
     * proxy subclass of a model does not match any branch and falls through to the final
     * exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with a NullPointerException carrying this message, before any
        // branch is tried.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Every model class listed in this module needs its own branch. A class added to the
        // schema without a branch here reaches the final throw whenever its column info is
        // requested.
        if (clazz.equals(Chat.class)) {
            // Each branch builds a fresh column-info object from the supplied schema info, so the
            // result reflects that schema rather than a shared cached instance.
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
            // Any class that is not part of this module ends here. The exception is built by the
            // base mediator and thrown, so this method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }
}
