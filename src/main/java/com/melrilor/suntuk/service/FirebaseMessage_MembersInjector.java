/*
 * Fills a FirebaseMessage's userUseCase and shared fields from two providers. injectMembers asks
 * each provider once per call and assigns the results through the static helpers. Those helpers
 * write the fields directly, so the fields must be visible from this package.
 */
package com.melrilor.suntuk.service;

import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessage_MembersInjector implements MembersInjector<FirebaseMessage> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SharedPreference> sharedProvider;

  public FirebaseMessage_MembersInjector(Provider<UserUseCase> userUseCaseProvider,
      Provider<SharedPreference> sharedProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.sharedProvider = sharedProvider;
  }

  public static MembersInjector<FirebaseMessage> create(
      Provider<UserUseCase> userUseCaseProvider, Provider<SharedPreference> sharedProvider) {
    return new FirebaseMessage_MembersInjector(userUseCaseProvider, sharedProvider);
  }

  @Override
  public void injectMembers(FirebaseMessage instance) {
    // The order is fixed, userUseCase first and then shared; if the first provider throws, shared
    // stays unset.
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectShared(instance, sharedProvider.get());
  }

  public static void injectUserUseCase(FirebaseMessage instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectShared(FirebaseMessage instance, SharedPreference shared) {
    instance.shared = shared;
  }
}
