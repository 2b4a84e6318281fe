/*
 * Builds a CommentUseCase from an EndPointComment, three DAOs (DaoComment, DaoReportComment,
 * DaoUser) and a SharedPreference. Each get() resolves all five providers afresh and hands the
 * values to UseCaseModule.INSTANCE.commentUseCase, rejecting a null result. The static
 * commentUseCase accepts values that are already resolved.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointComment;
import com.fenvinix.service.db.dao.DaoComment;
import com.fenvinix.service.db.dao.DaoReportComment;
import com.fenvinix.service.db.dao.DaoUser;
import com.fenvinix.service.usecase.CommentUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_CommentUseCaseFactory implements Provider<CommentUseCase> {
  private final Provider<EndPointComment> epProvider;

  private final Provider<DaoComment> dbProvider;

  private final Provider<DaoReportComment> dbRProvider;

  private final Provider<DaoUser> dbUProvider;

  private final Provider<SharedPreference> spProvider;

  /**
   * The providers are stored as given, without null checks, and nothing is resolved until get()
   * runs.
   */
  public UseCaseModule_CommentUseCaseFactory(Provider<EndPointComment> epProvider,
      Provider<DaoComment> dbProvider, Provider<DaoReportComment> dbRProvider, Provider<DaoUser> dbUProvider,
      Provider<SharedPreference> spProvider) {
    this.epProvider = epProvider;
    this.dbProvider = dbProvider;
    this.dbRProvider = dbRProvider;
    this.dbUProvider = dbUProvider;
    this.spProvider = spProvider;
  }

  @Override
  public CommentUseCase get() {
    // Java evaluates these arguments left to right, so ep, db, dbR, dbU and sp are fetched in that
    // order. If one provider throws, the later ones are not called and no CommentUseCase is built.
    return commentUseCase(epProvider.get(), dbProvider.get(), dbRProvider.get(), dbUProvider.get(), spProvider.get());
  }

  public static UseCaseModule_CommentUseCaseFactory create(Provider<EndPointComment> epProvider,
      Provider<DaoComment> dbProvider, Provider<DaoReportComment> dbRProvider, Provider<DaoUser> dbUProvider,
      Provider<SharedPreference> spProvider) {
    return new UseCaseModule_CommentUseCaseFactory(epProvider, dbProvider, dbRProvider, dbUProvider, spProvider);
  }

  public static CommentUseCase commentUseCase(EndPointComment endPoint, DaoComment dbComment,
      DaoReportComment dbReport, DaoUser dbUser, SharedPreference sharedPref) {
    return Objects.requireNonNull(UseCaseModule.INSTANCE.commentUseCase(endPoint, dbComment, dbReport, dbUser, sharedPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
