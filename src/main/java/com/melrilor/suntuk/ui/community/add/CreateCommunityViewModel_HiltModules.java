/*
 * Links CreateCommunityViewModel to the injector: BindsModule declares it as a ViewModel binding,
 * and KeyModule returns the class's fully qualified name as the matching string key.
 */
package com.melrilor.suntuk.ui.community.add;

import androidx.lifecycle.ViewModel;

public final class CreateCommunityViewModel_HiltModules {
  private CreateCommunityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreateCommunityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.community.add.CreateCommunityViewModel";
    }
  }
}
