/*
 * Hosts the app's Compose UI and connects view-model events to Android services. onCreate sets up
 * the ad SDKs first. It then sets content wrapped in composition locals, which hand the view
 * models, socket, shared preferences, image picker and a PrettyTime formatter to every screen
 * below. Four coroutines on lifecycleScope then react to flows: login authorization, sign-out
 * effects, send-stuk effects and player status. startVoice and stopPlayer keep the single
 * MediaPlayer in mediaPlayer in step with the view model's player status, and onDestroy releases
 * it.
 */
package com.melrilor.suntuk

import android.Manifest
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.firebase.ui.auth.AuthUI
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.melrilor.suntuk.providers.ImagePickerHandler
import com.melrilor.suntuk.providers.LocalImagePickerHandler
import com.melrilor.suntuk.providers.LocalLoginViewModel
import com.melrilor.suntuk.providers.LocalMainViewModel
import com.melrilor.suntuk.providers.LocalOnBackPressedDispatcher
import com.melrilor.suntuk.providers.LocalPrettyTime
import com.melrilor.suntuk.providers.LocalSharedPreference
import com.melrilor.suntuk.providers.LocalSocketCompose
import com.melrilor.suntuk.providers.ProvideNavHostController
import com.melrilor.suntuk.service.CreateStuk
import com.melrilor.suntuk.ui.login.AuthorizeStatus
import com.melrilor.suntuk.ui.login.LoginViewModel
import com.melrilor.suntuk.ui.theme.SuntukDevTheme
import com.inmobi.sdk.InMobiSdk
import com.fenvinix.service.socket.SocketCompose
import com.fenvinix.service.utils.plusMediaSuntuk
import com.fenvinix.service.utils.shared.SharedPreference
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.ocpsoft.prettytime.PrettyTime
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var socket: SocketCompose

    @Inject
    lateinit var shared: SharedPreference

    //<- MainActivity ViewModel Graphing
    internal val viewModel: MainViewModel by viewModels()

    //<- Handle Login and Logout
    private val loginViewModel: LoginViewModel by viewModels()

    //<- Player Voice (Android MediaPlayer)
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Nests the content inside ProvideNavHostController and then one CompositionLocalProvider, so
     * any composable below can read these values through the Local* keys. A new English-locale
     * PrettyTime is created each time this function recomposes.
     */
    @Composable
    private fun LocalProviderSetUp(
        content: @Composable () -> Unit
    ) = ProvideNavHostController {
        CompositionLocalProvider(
            LocalMainViewModel provides viewModel,
            LocalLoginViewModel provides loginViewModel,
            LocalOnBackPressedDispatcher provides onBackPressedDispatcher,
            LocalImagePickerHandler provides imagePickerHandler,
            LocalSocketCompose provides socket,
            LocalPrettyTime provides PrettyTime(Locale.ENGLISH),
            LocalSharedPreference provides shared,
            content = content
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must stay first because Hilt fills the @Inject fields during super.onCreate, so
        // socket and shared cannot be used before this call returns.
        super.onCreate(savedInstanceState)

        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG)

        // Initialization finishes asynchronously, and the listener only logs without inspecting
        // the status.
        MobileAds.initialize(
            this,
            OnInitializationCompleteListener { status -> Timber.d("MobileAds initialize") }
        )

        // Ad requests from the listed device ids are treated by the ads SDK as test requests.
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(listOf("8A7AF67C993CCF95DB098C7B75C83585")).build()
        MobileAds.setRequestConfiguration(configuration)

        setContent {
            LocalProviderSetUp {
                ProvideWindowInsets(windowInsetsAnimationsEnabled = true) {
                    // collectAsState recomposes the theme whenever the settings flow emits, so
                    // changing blackTheme switches the theme without recreating the activity.
                    val settings by viewModel.settings.collectAsState()
                    SuntukDevTheme(settings.blackTheme) {
                        Surface {
                            // The lambda lets MainScreen close the activity by calling finish().
                            MainScreen { finish() }
                        }
                    }
                }
            }
        }

        // Only the Authorize state triggers work, and every other status is ignored, so nothing
        // here disconnects the socket. Each emission of Authorize repeats the connect call and all
        // three sync calls.
        lifecycleScope.launch {
            loginViewModel.authorize.collect { loginUIState ->
                when (loginUIState) {
                    AuthorizeStatus.Authorize -> {
                        socket.connect() //<- connect ASAP when AuthorizeStatus true
                        viewModel.syncTimeline()
                        viewModel.syncJoinMineWithMessage()
                        viewModel.requestFCM()
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            loginViewModel.effects.collect { effect ->
                when (effect) {
                    is com.melrilor.suntuk.ui.login.Effects.RequestSignOut -> {
                        // signOut runs asynchronously, and its result is not awaited or checked
                        // here.
                        AuthUI.getInstance().signOut(this@MainActivity)
                    }
                    else -> Timber.d("Catch the effects change but not StartActivityForResult so we skip it")
                }
            }
        }

        lifecycleScope.launch {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is Effects.SendStuk -> {
                        // Files are passed to the worker as URI strings. A missing image or voice
                        // becomes an empty string rather than null.
                        CreateStuk.enqueueWork(
                            applicationContext,
                            effect.community,
                            effect.child,
                            effect.anonymous,
                            effect.text,
                            if (effect.image != null) Uri.fromFile(effect.image).toString() else "",
                            effect.voice?.toURI()?.toString() ?: "",
                            effect.duration,
                            effect.badge,
                            effect.nsfw,
                            effect.comment,
                            effect.reply,
                            effect.chat
                        )
                    }
                    is Effects.RequestAds -> {
                        //<-- Ads requests are not handled here
                    }
                    else -> Timber.d("Catch the effects change but not StartImagePicker so we skip it")
                }
            }
        }

        //<- Manage MediaPlayer
        lifecycleScope.launch {
            // Only RequestVoice and Standby lead to action here. Other statuses, such as OnLoading
            // or OnPlaying, are left to the UI.
            viewModel.exoStatus.collect { status ->
                if ( status is PlayerStatus.RequestVoice ) {
                    startVoice(status.title, status.link)
                }
                if ( status == PlayerStatus.Standby ) {
                    stopPlayer()
                }
            }
        }
    }

    //<- Voice Player Creator
    fun startVoice(title: String, link: String){
        // Resetting the status and stopping current playback first means the previous MediaPlayer
        // is released before a new one is assigned, so at most one instance is held.
        viewModel.setExoStatus(PlayerStatus.Standby)
        viewModel.stopPlay()
        stopPlayer()
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            // The link is passed through plusMediaSuntuk before it is used as the data source.
            setDataSource(link.plusMediaSuntuk())
            isLooping = false
        }
        // The status stays OnLoading until prepareAsync completes. The prepared listener then
        // switches it to OnPlaying with the title and starts playback.
        viewModel.setExoStatus(PlayerStatus.OnLoading)
        //<- Listener
        mediaPlayer?.setOnCompletionListener {
            // When a clip plays to its end, the player is released and the status returns to
            // Standby.
            stopPlayer()
        }
        mediaPlayer?.setOnPreparedListener { player ->
            viewModel.setExoStatus(PlayerStatus.OnPlaying(title))
            player.start()
        }
        //<-- Go
        mediaPlayer?.prepareAsync()
    }

    /**
     * This can be called when no player exists. The null-safe calls then skip stop and release,
     * and only the status is reset to Standby.
     */
    fun stopPlayer(){
        viewModel.setExoStatus(PlayerStatus.Standby)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        // Releases the native player before the activity goes away, so audio does not keep playing
        // after it.
        stopPlayer()
        super.onDestroy()
    }

    //<- ImagePicker Handler
    private val permission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Created with this activity when the object is constructed, before onCreate runs, and passed
     * to composables through LocalImagePickerHandler.
     */
    private val imagePickerHandler = ImagePickerHandler(this)
}
