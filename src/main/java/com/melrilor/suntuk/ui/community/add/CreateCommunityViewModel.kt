/*
 * Creates a community from a name, description, language, mature flag and two image files, and
 * reports progress through isLoading and outcomes through effects. add uploads the background and
 * then the icon, takes the first result of each upload, and passes their server paths to the
 * community use case. On success it emits Close. On any failure it clears the loading flag and
 * emits ShowSnackBar with the error message, or an empty string if there is none.
 */
package com.melrilor.suntuk.ui.community.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrilor.suntuk.utils.asLiveData
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.usecase.MediaUseCase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

class CreateCommunityViewModel(
  private val communityUseCase: CommunityUseCase,
  private val mediaUseCase: MediaUseCase,
) : ViewModel() {

  private val _isLoading = MutableLiveData(false)
  val isLoading: LiveData<Boolean> = _isLoading.asLiveData()

  /**
   * Starts at StandBy. As a StateFlow it drops a value equal to the current one, so a second Close
   * is not delivered again, while each new ShowSnackBar instance is.
   */
  private val _effects = MutableStateFlow<Effects>(Effects.StandBy)
  val effects: StateFlow<Effects> = _effects.asStateFlow()

  fun add(
    name: String,
    desc: String,
    language: String,
    nsfw: Boolean,
    background: File?,
    icon: File?
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        _isLoading.postValue(true)
        // A missing image fails here, before any upload starts, and is reported by the outer
        // catch.
        if (background == null) {
          throw IllegalArgumentException("Background is not found!")
        }
        if (icon == null) {
          throw IllegalArgumentException("Icon is not found!")
        }

        val mediaBg = mediaUseCase
          .uploadProfile(background).first()

        val mediaIcon = mediaUseCase
          .uploadProfile(icon).first()

        communityUseCase.addCommunity(
          name = name,
          desc = desc,
          icon = mediaIcon.serverPath,
          background = mediaBg.serverPath,
          mature = nsfw,
          language = language
        )
          .onCompletion { cause ->
            _isLoading.postValue(false)
            if (cause == null) {
              _effects.emit(Effects.Close)
            }
          }
          .catch {
            Timber.e(it)
            _effects.emit(Effects.ShowSnackBar(it.message ?: ""))
          }
          .collect()
      } catch (e: Throwable) {
        _isLoading.postValue(false)
        _effects.emit(Effects.ShowSnackBar(e.message ?: ""))
      }
    }
  }

}
