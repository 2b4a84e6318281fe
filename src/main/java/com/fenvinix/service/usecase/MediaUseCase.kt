/*
 * Uploads a local file as a multipart part to one of four media endpoints and returns the parsed
 * MediaResponse as a cold Flow. Each public method wraps the file in a one-item flow and turns it
 * into a form part via createdMultiPart. It then calls its endpoint with the stored bearer token
 * and passes the reply through handleResponse.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointMedia
import com.fenvinix.service.api.model.MediaResponse
import com.fenvinix.service.utils.handleResponse
import com.fenvinix.service.utils.shared.SharedPreference
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MediaUseCase(
    private val api: EndPointMedia,
    private val shared: SharedPreference
) {
   private fun createdMultiPart(file: File): Flow<MultipartBody.Part>{
      // Membuat RequestBody untuk file
       println("absolutePath ${file.absolutePath}, canonicalPath ${file.canonicalPath}")
      // Content type is always multipart/form-data, whatever the file holds.
      val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
       // Membuat MultipartBody.Part untuk meng-upload file
      val filePart = MultipartBody.Part.createFormData("file", file.absolutePath, requestBody)
      return flowOf(filePart)
    }

    fun uploadMessage(imagePath: File): Flow<MediaResponse> =
      flowOf(imagePath).flatMapLatest {
         createdMultiPart(it)
      }.flatMapLatest {
         // The request and bearer() lookup run only when the flow is collected, once per
         // collection.
         flow { emit(api.uploadMessage(shared.bearer(), it).handleResponse()) }
      }

  fun uploadProfile(imagePath: File): Flow<MediaResponse> =
    flowOf(imagePath).flatMapLatest {
      createdMultiPart(it)
    }.flatMapLatest {
      flow { emit(api.uploadProfile(shared.bearer(), it).handleResponse()) }
    }

    fun uploadStuk(imagePath: File): Flow<MediaResponse> =
      flowOf(imagePath).flatMapLatest {
         createdMultiPart(it)
      }.flatMapLatest {
         flow { emit(api.uploadStukMedia(shared.bearer(), it).handleResponse()) }
      }

    fun uploadStukVoice(voicePath: File): Flow<MediaResponse> =
      flowOf(voicePath).flatMapLatest {
         createdMultiPart(it)
      }.flatMapLatest {
         flow { emit(api.uploadStukVoice(shared.bearer(), it).handleResponse()) }
      }
}
