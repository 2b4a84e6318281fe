/*
 * Pairs a BindsModule that exposes ChatsViewModel as a ViewModel with a KeyModule that returns its
 * fully qualified class name as the key string.
 */
package com.melrilor.suntuk.ui.chats;

import androidx.lifecycle.ViewModel;

public final class ChatsViewModel_HiltModules {
  private ChatsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.chats.ChatsViewModel";
    }
  }
}
