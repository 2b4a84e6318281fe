/*
 * Builds LoginViewModel objects from three providers: UserUseCase, CommunityUseCase and
 * SharedPreference. The constructor only stores the providers. get resolves each one and passes
 * the results to newInstance, which calls the LoginViewModel constructor, and create is a static
 * shortcut for building the factory.
 */
package com.melrilor.suntuk.ui.login;

import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<CommunityUseCase> communityUseCaseProvider;

  /**
   * Source of the SharedPreference given as the view model's third constructor argument.
   */
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public LoginViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.communityUseCaseProvider = communityUseCaseProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves the user use case, then the community use case, then the shared preference, in
    // constructor order. A new view model is built on every call; the dependencies are shared only
    // if their providers return the same objects.
    return newInstance(userUseCaseProvider.get(), communityUseCaseProvider.get(), sharedPreferenceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<CommunityUseCase> communityUseCaseProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new LoginViewModel_Factory(userUseCaseProvider, communityUseCaseProvider, sharedPreferenceProvider);
  }

  public static LoginViewModel newInstance(UserUseCase userUseCase,
      CommunityUseCase communityUseCase, SharedPreference sharedPreference) {
    // Builds the view model directly from resolved dependencies; arguments must follow the
    // constructor's order of user use case, community use case and shared preference.
    return new LoginViewModel(userUseCase, communityUseCase, sharedPreference);
  }
}
