/*
 * Lets the Hilt service component fill FirebaseMessage's injected fields through
 * injectFirebaseMessage.
 */
package com.melrilor.suntuk.service;

public interface FirebaseMessage_GeneratedInjector {
  void injectFirebaseMessage(FirebaseMessage firebaseMessage);
}
