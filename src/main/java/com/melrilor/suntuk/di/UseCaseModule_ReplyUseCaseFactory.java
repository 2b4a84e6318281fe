/*
 * Supplies a ReplyUseCase from five providers: an EndPointReply, DaoReply, DaoReportReply, DaoUser
 * and SharedPreference. get resolves them and calls the static replyUseCase. That method forwards
 * to UseCaseModule.INSTANCE and rejects a null result, so get and the static method give the same
 * outcome for the same inputs.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.api.endpoint.EndPointReply;
import com.fenvinix.service.db.dao.DaoReply;
import com.fenvinix.service.db.dao.DaoReportReply;
import com.fenvinix.service.db.dao.DaoUser;
import com.fenvinix.service.usecase.ReplyUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_ReplyUseCaseFactory implements Provider {
  private final Provider<EndPointReply> epProvider;

  private final Provider<DaoReply> dbProvider;

  private final Provider<DaoReportReply> dbRProvider;

  private final Provider<DaoUser> dbUProvider;

  private final Provider<SharedPreference> spProvider;

  /**
   * Argument order must match the field types; create passes them through unchanged in the same
   * order.
   */
  public UseCaseModule_ReplyUseCaseFactory(Provider<EndPointReply> epProvider,
      Provider<DaoReply> dbProvider, Provider<DaoReportReply> dbRProvider,
      Provider<DaoUser> dbUProvider, Provider<SharedPreference> spProvider) {
    this.epProvider = epProvider;
    this.dbProvider = dbProvider;
    this.dbRProvider = dbRProvider;
    this.dbUProvider = dbUProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ReplyUseCase get() {
    // Resolved left to right: ep, db, dbR, dbU, then sp. An exception from one provider stops the
    // later ones from being asked.
    return replyUseCase(epProvider.get(), dbProvider.get(), dbRProvider.get(), dbUProvider.get(), spProvider.get());
  }

  public static UseCaseModule_ReplyUseCaseFactory create(Provider<EndPointReply> epProvider,
      Provider<DaoReply> dbProvider, Provider<DaoReportReply> dbRProvider,
      Provider<DaoUser> dbUProvider, Provider<SharedPreference> spProvider) {
    return new UseCaseModule_ReplyUseCaseFactory(epProvider, dbProvider, dbRProvider, dbUProvider, spProvider);
  }

  public static ReplyUseCase replyUseCase(EndPointReply ep, DaoReply db, DaoReportReply dbR,
      DaoUser dbU, SharedPreference sp) {
    // Throws NullPointerException with the quoted message when the module returns null.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.replyUseCase(ep, db, dbR, dbU, sp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
