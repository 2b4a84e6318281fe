/*
 * Holds the Hilt module shapes for SearchViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as a key.
 */
package com.melrilor.suntuk.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
    private SearchViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SearchViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melrilor.suntuk.ui.search.SearchViewModel";
        }
    }
}
