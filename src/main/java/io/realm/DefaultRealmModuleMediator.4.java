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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every model class appears in e, f and j under the same simple name, so a class added or renamed
 * here must be changed in all three. Names carry no package, so two model classes with the same
 * simple name could not both be listed.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Maps a schema name back to its model class. The match is exact and case-sensitive on the
     * simple name, so "chat" or a package-qualified name fails.
     */
    @Override
    public Class<? extends RealmModel> e(String className) {
        // An empty name is rejected with the same NullPointerException as null, not with the
        // unknown-name RealmException below.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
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
            // Any name not listed, including one that differs only in case, ends here, and the
            // message quotes the rejected name.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a new map on every call, pairing each of the 33 model classes with its schema info.
     * Callers get their own copy and may change it without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> f() {
        // The initial capacity of 33 is the number of entries put below; it is only a sizing hint,
        // so adding a class without raising it still works.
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
        return map;
    }

    /**
     * Returns the shared static set, so every call yields the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * The inverse of e: gives the schema name for a model class. Matching uses equals, so a
     * subclass of a listed class is not recognised and falls through to the throw.
     */
    @Override
    public String j(Class<? extends RealmModel> clazz) {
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
            // The result of g is thrown, so no name is ever returned for a class outside this
            // list.
            throw g(clazz);
        }
    }

    /**
     * Only 23 classes are checked here: the ten classes from the doc package (Authorize through
     * Voice) are absent, so l returns false for them.
     */
    @Override
    public boolean l(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses of a listed class, unlike the exact equals
        // matches in e and j.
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

}
