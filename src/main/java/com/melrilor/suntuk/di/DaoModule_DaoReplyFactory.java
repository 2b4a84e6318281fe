/*
 * Wraps DaoModule.INSTANCE.daoReply() as a stateless Provider that returns its DaoReply after a
 * non-null check.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoReply;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoReplyFactory implements Provider<DaoReply> {
  public static DaoModule_DaoReplyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaoReply daoReply() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoReply(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoReply get() {
    return daoReply();
  }

  /**
   * Keeping the instance in a nested class defers its creation until create() is first called.
   */
  public static final class InstanceHolder {
    private static final DaoModule_DaoReplyFactory INSTANCE = new DaoModule_DaoReplyFactory();

    private InstanceHolder() {}
  }
}
