package com.melrilor.suntuk.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.data.model.FlowParameters
import com.firebase.ui.auth.ui.HelperActivityBase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import com.melrilor.suntuk.R
import com.melrilor.suntuk.utils.send
import com.fenvinix.service.usecase.CommunityUseCase
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.shared.SharedPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Instant
import java.util.ArrayList

/**
 * Login state for the sign-in screen. Collaborators are internal so the sync flow and collector
 * classes in this package can reach them.
 */
class LoginViewModel(
    internal val userUseCase: UserUseCase,
    internal val communityUseCase: CommunityUseCase,
    internal val sharedPreference: SharedPreference
) : ViewModel() {

    private val auth: AuthUI = AuthUI.getInstance()

    /**
     * Starts as Pending until init decides; the UI reads Authorize or NotAuthorize as the outcome.
     */
    internal val _authorize = MutableStateFlow<AuthorizeStatus>(AuthorizeStatus.Pending)
    val authorize = _authorize.asStateFlow()

    /**
     * No replay, so an effect emitted before the UI starts collecting is lost.
     */
    internal val _effects = MutableSharedFlow<Effects>()
    val effects = _effects.asSharedFlow()

    internal val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Refreshes the stored token only when the current epoch second is past the stored expiry, so
     * a stored expiry of zero always triggers a refresh.
     */
    internal suspend fun checkToken(user: FirebaseUser) {
        val tokenExpired = sharedPreference.tokenExpired
        Timber.d("Check if token expired or not ${Instant.now().epochSecond} == $tokenExpired")
        if (Instant.now().epochSecond > tokenExpired) {
            Timber.e("Token is expired we ask new token and fcm too")
            val idToken = user.getIdToken(false).await()
            // A null token returns early, leaving the old expiry in place and skipping the FCM
            // upload.
            sharedPreference.token = idToken.token ?: return
            // This timestamp is what the next check compares against.
            sharedPreference.tokenExpired = idToken.expirationTimestamp

            // Send the current FCM token to the server
            FirebaseMessaging.getInstance()
                .token
                .await()
                .let { token ->
                    userUseCase
                        .setFcm(token)
                        .catch { e ->
                            e.send()
                        }
                        .firstOrNull()
                }
        }
    }

    /**
     * [checkToken] before a sync: a failure is reported and shown, signs the user out and gives
     * false.
     */
    private suspend fun checkTokenOrSignOut(user: FirebaseUser): Boolean {
        try {
            checkToken(user)
        } catch (e: Exception) {
            e.send()
            _isLoading.value = false
            _effects.emit(Effects.ShowError(e.message))
            forceSignOut()
            return false
        }
        return true
    }

    /**
     * Runs on construction, so every new instance re-checks the session.
     */
    init {
        init()
    }

    private fun init() {
        // Migration flag set: sign the user out once
        if (sharedPreference.isMigrationPlus) {
            // Cleared before signing out so the one-time sign-out does not repeat on the next
            // start.
            sharedPreference.isMigrationPlus = false
            forceSignOut()
            return
        }
        // Get Current FirebaseAuth if Not null than user has been authenticate
        FirebaseAuth.getInstance().currentUser?.let { user ->
            viewModelScope.launch(Dispatchers.IO) {
                // A different UID means another account, so its local user and id must be reloaded
                // rather than reused.
                if (user.uid != sharedPreference.uid) {
                    // There is difference change loading true
                    _isLoading.value = true
                    Timber.d("Fetch new Token if uid its not same its mean probably")
                    // Stored before the lookup, since the local user query runs against the stored
                    // UID.
                    sharedPreference.uid = user.uid

                    // Check Token lifetime
                    if (!checkTokenOrSignOut(user)) return@launch

                    // A user already cached locally skips the remote sync and is authorized
                    // directly.
                    val userData = userUseCase.userUid().firstOrNull()

                    if (userData != null) {
                        sharedPreference.id = userData.id
                        _isLoading.value = false
                        _authorize.value = AuthorizeStatus.Authorize
                    } else {
                        // Fetch user by remote
                        Timber.d("Fetch users from server")
                        userUseCase
                            .syncUser()
                            .onEach {
                                // The sync is expected to have written the user locally; a missing
                                // record fails the flow so onCompletion signs out.
                                val userEntity = userUseCase.userUid().firstOrNull()
                                    ?: throw Exception("User not found in local")
                                sharedPreference.id = userEntity.id
                            }
                            .onCompletion { cause ->
                                _isLoading.value = false
                                // If the sync failed we force the user to sign out
                                // and then sign in again
                                cause?.let {
                                    // Any failure, including cancellation, ends in sign-out
                                    // instead of Authorize.
                                    forceSignOut()
                                    return@onCompletion
                                }
                                // After finish we change the status authorized to true
                                Timber.d("Sync user is complete change status to Authorize")
                                _authorize.value = AuthorizeStatus.Authorize
                            }
                            .catch { cause ->
                                cause.send()
                                // Runs after onCompletion, so sign-out has already been requested
                                // once; this requests it a second time.
                                _effects.emit(Effects.ShowError(cause.message))
                                forceSignOut()
                            }
                            .collect()
                    }
                } else {
                    // Check Token lifetime; a failed refresh, as when offline, keeps the stored
                    // token for the same account
                    try {
                        checkToken(user)
                    } catch (e: Exception) {
                        e.send()
                    }
                    Timber.d("There is no need to sync, change status to Authorize")
                    // Same account as before, so the cached id is kept without syncing.
                    _authorize.value = AuthorizeStatus.Authorize
                }
            }
        } ?: forceSignOut()
    }

    /**
     * Clears all stored preferences, including the uid, id and token, before telling the UI, so a
     * later login starts fresh.
     */
    internal fun forceSignOut() {
        viewModelScope.launch {
            sharedPreference.clear()
            _effects.emit(Effects.RequestSignOut)
            _authorize.value = AuthorizeStatus.NotAuthorize
        }
    }

    /**
     * Any result other than OK, such as a cancelled sign-in, just reports NotAuthorize.
     */
    fun onActivityResult(resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            viewModelScope.launch(Dispatchers.IO) {
                // Get Firebase User Instance
                val user = FirebaseAuth.getInstance().currentUser

                // A successful result can still leave no current user; that case signs out.
                if (user != null) {
                    // Since this is first time user make login we force sync
                    // the user and community data
                    _isLoading.value = true

                    Timber.d("Force sync users to server cause this is first time")
                    // Save UID to the Shared Preference
                    sharedPreference.uid = user.uid

                    // Check Token lifetime
                    if (!checkTokenOrSignOut(user)) return@launch

                    // Call User Login, then load the local user for the stored UID
                    // and save its id
                    (UserSyncFlow(
                        userUseCase.login(
                            user.email.orEmpty(),
                            user.displayName.orEmpty(),
                            user.phoneNumber.orEmpty(),
                            user.displayName.orEmpty()
                        ),
                        this@LoginViewModel
                    )
                        // Switch to syncing Joined Community, Community,
                        // Mine Community and Moderator, then emit the user again
                        .flatMapLatest { userData ->
                            UserEmitFlow(
                                // Sync Joined Community
                                communityUseCase.syncJoined()
                                    .flatMapLatest { set ->
                                        SyncCommunityFlow(this@LoginViewModel).invoke(set)
                                    }
                                    .flatMapLatest { set ->
                                        SyncMineCommunityFlow(this@LoginViewModel).invoke(set)
                                    }
                                    .flatMapLatest { set ->
                                        SyncModeratorFlow(this@LoginViewModel).invoke(set)
                                    },
                                userData
                            )
                                .catch { e ->
                                    throw e
                                }
                        }
                        // Wait this until doing something then we check on the
                        // on completion then we change authorized to true
                        .onCompletion { cause ->
                            _isLoading.value = false
                            // The stack trace is turned into text only for the debug log.
                            val exception = cause?.let { err ->
                                val stringWriter = StringWriter()
                                val printWriter = PrintWriter(stringWriter)
                                err.printStackTrace(printWriter)
                                printWriter.flush()
                                stringWriter.toString()
                            }

                            // Print the exception if any
                            Timber.d("onCompletion call with Exception is $exception")

                            // Check if the exception is not null. If it's not null,
                            // it means that the sync process has failed.
                            if (cause != null) {
                                // Force the user to sign out and sign in again.
                                forceSignOut()
                                // A failed sync never reaches Authorize.
                                return@onCompletion
                            }

                            // Since the sync process has completed without any errors,
                            // we need to change the authorized to true.
                            Timber.d("Login Successfully, change status to Authorize")
                            // Reached only after every community sync stage has completed
                            // normally.
                            _authorize.value = AuthorizeStatus.Authorize
                        }
                        .catch { cause ->
                            cause.send()
                            // The error is shown after onCompletion has already requested
                            // sign-out.
                            _effects.emit(Effects.ShowError(cause.message))
                            forceSignOut()
                        }
                        .collect())
                } else {
                    // No Firebase user, sign out
                    forceSignOut()
                }
            }
        } else {
            // No sign-out or preference clearing here; the stored session stays as it was.
            _authorize.value = AuthorizeStatus.NotAuthorize
        }
    }

    /**
     * The single provider list decides which sign-in methods the screen offers.
     */
    private fun getProviders(): List<AuthUI.IdpConfig> {
        return listOf(
            AuthUI.IdpConfig.GoogleBuilder().build()
        )
    }

    fun requestLogin() {
        viewModelScope.launch {
            // Reset first so a previous Authorize does not stay visible while the sign-in screen
            // is open.
            _authorize.value = AuthorizeStatus.NotAuthorize
            val providers = getProviders()

            // Check if the providers given is valid
            requireNotNull(providers) { "idpConfigs cannot be null" }

            // Check if the providers given is valid
            if (providers.size == 1 && providers[0].providerId == "anonymous") {
                // A list holding only the anonymous provider is rejected, because that sign-in
                // needs no UI.
                throw IllegalStateException(
                    "Sign in as guest cannot be the only sign in method. " +
                        "In this case, sign the user in anonymously your self; no UI is needed."
                )
            }

            val idpConfigs: MutableList<AuthUI.IdpConfig> = ArrayList()
            val idpConfigSet: Set<String> = AuthUI.SUPPORTED_PROVIDERS
            for (idpConfig in providers) {
                // Each provider may appear once; a duplicate fails here before the intent is
                // built.
                require(
                    !idpConfigs.contains(idpConfig)
                ) {
                    "Each provider can only be set once. " +
                        idpConfig.providerId +
                        " was set twice."
                }
                idpConfigs.add(idpConfig)
            }
            // An empty list falls back to a default provider, so the sign-in screen always has
            // one.
            if (idpConfigs.isEmpty()) {
                idpConfigs.add(AuthUI.IdpConfig.EmailBuilder().build())
            }

            val context: Context = auth.app.applicationContext
            val flowParams = FlowParameters(
                auth.app.name,
                idpConfigs,
                null,
                R.style.FirebaseUI_DefaultMaterialTheme,
                -1,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                null
            )

            // The UI must launch this intent for a result and pass the outcome back to
            // onActivityResult.
            HelperActivityBase.createBaseIntent(context, KickoffActivity::class.java, flowParams).let { intent ->
                _effects.emit(Effects.StartActivityForResult(intent))
            }
        }
    }
}
