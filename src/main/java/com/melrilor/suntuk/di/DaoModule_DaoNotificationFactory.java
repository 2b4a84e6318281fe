/*
 * Resolves DaoNotification through DaoModule.INSTANCE.daoNotification() and refuses null. The
 * result is available through the Provider and through a static call for code that has no factory
 * instance.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoNotification;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoNotificationFactory implements Provider<DaoNotification> {
  public static DaoModule_DaoNotificationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module surfaces here as NullPointerException carrying this message, not later
   * where the value is used.
   */
  public static DaoNotification daoNotification() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoNotification(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoNotification get() {
    return daoNotification();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoNotificationFactory INSTANCE = new DaoModule_DaoNotificationFactory();

    private InstanceHolder() {}
  }
}
