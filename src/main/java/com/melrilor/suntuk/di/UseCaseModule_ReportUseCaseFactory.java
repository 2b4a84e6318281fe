/*
 * Supplies a ReportUseCase whose only input is a DaoReportPublicMessage. get resolves that one
 * provider and passes the result to UseCaseModule.INSTANCE.reportUseCase.
 */
package com.melrilor.suntuk.di;

import com.fenvinix.service.db.dao.DaoReportPublicMessage;
import com.fenvinix.service.usecase.ReportUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class UseCaseModule_ReportUseCaseFactory implements Provider {
  private final Provider<DaoReportPublicMessage> roProvider;

  public UseCaseModule_ReportUseCaseFactory(Provider<DaoReportPublicMessage> roProvider) {
    this.roProvider = roProvider;
  }

  @Override
  public ReportUseCase get() {
    // The provider is asked on every call, and no result is cached here.
    return reportUseCase(roProvider.get());
  }

  public static UseCaseModule_ReportUseCaseFactory create(
      Provider<DaoReportPublicMessage> roProvider) {
    return new UseCaseModule_ReportUseCaseFactory(roProvider);
  }

  public static ReportUseCase reportUseCase(DaoReportPublicMessage ro) {
    // A null return is turned into a NullPointerException.
    return Objects.requireNonNull(UseCaseModule.INSTANCE.reportUseCase(ro),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
