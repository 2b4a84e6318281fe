/*
 * Provides app-wide helpers derived from the application Context: the App instance,
 * SharedPreference, the socket and ToastManager. Each provider is unscoped and runs again per
 * request; the socket is whatever App.socketGenerated() returns on each call.
 */
package com.melrilor.suntuk.di

import android.content.Context
import com.melrilor.suntuk.App
import com.melrilor.suntuk.utils.IToastManager
import com.melrilor.suntuk.utils.ToastManager
import com.fenvinix.service.socket.SocketCompose
import com.fenvinix.service.utils.shared.ISharedPreference
import com.fenvinix.service.utils.shared.SharedPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object UtilsModule {

    /**
     * Requires the application Context to be an App instance, as socket() does too; otherwise the
     * cast throws ClassCastException.
     */
    @Provides
    fun app(@ApplicationContext context: Context): App {
        return context as App
    }

    @Provides
    fun sharedPreferences(@ApplicationContext context: Context): SharedPreference {
        return ISharedPreference(context)
    }

    @Provides
    fun socket(@ApplicationContext context: Context): SocketCompose =
        (context as App).socketGenerated()

    //region toast
    @Provides
    fun toastManager(@ApplicationContext context: Context): ToastManager {
        return IToastManager(context)
    }
    //endregion
}
