/*
 * Exposes DaoModule.INSTANCE.daoReportComment() as a Provider<DaoReportComment>. get() and the
 * static daoReportComment() return the same module result after rejecting null.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoReportComment;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoReportCommentFactory implements Provider<DaoReportComment> {
  /**
   * Returns the shared instance: the factory has no fields, so one object can serve every
   * injection site.
   */
  public static DaoModule_DaoReportCommentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaoReportComment daoReportComment() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoReportComment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoReportComment get() {
    return daoReportComment();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoReportCommentFactory INSTANCE = new DaoModule_DaoReportCommentFactory();

    private InstanceHolder() {}
  }
}
