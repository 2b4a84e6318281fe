/*
 * Renders the profile header item by reading the tab index, account, currency and count states and
 * passing the resulting values to Top, together with an edit callback. Each value goes through a
 * read helper on its state. A null account, currency or count falls back to empty strings, 0.0 or
 * 0L, so Top receives no null values from these fields.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvinix.service.db.entitiy.User
import com.fenvinix.service.db.entitiy.UserCount
import com.fenvinix.service.db.entitiy.UserCurrency
import kotlin.jvm.internal.Lambda

internal class ProfileTopLambda(
    val currentIndex: MutableState<Int>,
    val account: State<User?>,
    val currency: State<UserCurrency?>,
    val count: State<UserCount?>,
    val viewModel: ProfileViewModel
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when the inputs did not change
        if (((changed and 81) xor 16) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only index 0 counts as the first tab; any other value passes false.
            val isFirstTab = readCurrentIndex(currentIndex) == 0
            val user = readAccount(account)
            val profile = user?.profile ?: ""
            val user2 = readAccount(account)
            val nickname = user2?.nickname ?: ""
            val userCurrency = readCurrency(currency)
            // A null currency shows 0.0 coins and 0.0 karma instead of failing.
            val coins = if (userCurrency == null) {
                0.0
            } else {
                userCurrency.coins
            }
            val userCurrency2 = readCurrency(currency)
            val karma = if (userCurrency2 == null) {
                0.0
            } else {
                userCurrency2.karma
            }
            val userCount = readCount(count)
            val like = if (userCount == null) {
                0L
            } else {
                userCount.like
            }
            val userCount2 = readCount(count)
            val comment = if (userCount2 == null) {
                0L
            } else {
                userCount2.comment
            }
            val userCount3 = readCount(count)
            val reply = if (userCount3 == null) {
                0L
            } else {
                userCount3.reply
            }
            // The callback built here sets the view model's action state to OnEdit whenever Top
            // invokes it.
            Top(isFirstTab, profile, nickname, coins, karma, like, comment, reply, SetEditStateLambda(viewModel), composer, 0)
        }
    }
}
