/*
 * Runs stuk creation as background work: enqueueWork packs the form fields into WorkManager input
 * data under the companion keys and requires a connected network. doWork reads them back, uploads
 * the image or voice file if one was given, and chains the upload result into the matching
 * StukUseCase call. Failures are reported through send and end the work as failed.
 */
package com.melrilor.suntuk.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenvinix.service.usecase.MediaUseCase
import com.fenvinix.service.usecase.StukUseCase
import com.melrilor.suntuk.utils.send
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import java.io.File
import java.net.URI

/**
 * Returns true only for null or the empty string, so a string of spaces counts as present. Being
 * declared in this package, it is the one the calls in doWork resolve to.
 */
internal inline fun String?.isNullOrBlank(): Boolean = this == null || this == ""

/**
 * Posts a stuk in the background: uploads the image or the voice first (when given), then
 * creates the stuk with the uploaded path.
 */
@HiltWorker
class CreateStuk @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val mediaUseCase: MediaUseCase,
    private val stukUseCase: StukUseCase
) : CoroutineWorker(context, params) {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun doWork(): Result {
        // Community is the only required key; without it the work fails at once and nothing is
        // reported.
        val community = inputData.getString(COMMUNITY) ?: return Result.failure()
        val child = inputData.getString(CHILD) ?: ""
        val anonymous = inputData.getBoolean(ANONYMOUS, false)
        val text = inputData.getString(TEXT) ?: ""
        val image = inputData.getString(IMAGE)
        val voice = inputData.getString(VOICE)
        val duration = inputData.getInt(DURATION, 0)
        val badge = inputData.getString(BADGE) ?: ""
        val nsfw = inputData.getBoolean(NSFW, false)
        val comment = inputData.getBoolean(COMMENT, true)
        val reply = inputData.getBoolean(REPLY, true)
        val chat = inputData.getBoolean(CHAT, true)

        // Image wins over voice: if both are non-empty, only the image is uploaded. When neither
        // is given, the post is text-only.
        val post = if (!image.isNullOrBlank()) {
            // The stored value is a URI string, so it is parsed back into a File, and File(URI)
            // accepts only file: URIs.
            val file = File(URI(image))
            // flatMapConcat runs the add call once per upload result, in order, passing on its
            // server path, original and size along with the file extension.
            mediaUseCase.uploadStuk(file).flatMapConcat {
                stukUseCase.addImage(community, child, anonymous, text, it.serverPath, it.original, it.size, file.extension, badge, nsfw, comment, reply, chat)
            }
        } else if (!voice.isNullOrBlank()) {
            mediaUseCase.uploadStukVoice(File(URI(voice))).flatMapConcat {
                stukUseCase.addVoice(community, child, anonymous, text, it.serverPath, duration, it.original, it.size, badge, nsfw, comment, reply, chat)
            }
        } else {
            stukUseCase.addText(community, child, anonymous, text, badge, nsfw, comment, reply, chat)
        }
        // Collecting drives the whole chain; any exception from upload or add is caught, reported
        // through send and turned into a failure, so the work is not retried.
        return runCatching { post.collect() }
            .fold({ Result.success() }, { it.send(); Result.failure() })
    }

    companion object {
        private const val COMMUNITY = "community"
        private const val CHILD = "child"
        private const val ANONYMOUS = "anonymous"
        private const val TEXT = "text"
        private const val IMAGE = "image"
        private const val VOICE = "voice"
        private const val DURATION = "duration"
        private const val BADGE = "badge"
        private const val NSFW = "nsfw"
        private const val COMMENT = "comment"
        private const val REPLY = "reply"
        private const val CHAT = "chat"

        /**
         * Callers pass empty strings for image or voice when there is none, and child and badge
         * may be null. The request runs once, and only while the device has a connected network.
         */
        fun enqueueWork(
            context: Context, community: String, child: String?, anonymous: Boolean, text: String,
            image: String, voice: String, duration: Int, badge: String?, nsfw: Boolean,
            comment: Boolean, reply: Boolean, chat: Boolean
        ) {
            val request = OneTimeWorkRequestBuilder<CreateStuk>()
                .setInputData(
                    workDataOf(
                        COMMUNITY to community, CHILD to child, ANONYMOUS to anonymous, TEXT to text,
                        IMAGE to image, VOICE to voice, DURATION to duration, BADGE to badge,
                        NSFW to nsfw, COMMENT to comment, REPLY to reply, CHAT to chat
                    )
                )
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
