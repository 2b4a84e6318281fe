package com.melrilor.suntuk.ui.blocks;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.usecase.UserUseCase;

import lf.a_2;

/**
 * Creates a new BlocksViewModel on each get(), drawing the user use case and toast manager from
 * their providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlocksViewModel_Factory implements a_2 {
  private final a_2<UserUseCase> userUseCaseProvider;

  private final a_2<ToastManager> toastManagerProvider;

  public BlocksViewModel_Factory(a_2<UserUseCase> userUseCaseProvider,
      a_2<ToastManager> toastManagerProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public BlocksViewModel get() {
    return newInstance(userUseCaseProvider.get(), toastManagerProvider.get());
  }

  public static BlocksViewModel_Factory create(a_2<UserUseCase> userUseCaseProvider,
      a_2<ToastManager> toastManagerProvider) {
    return new BlocksViewModel_Factory(userUseCaseProvider, toastManagerProvider);
  }

  public static BlocksViewModel newInstance(UserUseCase userUseCase, ToastManager toastManager) {
    return new BlocksViewModel(userUseCase, toastManager);
  }
}
