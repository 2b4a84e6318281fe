/*
 * Holds the Hilt module shapes for MessageViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.melrilor.suntuk.ui.message;

import androidx.lifecycle.ViewModel;

public final class MessageViewModel_HiltModules {
    private MessageViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MessageViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melrilor.suntuk.ui.message.MessageViewModel";
        }
    }
}
