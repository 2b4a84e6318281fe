/*
 * Reads the current content, image file, voice file and stuk type, plus the comment, reply and
 * chat flags, from their states. It submits them through MainViewModel.addStuk with a fixed string
 * as the first argument and false as the third, then navigates up once.
 */
package com.melrilor.suntuk.ui.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.melrilor.suntuk.MainViewModel

import java.io.File


internal class SubmitStuk(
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
            false,
            content.value,
            imageStuk.value,
            voiceFile.value,
            null,
            stuk.value == StukType.TEXT_IMAGE,
            comment.value,
            reply.value,
            chat.value
        )
        // navigateUp is called only after addStuk returns, so the state values are read before the screen
        // is left.
        navHostController.navigateUp()
    }

}
