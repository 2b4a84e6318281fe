/*
 * Builds CommunityViewModel objects for the injector: the factory keeps a provider of
 * CommunityUseCase, and get asks it for a use case and passes it to the constructor through
 * newInstance.
 */
package com.melrilor.suntuk.ui.community;

import com.fenvinix.service.usecase.CommunityUseCase;

import javax.inject.Provider;

public final class CommunityViewModel_Factory implements Provider<CommunityViewModel> {
  private final Provider<CommunityUseCase> communityUseCaseProvider;

  public CommunityViewModel_Factory(Provider<CommunityUseCase> communityUseCaseProvider) {
    this.communityUseCaseProvider = communityUseCaseProvider;
  }

  @Override
  public CommunityViewModel get() {
    // The use case is fetched anew on every call, and newInstance always constructs, so each get
    // returns a separate view model.
    return newInstance(communityUseCaseProvider.get());
  }

  public static CommunityViewModel_Factory create(
      Provider<CommunityUseCase> communityUseCaseProvider) {
    return new CommunityViewModel_Factory(communityUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without any
   * provider.
   */
  public static CommunityViewModel newInstance(CommunityUseCase communityUseCase) {
    return new CommunityViewModel(communityUseCase);
  }
}
