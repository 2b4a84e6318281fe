package com.melrilor.suntuk.ui.create

import b4.y_2

import com.melrilor.suntuk.MainViewModel

import java.io.File

import m0.b2_2
import m0.r0_2

internal class SubmitStuk(
    private val mainViewModel: MainViewModel,
    private val navHostController: y_2,
    private val content: r0_2<String>,
    private val imageStuk: r0_2<File?>,
    private val stuk: r0_2<StukType?>,
    private val comment: r0_2<Boolean>,
    private val reply: r0_2<Boolean>,
    private val chat: r0_2<Boolean>,
    private val voiceFile: b2_2<File?>
) :
    () -> Unit {
    override fun invoke() {
        // The third argument is false here, which is the only difference from SubmitAnonymousStuk.
        mainViewModel.addStuk(
            "61974d2f81993023c9c29c58",
            null,
            false,
            contentValue(content),
            imageStukValue(imageStuk),
            voiceFileValue(voiceFile),
            null,
            stukValue(stuk) == StukType.TEXT_IMAGE,
            commentValue(comment),
            replyValue(reply),
            chatValue(chat)
        )
        // n is called only after addStuk returns, so the state values are read before the screen
        // is left.
        navHostController.n()
    }

}
