package com.melrilor.suntuk;

/**
 * Implemented by the generated activity component; Hilt_MainActivity casts the component to this
 * type to inject the activity.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Implemented by ActivityC; Hilt_MainActivity calls it at most once per activity instance.
   */
  void injectMainActivity(MainActivity mainActivity);
}
