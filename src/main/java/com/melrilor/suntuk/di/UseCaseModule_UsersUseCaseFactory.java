package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointUser;
import com.fenvinix.service.db.dao.DaoNotification;
import com.fenvinix.service.db.dao.DaoUser;
import com.fenvinix.service.db.dao.DaoUserBanned;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import lf.a_2;

/**
 * Stores one provider per argument of usersUseCase; nothing is resolved until get() runs.
 */
public final class UseCaseModule_UsersUseCaseFactory implements a_2 {
  private final a_2<EndPointUser> apProvider;

  private final a_2<DaoUser> dbProvider;

  private final a_2<DaoUserBanned> dbBProvider;

  private final a_2<DaoNotification> dbNotificationProvider;

  private final a_2<SharedPreference> spProvider;

  public UseCaseModule_UsersUseCaseFactory(a_2<EndPointUser> apProvider,
      a_2<DaoUser> dbProvider, a_2<DaoUserBanned> dbBProvider,
      a_2<DaoNotification> dbNotificationProvider, a_2<SharedPreference> spProvider) {
    this.apProvider = apProvider;
    this.dbProvider = dbProvider;
    this.dbBProvider = dbBProvider;
    this.dbNotificationProvider = dbNotificationProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserUseCase get() {
    // Every call resolves all five providers and returns whatever the module builds from them.
    return usersUseCase(apProvider.get(), dbProvider.get(), dbBProvider.get(), dbNotificationProvider.get(), spProvider.get());
  }

  public static UseCaseModule_UsersUseCaseFactory create(a_2<EndPointUser> apProvider,
      a_2<DaoUser> dbProvider, a_2<DaoUserBanned> dbBProvider,
      a_2<DaoNotification> dbNotificationProvider, a_2<SharedPreference> spProvider) {
    return new UseCaseModule_UsersUseCaseFactory(apProvider, dbProvider, dbBProvider, dbNotificationProvider, spProvider);
  }

  /**
   * Static form lets callers supply the five values directly; the order must match the module
   * method.
   */
  public static UserUseCase usersUseCase(EndPointUser ap, DaoUser db, DaoUserBanned dbB,
      DaoNotification dbN, SharedPreference sp) {
    // A null result throws NullPointerException here, so callers never receive null.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.usersUseCase(ap, db, dbB, dbN, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
