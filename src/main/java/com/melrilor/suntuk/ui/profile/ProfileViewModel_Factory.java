/*
 * Builds ProfileViewModel for Dagger from three providers: user use case, shared preferences and
 * ToastManager. The constructor and create only store the providers. Each get fetches one value
 * from each provider and hands them to newInstance, which calls the constructor.
 */
package com.melrilor.suntuk.ui.profile;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    private final Provider<UserUseCase> userUseCaseProvider;

    private final Provider<SharedPreference> sharedProvider;

    private final Provider<ToastManager> toastManagerProvider;

    public ProfileViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
            Provider<SharedPreference> sharedProvider, Provider<ToastManager> toastManagerProvider) {
        this.userUseCaseProvider = userUseCaseProvider;
        this.sharedProvider = sharedProvider;
        this.toastManagerProvider = toastManagerProvider;
    }

    @Override
    public ProfileViewModel get() {
        // Values are fetched in constructor order on every call, so repeated calls may produce
        // view models with different or shared dependencies, depending on provider scoping.
        return newInstance(userUseCaseProvider.get(), sharedProvider.get(), toastManagerProvider.get());
    }

    public static ProfileViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
            Provider<SharedPreference> sharedProvider,
            Provider<ToastManager> toastManagerProvider) {
        // Creates a new factory on each call; nothing is cached.
        return new ProfileViewModel_Factory(userUseCaseProvider, sharedProvider, toastManagerProvider);
    }

    public static ProfileViewModel newInstance(UserUseCase userUseCase, SharedPreference shared,
            ToastManager toastManager) {
        // This positional order must match ProfileViewModel's constructor.
        return new ProfileViewModel(userUseCase, shared, toastManager);
    }
}
