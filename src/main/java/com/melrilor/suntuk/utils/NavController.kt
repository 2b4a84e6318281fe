package com.melrilor.suntuk.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.navigation.NavHostController

/**
 * A NavHostController remembered (and saved) under the given key.
 */
@Composable
fun rememberNavController(key: String): NavHostController =
    key(key) { androidx.navigation.compose.rememberNavController() }
