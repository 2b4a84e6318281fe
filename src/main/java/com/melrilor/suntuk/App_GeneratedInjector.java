package com.melrilor.suntuk;

/**
 * Implemented by the generated singleton component; Hilt_App casts the component to this type to
 * inject the application.
 */
public interface App_GeneratedInjector {
  /**
   * Runs at most once per App, guarded by the injected flag in Hilt_App.
   */
  void injectApp(App app);
}
