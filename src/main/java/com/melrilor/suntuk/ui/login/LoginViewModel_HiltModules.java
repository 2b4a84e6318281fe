/*
 * Links LoginViewModel to the injector: BindsModule declares it as a ViewModel binding, and
 * KeyModule returns the class's fully qualified name as its key.
 */
package com.melrilor.suntuk.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.login.LoginViewModel";
    }
  }
}
