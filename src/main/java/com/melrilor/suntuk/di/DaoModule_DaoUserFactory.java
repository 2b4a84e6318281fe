/*
 * Supplies DaoUser from DaoModule.INSTANCE.daoUser() after a null check, through a singleton
 * factory with no fields.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoUser;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoUserFactory implements Provider<DaoUser> {
  public static DaoModule_DaoUserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and direct callers land here, so no path through this class skips the null check.
   */
  public static DaoUser daoUser() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoUser get() {
    return daoUser();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoUserFactory INSTANCE = new DaoModule_DaoUserFactory();

    private InstanceHolder() {}
  }
}
