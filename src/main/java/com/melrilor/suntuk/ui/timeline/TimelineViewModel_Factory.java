/*
 * Builds TimelineViewModel instances for Hilt from five providers: the Stuk, user and admin use
 * cases, shared preferences and a toast manager. create only stores the providers. get draws one
 * value from each provider on every call and passes them to newInstance, which calls the
 * constructor with the arguments in this fixed order.
 */
package com.melrilor.suntuk.ui.timeline;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.usecase.AdminUseCase;
import com.fenvinix.service.usecase.StukUseCase;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Provider {
  private final Provider<StukUseCase> stukUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AdminUseCase> adminUseCaseProvider;

  private final Provider<SharedPreference> sharedProvider;

  private final Provider<ToastManager> toastManagerProvider;

  public TimelineViewModel_Factory(Provider<StukUseCase> stukUseCaseProvider,
                                   Provider<UserUseCase> userUseCaseProvider,
                                   Provider<AdminUseCase> adminUseCaseProvider,
                                   Provider<SharedPreference> sharedProvider,
                                   Provider<ToastManager> toastManagerProvider) {
    this.stukUseCaseProvider = stukUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.adminUseCaseProvider = adminUseCaseProvider;
    this.sharedProvider = sharedProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public TimelineViewModel get() {
    // Every call asks each provider again, so whether dependencies are shared or fresh depends on
    // the providers' own scoping. A new view model is constructed each time.
    return newInstance(stukUseCaseProvider.get(), userUseCaseProvider.get(), adminUseCaseProvider.get(), sharedProvider.get(), toastManagerProvider.get());
  }

  /**
   * Only stores the five providers; no dependency is resolved until get is called.
   */
  public static TimelineViewModel_Factory create(Provider<StukUseCase> stukUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<AdminUseCase> adminUseCaseProvider,
      Provider<SharedPreference> sharedProvider, Provider<ToastManager> toastManagerProvider) {
    return new TimelineViewModel_Factory(stukUseCaseProvider, userUseCaseProvider, adminUseCaseProvider, sharedProvider, toastManagerProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model directly, without
   * going through any provider.
   */
  public static TimelineViewModel newInstance(StukUseCase stukUseCase, UserUseCase userUseCase,
      AdminUseCase adminUseCase, SharedPreference shared, ToastManager toastManager) {
    return new TimelineViewModel(stukUseCase, userUseCase, adminUseCase, shared, toastManager);
  }
}
