/*
 * Supplies a CommunityUseCase on demand by resolving five held providers (two endpoints, two DAOs
 * and a SharedPreference) and passing the results to UseCaseModule.INSTANCE.communityUseCase.
 * Callers can use an instance built by create or the constructor and call get. They can also skip
 * the providers and call the static communityUseCase with ready objects. Both paths end in the
 * same null check.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointCommunity;
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage;
import com.fenvinix.service.db.dao.DaoCommunity;
import com.fenvinix.service.db.dao.DaoMessage;
import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_CommunityUseCaseFactory implements Provider {
  /**
   * Providers are stored as given and not checked, so a null one fails only when get dereferences
   * it.
   */
  private final Provider<EndPointCommunity> epProvider;

  private final Provider<EndPointCommunityMessage> epmProvider;

  private final Provider<DaoCommunity> dbProvider;

  private final Provider<DaoMessage> dbMProvider;

  private final Provider<SharedPreference> spProvider;

  public UseCaseModule_CommunityUseCaseFactory(Provider<EndPointCommunity> epProvider,
      Provider<EndPointCommunityMessage> epmProvider, Provider<DaoCommunity> dbProvider,
      Provider<DaoMessage> dbMProvider, Provider<SharedPreference> spProvider) {
    this.epProvider = epProvider;
    this.epmProvider = epmProvider;
    this.dbProvider = dbProvider;
    this.dbMProvider = dbMProvider;
    this.spProvider = spProvider;
  }

  @Override
  public CommunityUseCase get() {
    // Java evaluates the five get calls left to right, so ep is resolved first and sp last on
    // every call.
    return communityUseCase(epProvider.get(), epmProvider.get(), dbProvider.get(), dbMProvider.get(), spProvider.get());
  }

  public static UseCaseModule_CommunityUseCaseFactory create(
      Provider<EndPointCommunity> epProvider, Provider<EndPointCommunityMessage> epmProvider,
      Provider<DaoCommunity> dbProvider, Provider<DaoMessage> dbMProvider,
      Provider<SharedPreference> spProvider) {
    return new UseCaseModule_CommunityUseCaseFactory(epProvider, epmProvider, dbProvider, dbMProvider, spProvider);
  }

  public static CommunityUseCase communityUseCase(EndPointCommunity ep,
      EndPointCommunityMessage epm, DaoCommunity db, DaoMessage dbM, SharedPreference sp) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.communityUseCase(ep, epm, db, dbM, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
