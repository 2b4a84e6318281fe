package com.melrilor.suntuk;

/**
 * Key of MainViewModel for Hilt view-model lookup: its fully qualified class name.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory {
  /**
   * Must stay equal to MainViewModel's fully qualified name, or the view-model lookup under this
   * key misses.
   */
  public static String provide() {
    return "com.melrilor.suntuk.MainViewModel";
  }
}
