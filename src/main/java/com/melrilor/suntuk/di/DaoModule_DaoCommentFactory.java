/*
 * Supplies DaoComment instances by delegating to DaoModule.INSTANCE.daoComment() and rejecting a
 * null result. The class holds no state, so one shared factory object serves every caller.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoComment;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_DaoCommentFactory implements Provider<DaoComment> {
  public static DaoModule_DaoCommentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module returns null, Objects.requireNonNull throws NullPointerException with the
   * message below.
   */
  public static DaoComment daoComment() {
    return Objects.requireNonNull(DaoModule.INSTANCE.daoComment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoComment get() {
    return daoComment();
  }

  public static final class InstanceHolder {
    private static final DaoModule_DaoCommentFactory INSTANCE = new DaoModule_DaoCommentFactory();

    private InstanceHolder() {}
  }
}
