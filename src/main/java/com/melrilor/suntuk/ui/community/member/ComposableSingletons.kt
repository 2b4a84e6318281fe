package com.melrilor.suntuk.ui.community.member

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

import com.melrilor.suntuk.ui.component.ItemPerson

/**
 * Composable lambdas for the community members screen:
 * top bar title and back icon, a member row and the member list content.
 */
object ComposableSingletons {
    /**
     * Shared as the TopAppBar title in CommunityMember.
     */
    internal val lambda1: @Composable () -> Unit = {
        Text("Members")
    }

    internal val lambda2: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, "Navigation back")
    }

    /**
     * Receives the row index from items(), but every row renders the same ItemPerson.
     */
    internal val lambda3: @Composable LazyItemScope.(Int) -> Unit = {
        ItemPerson()
    }

    // Scaffold content: a fixed list of 50 member rows
    internal val lambda4: @Composable (PaddingValues) -> Unit = {
        LazyColumn {
            // Passing lambda3 as itemContent gives each row its index, which ItemPerson ignores; a
            // null key makes items keyed by position.
            items(count = 50, key = null, itemContent = lambda3)
        }
    }
}
