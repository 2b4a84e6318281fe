/*
 * Creates BlocksViewModel instances from a UserUseCase and a ToastManager supplied by providers.
 * get pulls one value from each provider per call and passes both to newInstance, which invokes
 * the constructor. create is the static entry point that wraps the two providers in a new factory.
 */
package com.melrilor.suntuk.ui.blocks;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.usecase.UserUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlocksViewModel_Factory implements Provider {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public BlocksViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public BlocksViewModel get() {
    return newInstance(userUseCaseProvider.get(), toastManagerProvider.get());
  }

  public static BlocksViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new BlocksViewModel_Factory(userUseCaseProvider, toastManagerProvider);
  }

  public static BlocksViewModel newInstance(UserUseCase userUseCase, ToastManager toastManager) {
    return new BlocksViewModel(userUseCase, toastManager);
  }
}
