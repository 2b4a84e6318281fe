package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointAdmin;
import com.fenvinix.service.api.endpoint.EndPointStuk;
import com.fenvinix.service.db.dao.DaoStuk;
import com.fenvinix.service.usecase.AdminUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import lf.a_2;

public final class UseCaseModule_AdminUseCaseFactory implements a_2<AdminUseCase> {
  private final a_2<EndPointAdmin> adProvider;

  private final a_2<EndPointStuk> epProvider;

  private final a_2<DaoStuk> dbProvider;

  private final a_2<SharedPreference> spProvider;

  public UseCaseModule_AdminUseCaseFactory(a_2<EndPointAdmin> adProvider,
      a_2<EndPointStuk> epProvider, a_2<DaoStuk> dbProvider, a_2<SharedPreference> spProvider) {
    this.adProvider = adProvider;
    this.epProvider = epProvider;
    this.dbProvider = dbProvider;
    this.spProvider = spProvider;
  }

  @Override
  public AdminUseCase get() {
    // All four providers are asked on every call, in the order the module method takes them, so a
    // fresh set of dependencies may be fetched each time.
    return adminUseCase(adProvider.get(), epProvider.get(), dbProvider.get(), spProvider.get());
  }

  public static UseCaseModule_AdminUseCaseFactory create(a_2<EndPointAdmin> adProvider,
      a_2<EndPointStuk> epProvider, a_2<DaoStuk> dbProvider, a_2<SharedPreference> spProvider) {
    return new UseCaseModule_AdminUseCaseFactory(adProvider, epProvider, dbProvider, spProvider);
  }

  /**
   * The order of parameters must match UseCaseModule.adminUseCase; the admin endpoint, the Stuk
   * endpoint, the Stuk DAO and the shared preference are passed through unchanged.
   */
  public static AdminUseCase adminUseCase(EndPointAdmin adEndpoint, EndPointStuk endPoint,
      DaoStuk dbStuk, SharedPreference sharedPref) {
    // A null result throws NullPointerException here, so no consumer receives a null AdminUseCase.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.adminUseCase(adEndpoint, endPoint, dbStuk, sharedPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
