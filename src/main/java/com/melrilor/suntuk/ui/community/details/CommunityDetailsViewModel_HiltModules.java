/*
 * Links CommunityDetailsViewModel to the injector: BindsModule declares it as a ViewModel binding,
 * and KeyModule returns the class's fully qualified name as the matching string key.
 */
package com.melrilor.suntuk.ui.community.details;

import androidx.lifecycle.ViewModel;

public final class CommunityDetailsViewModel_HiltModules {
  private CommunityDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommunityDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.community.details.CommunityDetailsViewModel";
    }
  }
}
