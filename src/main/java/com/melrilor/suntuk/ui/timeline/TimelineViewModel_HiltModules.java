/*
 * Holds two Hilt module classes for TimelineViewModel. BindsModule maps it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as its key string.
 */
package com.melrilor.suntuk.ui.timeline;

import androidx.lifecycle.ViewModel;

public final class TimelineViewModel_HiltModules {
  private TimelineViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TimelineViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.timeline.TimelineViewModel";
    }
  }
}
