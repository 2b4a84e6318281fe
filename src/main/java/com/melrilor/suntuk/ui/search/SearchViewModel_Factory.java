/*
 * Builds SearchViewModel for Dagger from four providers: the StukUseCase, the user use case,
 * ToastManager and shared preferences. The constructor and create store the providers without
 * resolving them. Each get resolves all four and passes them to the constructor through
 * newInstance.
 */
package com.melrilor.suntuk.ui.search;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.usecase.StukUseCase;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    private final Provider<StukUseCase> stukUseCaseProvider;

    private final Provider<UserUseCase> userUseCaseProvider;

    private final Provider<ToastManager> toastManagerProvider;

    private final Provider<SharedPreference> sharedProvider;

    public SearchViewModel_Factory(Provider<StukUseCase> stukUseCaseProvider,
            Provider<UserUseCase> userUseCaseProvider, Provider<ToastManager> toastManagerProvider,
            Provider<SharedPreference> sharedProvider) {
        this.stukUseCaseProvider = stukUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.sharedProvider = sharedProvider;
    }

    @Override
    public SearchViewModel get() {
        // Here the ToastManager comes before the shared preferences, unlike the other view model
        // factories. The fetch order must therefore follow SearchViewModel's constructor exactly,
        // not a common pattern. Each call resolves every provider again.
        return newInstance(stukUseCaseProvider.get(), userUseCaseProvider.get(), toastManagerProvider.get(), sharedProvider.get());
    }

    public static SearchViewModel_Factory create(Provider<StukUseCase> stukUseCaseProvider,
            Provider<UserUseCase> userUseCaseProvider,
            Provider<ToastManager> toastManagerProvider,
            Provider<SharedPreference> sharedProvider) {
        // Returns a new factory each time; it does not cache one.
        return new SearchViewModel_Factory(stukUseCaseProvider, userUseCaseProvider, toastManagerProvider, sharedProvider);
    }

    public static SearchViewModel newInstance(StukUseCase stukUseCase, UserUseCase userUseCase,
            ToastManager toastManager, SharedPreference shared) {
        // These arguments are positional and must stay in step with SearchViewModel's constructor
        // and with get.
        return new SearchViewModel(stukUseCase, userUseCase, toastManager, shared);
    }
}
