/*
 * Handles push messaging: an incoming message prompts the app socket to request its broker, and a
 * new token is registered with the server only when a non-empty stored token exists.
 */
package com.melrilor.suntuk.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melrilor.suntuk.App
import com.fenvinix.service.usecase.UserUseCase
import com.fenvinix.service.utils.shared.SharedPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import timber.log.Timber

@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseMessage : Hilt_FirebaseMessage() {
    @Inject
    lateinit var userUseCase: UserUseCase

    @Inject
    lateinit var shared : SharedPreference
    override fun onMessageReceived(p0: RemoteMessage) {
        super.onMessageReceived(p0)
        Timber.d("onMessageReceived ${p0.notification?.title}")
        // If the application is not App or has no socket, the message is only logged.
        val app = (application as? App)
        app?.socket?.requestBroker()
    }

    override fun onNewToken(token: String) {
        // runBlocking holds the calling thread until setFcm finishes on IO; errors are logged and
        // swallowed, so a failed registration is not retried here.
        runBlocking {
            super.onNewToken(token)
            if (shared.token != ""){
                withContext(Dispatchers.IO){
                    userUseCase.setFcm(token)
                        .catch {
                            Timber.e(it)
                        }
                        .collect()
                }
            }
        }
    }
}
