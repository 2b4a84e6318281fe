/*
 * Links CommunityViewModel to the injector in two ways: BindsModule declares it as a ViewModel
 * binding, and KeyModule returns the class's fully qualified name as its string key.
 */
package com.melrilor.suntuk.ui.community;

import androidx.lifecycle.ViewModel;

public final class CommunityViewModel_HiltModules {
  private CommunityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommunityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.community.CommunityViewModel";
    }
  }
}
