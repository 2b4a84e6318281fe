/*
 * Builds NotificationViewModel for Dagger from two providers, a notification DAO and a
 * ToastManager. On every get it fetches a fresh value from each and passes both to the constructor
 * through newInstance.
 */
package com.melrilor.suntuk.ui.notifications;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.db.dao.DaoNotification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
    private final Provider<DaoNotification> daoNotificationProvider;

    private final Provider<ToastManager> toastManagerProvider;

    public NotificationViewModel_Factory(Provider<DaoNotification> daoNotificationProvider,
            Provider<ToastManager> toastManagerProvider) {
        this.daoNotificationProvider = daoNotificationProvider;
        this.toastManagerProvider = toastManagerProvider;
    }

    @Override
    public NotificationViewModel get() {
        // Providers are queried only here, not when the factory is built, so each call may return
        // new dependency instances, depending on how they are scoped.
        return newInstance(daoNotificationProvider.get(), toastManagerProvider.get());
    }

    public static NotificationViewModel_Factory create(
            Provider<DaoNotification> daoNotificationProvider,
            Provider<ToastManager> toastManagerProvider) {
        return new NotificationViewModel_Factory(daoNotificationProvider, toastManagerProvider);
    }

    public static NotificationViewModel newInstance(DaoNotification daoNotification,
            ToastManager toastManager) {
        // The DAO comes first and the ToastManager second, matching the constructor's order.
        return new NotificationViewModel(daoNotification, toastManager);
    }
}
