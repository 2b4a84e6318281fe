/*
 * Exposes DaoModule.INSTANCE.daoUserBanned() as a Provider<DaoUserBanned>. It uses a single
 * factory created on first use and checks each result for null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoUserBanned;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoUserBannedFactory implements Provider<DaoUserBanned> {
  public static DaoModule_DaoUserBannedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called without a factory object; any null from the module becomes a
   * NullPointerException here.
   */
  public static DaoUserBanned daoUserBanned() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoUserBanned(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoUserBanned get() {
    return daoUserBanned();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoUserBannedFactory INSTANCE = new DaoModule_DaoUserBannedFactory();

    private InstanceHolder() {}
  }
}
