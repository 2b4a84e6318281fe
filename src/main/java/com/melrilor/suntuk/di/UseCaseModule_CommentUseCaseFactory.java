package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointComment;
import com.fenvinix.service.db.dao.DaoComment;
import com.fenvinix.service.db.dao.DaoReportComment;
import com.fenvinix.service.db.dao.DaoUser;
import com.fenvinix.service.usecase.CommentUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import lf.a_2;

public final class UseCaseModule_CommentUseCaseFactory implements a_2<CommentUseCase> {
  private final a_2<EndPointComment> epProvider;

  private final a_2<DaoComment> dbProvider;

  private final a_2<DaoReportComment> dbRProvider;

  private final a_2<DaoUser> dbUProvider;

  private final a_2<SharedPreference> spProvider;

  public UseCaseModule_CommentUseCaseFactory(a_2<EndPointComment> epProvider,
      a_2<DaoComment> dbProvider, a_2<DaoReportComment> dbRProvider, a_2<DaoUser> dbUProvider,
      a_2<SharedPreference> spProvider) {
    this.epProvider = epProvider;
    this.dbProvider = dbProvider;
    this.dbRProvider = dbRProvider;
    this.dbUProvider = dbUProvider;
    this.spProvider = spProvider;
  }

  @Override
  public CommentUseCase get() {
    // All five providers are asked on every call, in the order the module method takes them, so
    // each get may assemble a new set of dependencies.
    return commentUseCase(epProvider.get(), dbProvider.get(), dbRProvider.get(), dbUProvider.get(), spProvider.get());
  }

  public static UseCaseModule_CommentUseCaseFactory create(a_2<EndPointComment> epProvider,
      a_2<DaoComment> dbProvider, a_2<DaoReportComment> dbRProvider, a_2<DaoUser> dbUProvider,
      a_2<SharedPreference> spProvider) {
    return new UseCaseModule_CommentUseCaseFactory(epProvider, dbProvider, dbRProvider, dbUProvider, spProvider);
  }

  /**
   * The order of parameters must match UseCaseModule.commentUseCase; the comment endpoint, the
   * comment, report and user DAOs, and the shared preference are passed through unchanged in that
   * order.
   */
  public static CommentUseCase commentUseCase(EndPointComment endPoint, DaoComment dbComment,
      DaoReportComment dbReport, DaoUser dbUser, SharedPreference sharedPref) {
    // A null result throws NullPointerException here, so no consumer receives a null
    // CommentUseCase.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.commentUseCase(endPoint, dbComment, dbReport, dbUser, sharedPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
