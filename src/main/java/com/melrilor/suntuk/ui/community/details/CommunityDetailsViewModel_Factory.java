/*
 * Builds CommunityDetailsViewModel objects from three providers: CommunityUseCase, StukUseCase and
 * SharedPreference. The constructor stores the providers without calling them, and get resolves
 * all three and hands them to newInstance, which calls the view model constructor. create is a
 * static shortcut for the constructor.
 */
package com.melrilor.suntuk.ui.community.details;

import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.usecase.StukUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import javax.inject.Provider;

public final class CommunityDetailsViewModel_Factory implements Provider<CommunityDetailsViewModel> {
  private final Provider<CommunityUseCase> communityUseCaseProvider;

  private final Provider<StukUseCase> stukUseCaseProvider;

  /**
   * Supplies the SharedPreference passed as the view model's third argument.
   */
  private final Provider<SharedPreference> sharedProvider;

  public CommunityDetailsViewModel_Factory(Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<StukUseCase> stukUseCaseProvider, Provider<SharedPreference> sharedProvider) {
    this.communityUseCaseProvider = communityUseCaseProvider;
    this.stukUseCaseProvider = stukUseCaseProvider;
    this.sharedProvider = sharedProvider;
  }

  @Override
  public CommunityDetailsViewModel get() {
    // Resolves the providers in constructor order (community use case, stuk use case, shared
    // preference) on every call. No instance is cached here, so whether the dependencies are
    // shared depends on what each provider returns, while the view model itself is new each time.
    return newInstance(communityUseCaseProvider.get(), stukUseCaseProvider.get(), sharedProvider.get());
  }

  public static CommunityDetailsViewModel_Factory create(
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<StukUseCase> stukUseCaseProvider, Provider<SharedPreference> sharedProvider) {
    return new CommunityDetailsViewModel_Factory(communityUseCaseProvider, stukUseCaseProvider, sharedProvider);
  }

  public static CommunityDetailsViewModel newInstance(CommunityUseCase communityUseCase,
      StukUseCase stukUseCase, SharedPreference shared) {
    // Lets code that already holds all three dependencies build the view model directly; argument
    // order must match the constructor.
    return new CommunityDetailsViewModel(communityUseCase, stukUseCase, shared);
  }
}
