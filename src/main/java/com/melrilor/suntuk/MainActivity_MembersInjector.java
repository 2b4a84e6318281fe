package com.melrilor.suntuk;

import com.fenvinix.service.socket.SocketCompose;
import com.fenvinix.service.utils.shared.SharedPreference;

/**
 * Fills MainActivity's @Inject fields; those fields must stay non-private for the direct
 * assignments below.
 */
public final class MainActivity_MembersInjector {
  /**
   * Writes the field as given; injection in Hilt_MainActivity happens before the body of
   * MainActivity.onCreate.
   */
  public static void injectSocket(MainActivity instance, SocketCompose socket) {
    instance.socket = socket;
  }

  public static void injectShared(MainActivity instance, SharedPreference shared) {
    instance.shared = shared;
  }
}
