/*
 * Holds the Hilt module shapes for NotificationViewModel: BindsModule maps it to the ViewModel
 * type, and KeyModule returns its fully qualified class name as a string key.
 */
package com.melrilor.suntuk.ui.notifications;

import androidx.lifecycle.ViewModel;

public final class NotificationViewModel_HiltModules {
    private NotificationViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(NotificationViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melrilor.suntuk.ui.notifications.NotificationViewModel";
        }
    }
}
