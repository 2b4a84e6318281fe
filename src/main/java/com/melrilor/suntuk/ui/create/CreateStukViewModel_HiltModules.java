/*
 * Links CreateStukViewModel to the injector: BindsModule declares it as a ViewModel binding, and
 * KeyModule returns the class's fully qualified name as its key.
 */
package com.melrilor.suntuk.ui.create;

import androidx.lifecycle.ViewModel;

public final class CreateStukViewModel_HiltModules {
  private CreateStukViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CreateStukViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.create.CreateStukViewModel";
    }
  }
}
