/*
 * Turns DaoModule.INSTANCE.daoReportPublicMessage() into a Provider<DaoReportPublicMessage> and
 * checks each result for null before handing it back.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoReportPublicMessage;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoReportPublicMessageFactory implements Provider<DaoReportPublicMessage> {
  public static DaoModule_DaoReportPublicMessageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaoReportPublicMessage daoReportPublicMessage() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoReportPublicMessage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to the static method, so injected and direct lookups share one path and one null
   * check; nothing is cached here.
   */
  @Override
  public DaoReportPublicMessage get() {
    return daoReportPublicMessage();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoReportPublicMessageFactory INSTANCE = new DaoModule_DaoReportPublicMessageFactory();

    private InstanceHolder() {}
  }
}
