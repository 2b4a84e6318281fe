/*
 * Hands out DaoCommunity objects taken from DaoModule.INSTANCE.daoCommunity() and fails fast on
 * null. get() and direct callers both go through the static daoCommunity(), so every path gets the
 * null check.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoCommunity;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoCommunityFactory implements Provider<DaoCommunity> {
  public static DaoModule_DaoCommunityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaoCommunity daoCommunity() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoCommunity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoCommunity get() {
    return daoCommunity();
  }

  /**
   * INSTANCE is built only when create() first reaches it, and JVM class initialization makes that
   * happen once even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final DaoModule_DaoCommunityFactory INSTANCE = new DaoModule_DaoCommunityFactory();

    private InstanceHolder() {}
  }
}
