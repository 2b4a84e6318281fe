/*
 * Supplies DaoReportReply from DaoModule.INSTANCE.daoReportReply() through a stateless singleton
 * factory, checking every returned value for null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoReportReply;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoReportReplyFactory implements Provider<DaoReportReply> {
  public static DaoModule_DaoReportReplyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module yields null, Objects.requireNonNull throws NullPointerException with this
   * message instead of passing null to the caller.
   */
  public static DaoReportReply daoReportReply() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoReportReply(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoReportReply get() {
    return daoReportReply();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoReportReplyFactory INSTANCE = new DaoModule_DaoReportReplyFactory();

    private InstanceHolder() {}
  }
}
