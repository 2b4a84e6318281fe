package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointMedia;
import com.fenvinix.service.api.endpoint.EndPointStuk;
import com.fenvinix.service.db.dao.DaoReportStuk;
import com.fenvinix.service.db.dao.DaoStuk;
import com.fenvinix.service.db.dao.DaoUser;
import com.fenvinix.service.usecase.StukUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import lf.a_2;

/**
 * Needs both the stuk and media endpoints plus three DAOs and preferences; the field order mirrors
 * the module method's parameters.
 */
public final class UseCaseModule_StukUseCaseFactory implements a_2 {
  private final a_2<EndPointStuk> epProvider;

  private final a_2<EndPointMedia> emProvider;

  private final a_2<DaoStuk> dbProvider;

  private final a_2<DaoReportStuk> dbRProvider;

  private final a_2<DaoUser> dbUProvider;

  private final a_2<SharedPreference> spProvider;

  public UseCaseModule_StukUseCaseFactory(a_2<EndPointStuk> epProvider,
      a_2<EndPointMedia> emProvider, a_2<DaoStuk> dbProvider,
      a_2<DaoReportStuk> dbRProvider, a_2<DaoUser> dbUProvider,
      a_2<SharedPreference> spProvider) {
    this.epProvider = epProvider;
    this.emProvider = emProvider;
    this.dbProvider = dbProvider;
    this.dbRProvider = dbRProvider;
    this.dbUProvider = dbUProvider;
    this.spProvider = spProvider;
  }

  @Override
  public StukUseCase get() {
    // All six providers are resolved on every call, so the cost grows with whatever each provider
    // builds.
    return stukUseCase(epProvider.get(), emProvider.get(), dbProvider.get(), dbRProvider.get(), dbUProvider.get(), spProvider.get());
  }

  public static UseCaseModule_StukUseCaseFactory create(a_2<EndPointStuk> epProvider,
      a_2<EndPointMedia> emProvider, a_2<DaoStuk> dbProvider,
      a_2<DaoReportStuk> dbRProvider, a_2<DaoUser> dbUProvider,
      a_2<SharedPreference> spProvider) {
    return new UseCaseModule_StukUseCaseFactory(epProvider, emProvider, dbProvider, dbRProvider, dbUProvider, spProvider);
  }

  /**
   * Lets callers build the use case from values they already have without a factory instance.
   */
  public static StukUseCase stukUseCase(EndPointStuk ep, EndPointMedia em, DaoStuk db,
      DaoReportStuk dbR, DaoUser dbU, SharedPreference sp) {
    // A null from the module fails fast here instead of reaching code that expects a value.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.stukUseCase(ep, em, db, dbR, dbU, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
