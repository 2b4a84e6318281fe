/*
 * Builds CreateStukViewModel objects from providers of CommunityUseCase and SharedPreference. get
 * resolves both and passes them to newInstance, which runs the constructor. create is a static
 * equivalent of the constructor.
 */
package com.melrilor.suntuk.ui.create;

import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import javax.inject.Provider;

public final class CreateStukViewModel_Factory implements Provider<CreateStukViewModel> {
  private final Provider<CommunityUseCase> communityUseCaseProvider;

  /**
   * Read only inside get, so the SharedPreference is resolved per view model rather than at
   * factory construction.
   */
  private final Provider<SharedPreference> sharedProvider;

  public CreateStukViewModel_Factory(Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<SharedPreference> sharedProvider) {
    this.communityUseCaseProvider = communityUseCaseProvider;
    this.sharedProvider = sharedProvider;
  }

  @Override
  public CreateStukViewModel get() {
    // Resolves the use case before the shared preference, matching the constructor's parameter
    // order, and builds a new view model every call.
    return newInstance(communityUseCaseProvider.get(), sharedProvider.get());
  }

  public static CreateStukViewModel_Factory create(
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<SharedPreference> sharedProvider) {
    return new CreateStukViewModel_Factory(communityUseCaseProvider, sharedProvider);
  }

  public static CreateStukViewModel newInstance(CommunityUseCase communityUseCase,
      SharedPreference shared) {
    // Callers holding both dependencies can use this without providers.
    return new CreateStukViewModel(communityUseCase, shared);
  }
}
