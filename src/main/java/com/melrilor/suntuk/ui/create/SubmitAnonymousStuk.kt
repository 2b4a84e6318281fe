/*
 * Gathers the same state values as SubmitStuk and submits them through MainViewModel.addStuk with
 * the same fixed first argument. The only difference is that it passes true as the third argument.
 * It then navigates up once.
 */
package com.melrilor.suntuk.ui.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.melrilor.suntuk.MainViewModel

import java.io.File


internal class SubmitAnonymousStuk(
    private val mainViewModel: MainViewModel,
    private val navHostController: NavHostController,
    private val content: MutableState<String>,
    private val imageStuk: MutableState<File?>,
    private val stuk: MutableState<StukType>,
    private val comment: MutableState<Boolean>,
    private val reply: MutableState<Boolean>,
    private val chat: MutableState<Boolean>,
    private val voiceFile: State<File?>
) :
    () -> Unit {
    override fun invoke() {
        // The eighth argument is true only when stuk holds StukType.TEXT_IMAGE, so any other type
        // sends false. The second and seventh arguments are always null.
        mainViewModel.addStuk(
            "61974d2f81993023c9c29c58",
            null,
            true,
            content.value,
            imageStuk.value,
            voiceFile.value,
            null,
            stuk.value == StukType.TEXT_IMAGE,
            comment.value,
            reply.value,
            chat.value
        )
        // navigateUp is called only after addStuk returns, so every state value is read before navigating.
        navHostController.navigateUp()
    }
}
