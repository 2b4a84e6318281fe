/*
 * Records a community message as last read in the local Realm store, through the view model's DAO,
 * when both the message and chat are present.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.dao.DaoMessage
import com.fenvinix.service.db.entitiy.ChatCommunity
import com.fenvinix.service.db.entitiy.MessageCommunity
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope

class LastReadMessageCommunity(
    private val messageCommunity: MessageCommunity?,
    private val chatCommunity: ChatCommunity?,
    private val viewModel: MessageViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        messageCommunity ?: return
        chatCommunity ?: return
        // Equal uids mean the chat already points at this message, so no write happens.
        if (messageCommunity.uid != chatCommunity.lastRead) {
            val realm = Realm.getDefaultInstance()
            val dao: DaoMessage = viewModel.messageDao
            dao.updateReadMessageCommunity(
                realm,
                messageCommunity.uid,
                chatCommunity.community
            )
            // Closes the default Realm instance opened above once the update returns.
            realm.close()
        }
    }
}
