/*
 * Supplies a StukUseCase from six providers: an EndPointStuk, an EndPointMedia, DaoStuk,
 * DaoReportStuk, DaoUser and SharedPreference. get resolves all six and calls the static
 * stukUseCase, which forwards to UseCaseModule.INSTANCE.stukUseCase and rejects null. Code that
 * already holds the six objects can call stukUseCase directly and skip the providers.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointMedia;
import com.fenvinix.service.api.endpoint.EndPointStuk;
import com.fenvinix.service.db.dao.DaoReportStuk;
import com.fenvinix.service.db.dao.DaoStuk;
import com.fenvinix.service.db.dao.DaoUser;
import com.fenvinix.service.usecase.StukUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_StukUseCaseFactory implements Provider {
  private final Provider<EndPointStuk> epProvider;

  /**
   * Holds the media endpoint alongside the stuk endpoint, so the built use case receives both.
   */
  private final Provider<EndPointMedia> emProvider;

  private final Provider<DaoStuk> dbProvider;

  private final Provider<DaoReportStuk> dbRProvider;

  private final Provider<DaoUser> dbUProvider;

  private final Provider<SharedPreference> spProvider;

  public UseCaseModule_StukUseCaseFactory(Provider<EndPointStuk> epProvider,
      Provider<EndPointMedia> emProvider, Provider<DaoStuk> dbProvider,
      Provider<DaoReportStuk> dbRProvider, Provider<DaoUser> dbUProvider,
      Provider<SharedPreference> spProvider) {
    this.epProvider = epProvider;
    this.emProvider = emProvider;
    this.dbProvider = dbProvider;
    this.dbRProvider = dbRProvider;
    this.dbUProvider = dbUProvider;
    this.spProvider = spProvider;
  }

  @Override
  public StukUseCase get() {
    // Six get calls run left to right (ep, em, db, dbR, dbU, sp), and all must return before the
    // module is called. A throw from dbR, for example, leaves dbU and sp unasked.
    return stukUseCase(epProvider.get(), emProvider.get(), dbProvider.get(), dbRProvider.get(), dbUProvider.get(), spProvider.get());
  }

  public static UseCaseModule_StukUseCaseFactory create(Provider<EndPointStuk> epProvider,
      Provider<EndPointMedia> emProvider, Provider<DaoStuk> dbProvider,
      Provider<DaoReportStuk> dbRProvider, Provider<DaoUser> dbUProvider,
      Provider<SharedPreference> spProvider) {
    return new UseCaseModule_StukUseCaseFactory(epProvider, emProvider, dbProvider, dbRProvider, dbUProvider, spProvider);
  }

  public static StukUseCase stukUseCase(EndPointStuk ep, EndPointMedia em, DaoStuk db,
      DaoReportStuk dbR, DaoUser dbU, SharedPreference sp) {
    // Null from the module raises NullPointerException here.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.stukUseCase(ep, em, db, dbR, dbU, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
