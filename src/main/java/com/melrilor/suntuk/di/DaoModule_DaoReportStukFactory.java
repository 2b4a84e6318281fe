/*
 * Provides DaoReportStuk by forwarding to DaoModule.INSTANCE.daoReportStuk(), and the result must
 * not be null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoReportStuk;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoReportStukFactory implements Provider<DaoReportStuk> {
  public static DaoModule_DaoReportStukFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaoReportStuk daoReportStuk() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoReportStuk(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoReportStuk get() {
    return daoReportStuk();
  }

  /**
   * INSTANCE is built on first access to this holder, which the JVM initializes once even when
   * create() is called concurrently.
   */
  public static final class InstanceHolder {
    private static final DaoModule_DaoReportStukFactory INSTANCE = new DaoModule_DaoReportStukFactory();

    private InstanceHolder() {}
  }
}
