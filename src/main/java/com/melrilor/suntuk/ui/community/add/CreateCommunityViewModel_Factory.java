/*
 * Builds CreateCommunityViewModel objects from two providers, one for CommunityUseCase and one for
 * MediaUseCase. create wraps the providers, get resolves both, and newInstance passes them to the
 * constructor. Nothing else is shared between calls.
 */
package com.melrilor.suntuk.ui.community.add;

import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.usecase.MediaUseCase;

import javax.inject.Provider;

public final class CreateCommunityViewModel_Factory implements Provider<CreateCommunityViewModel> {
  private final Provider<CommunityUseCase> communityUseCaseProvider;

  /**
   * Kept next to the community provider; both are read only inside get, never at construction.
   */
  private final Provider<MediaUseCase> mediaUseCaseProvider;

  public CreateCommunityViewModel_Factory(Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<MediaUseCase> mediaUseCaseProvider) {
    this.communityUseCaseProvider = communityUseCaseProvider;
    this.mediaUseCaseProvider = mediaUseCaseProvider;
  }

  @Override
  public CreateCommunityViewModel get() {
    // Resolves the community use case first and the media use case second, in the same order as
    // the constructor's parameters. Each call yields a fresh view model.
    return newInstance(communityUseCaseProvider.get(), mediaUseCaseProvider.get());
  }

  public static CreateCommunityViewModel_Factory create(
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<MediaUseCase> mediaUseCaseProvider) {
    return new CreateCommunityViewModel_Factory(communityUseCaseProvider, mediaUseCaseProvider);
  }

  public static CreateCommunityViewModel newInstance(CommunityUseCase communityUseCase,
      MediaUseCase mediaUseCase) {
    // Usable without providers when both use cases are already at hand; argument order must match
    // the constructor.
    return new CreateCommunityViewModel(communityUseCase, mediaUseCase);
  }
}
