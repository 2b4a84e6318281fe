/*
 * Supplies a UserUseCase from an EndPointUser, a DaoUser, a DaoUserBanned, a DaoNotification and a
 * SharedPreference. get resolves the five providers and calls the static usersUseCase. That method
 * forwards to UseCaseModule.INSTANCE.usersUseCase and turns a null result into an exception. The
 * static method also serves callers that already hold the objects.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointUser;
import com.fenvinix.service.db.dao.DaoNotification;
import com.fenvinix.service.db.dao.DaoUser;
import com.fenvinix.service.db.dao.DaoUserBanned;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_UsersUseCaseFactory implements Provider {
  private final Provider<EndPointUser> apProvider;

  private final Provider<DaoUser> dbProvider;

  private final Provider<DaoUserBanned> dbBProvider;

  private final Provider<DaoNotification> dbNotificationProvider;

  private final Provider<SharedPreference> spProvider;

  /**
   * Parameter order is the endpoint, three DAOs, then preferences, and create mirrors it exactly.
   */
  public UseCaseModule_UsersUseCaseFactory(Provider<EndPointUser> apProvider,
      Provider<DaoUser> dbProvider, Provider<DaoUserBanned> dbBProvider,
      Provider<DaoNotification> dbNotificationProvider, Provider<SharedPreference> spProvider) {
    this.apProvider = apProvider;
    this.dbProvider = dbProvider;
    this.dbBProvider = dbBProvider;
    this.dbNotificationProvider = dbNotificationProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserUseCase get() {
    // Providers are resolved in field order on each call. The returned type is UserUseCase even
    // though the static method is named usersUseCase.
    return usersUseCase(apProvider.get(), dbProvider.get(), dbBProvider.get(), dbNotificationProvider.get(), spProvider.get());
  }

  public static UseCaseModule_UsersUseCaseFactory create(Provider<EndPointUser> apProvider,
      Provider<DaoUser> dbProvider, Provider<DaoUserBanned> dbBProvider,
      Provider<DaoNotification> dbNotificationProvider, Provider<SharedPreference> spProvider) {
    return new UseCaseModule_UsersUseCaseFactory(apProvider, dbProvider, dbBProvider, dbNotificationProvider, spProvider);
  }

  public static UserUseCase usersUseCase(EndPointUser ap, DaoUser db, DaoUserBanned dbB,
      DaoNotification dbN, SharedPreference sp) {
    // A null from the module throws NullPointerException with the message below rather than
    // returning.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.usersUseCase(ap, db, dbB, dbN, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
