/*
 * Provides DaoMessage values from DaoModule.INSTANCE.daoMessage(), checking each result for null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoMessage;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoMessageFactory implements Provider<DaoMessage> {
  public static DaoModule_DaoMessageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaoMessage daoMessage() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoMessage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call asks the module again instead of caching, so whether callers share one DaoMessage
   * depends on DaoModule.
   */
  @Override
  public DaoMessage get() {
    return daoMessage();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoMessageFactory INSTANCE = new DaoModule_DaoMessageFactory();

    private InstanceHolder() {}
  }
}
