/*
 * Creates ChatsViewModel instances from a DaoMessage, a CommunityUseCase and a SharedPreference.
 * Each get asks all three providers once, in constructor order, and passes the results to
 * newInstance, which calls the constructor. create only wraps the providers in a new factory.
 */
package com.melrilor.suntuk.ui.chats;

import com.fenvinix.service.db.dao.DaoMessage;
import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatsViewModel_Factory implements Provider {
  private final Provider<DaoMessage> messageDaoProvider;

  private final Provider<CommunityUseCase> communityUseCaseProvider;

  private final Provider<SharedPreference> sharedProvider;

  public ChatsViewModel_Factory(Provider<DaoMessage> messageDaoProvider,
      Provider<CommunityUseCase> communityUseCaseProvider, Provider<SharedPreference> sharedProvider) {
    this.messageDaoProvider = messageDaoProvider;
    this.communityUseCaseProvider = communityUseCaseProvider;
    this.sharedProvider = sharedProvider;
  }

  @Override
  public ChatsViewModel get() {
    // Values come from the providers at call time, so two view models share a DAO or preference
    // object only if the providers are scoped to return the same one.
    return newInstance(messageDaoProvider.get(), communityUseCaseProvider.get(), sharedProvider.get());
  }

  public static ChatsViewModel_Factory create(Provider<DaoMessage> messageDaoProvider,
      Provider<CommunityUseCase> communityUseCaseProvider, Provider<SharedPreference> sharedProvider) {
    return new ChatsViewModel_Factory(messageDaoProvider, communityUseCaseProvider, sharedProvider);
  }

  public static ChatsViewModel newInstance(DaoMessage messageDao,
      CommunityUseCase communityUseCase, SharedPreference shared) {
    return new ChatsViewModel(messageDao, communityUseCase, shared);
  }
}
