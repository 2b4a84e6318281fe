/*
 * Holds the Hilt module shapes for ProfileViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule returns its fully qualified class name as the key.
 */
package com.melrilor.suntuk.ui.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
    private ProfileViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ProfileViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melrilor.suntuk.ui.profile.ProfileViewModel";
        }
    }
}
