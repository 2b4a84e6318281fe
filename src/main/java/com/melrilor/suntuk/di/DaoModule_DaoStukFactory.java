/*
 * Forwards DaoStuk requests to DaoModule.INSTANCE.daoStuk() and rejects null, using one shared
 * factory object.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoStuk;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoStukFactory implements Provider<DaoStuk> {
  public static DaoModule_DaoStukFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaoStuk daoStuk() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoStuk(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Repeated calls query the module each time, so whether the same DaoStuk comes back depends on
   * DaoModule.
   */
  @Override
  public DaoStuk get() {
    return daoStuk();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoStukFactory INSTANCE = new DaoModule_DaoStukFactory();

    private InstanceHolder() {}
  }
}
