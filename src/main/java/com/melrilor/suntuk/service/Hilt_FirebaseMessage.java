/*
 * Serves as the base for the FirebaseMessage service, creating a Hilt component manager lazily and
 * injecting the subclass's fields before the messaging service's own startup runs. onCreate calls
 * inject first. inject obtains the component through componentManager and casts it to
 * FirebaseMessage_GeneratedInjector.
 */
package com.melrilor.suntuk.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that injects the members of FirebaseMessage when the service is created.
 */
public abstract class Hilt_FirebaseMessage extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field: the unlocked check skips the lock once the
    // manager is set, and the locked recheck stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting, so repeat calls do nothing and the fields are written at
    // most once per instance.
    if (!injected) {
      injected = true;
      ((FirebaseMessage_GeneratedInjector) generatedComponent()).injectFirebaseMessage(
          (FirebaseMessage) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
