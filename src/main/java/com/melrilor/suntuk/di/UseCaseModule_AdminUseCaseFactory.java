/*
 * Assembles an AdminUseCase from four inputs: an EndPointAdmin, an EndPointStuk, a DaoStuk and a
 * SharedPreference. get() resolves each input from its provider and passes them to
 * UseCaseModule.INSTANCE.adminUseCase, which must not return null. The static adminUseCase does
 * the same for callers that already hold the values.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointAdmin;
import com.fenvinix.service.api.endpoint.EndPointStuk;
import com.fenvinix.service.db.dao.DaoStuk;
import com.fenvinix.service.usecase.AdminUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_AdminUseCaseFactory implements Provider<AdminUseCase> {
  private final Provider<EndPointAdmin> adProvider;

  private final Provider<EndPointStuk> epProvider;

  private final Provider<DaoStuk> dbProvider;

  private final Provider<SharedPreference> spProvider;

  public UseCaseModule_AdminUseCaseFactory(Provider<EndPointAdmin> adProvider,
      Provider<EndPointStuk> epProvider, Provider<DaoStuk> dbProvider, Provider<SharedPreference> spProvider) {
    this.adProvider = adProvider;
    this.epProvider = epProvider;
    this.dbProvider = dbProvider;
    this.spProvider = spProvider;
  }

  @Override
  public AdminUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order ad,
    // ep, db, sp, and a throw from one skips the rest. Each get() asks all four providers again.
    return adminUseCase(adProvider.get(), epProvider.get(), dbProvider.get(), spProvider.get());
  }

  public static UseCaseModule_AdminUseCaseFactory create(Provider<EndPointAdmin> adProvider,
      Provider<EndPointStuk> epProvider, Provider<DaoStuk> dbProvider, Provider<SharedPreference> spProvider) {
    return new UseCaseModule_AdminUseCaseFactory(adProvider, epProvider, dbProvider, spProvider);
  }

  public static AdminUseCase adminUseCase(EndPointAdmin adEndpoint, EndPointStuk endPoint,
      DaoStuk dbStuk, SharedPreference sharedPref) {
    return Objects.requireNonNull(UseCaseModule.INSTANCE.adminUseCase(adEndpoint, endPoint, dbStuk, sharedPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
