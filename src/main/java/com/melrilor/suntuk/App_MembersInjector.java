/*
 * Holds one static setter for each injected App field. Each setter is a plain assignment with no
 * null check, so whatever value is passed, null included, is stored as it is. Calling a setter
 * again overwrites the earlier value.
 */
package com.melrilor.suntuk;

import androidx.hilt.work.HiltWorkerFactory;

import com.fenvinix.service.db.dao.DaoMessage;
import com.fenvinix.service.db.dao.DaoNotification;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

/**
 * Fills App's @Inject fields; those fields must stay non-private for the direct assignments below.
 */
public final class App_MembersInjector {
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectDaoMessage(App instance, DaoMessage daoMessage) {
    instance.daoMessage = daoMessage;
  }

  public static void injectDaoNotification(App instance, DaoNotification daoNotification) {
    instance.daoNotification = daoNotification;
  }

  public static void injectSharedPreference(App instance, SharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectUserUseCase(App instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
