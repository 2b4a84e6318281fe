package com.melrilor.suntuk.ui.chats;

import com.fenvinix.service.db.dao.DaoMessage;
import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import lf.a_2;

/**
 * Creates a new ChatsViewModel on each get(), from the message DAO, the community use case and
 * shared preferences.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatsViewModel_Factory implements a_2 {
  private final a_2<DaoMessage> messageDaoProvider;

  private final a_2<CommunityUseCase> communityUseCaseProvider;

  private final a_2<SharedPreference> sharedProvider;

  public ChatsViewModel_Factory(a_2<DaoMessage> messageDaoProvider,
      a_2<CommunityUseCase> communityUseCaseProvider, a_2<SharedPreference> sharedProvider) {
    this.messageDaoProvider = messageDaoProvider;
    this.communityUseCaseProvider = communityUseCaseProvider;
    this.sharedProvider = sharedProvider;
  }

  @Override
  public ChatsViewModel get() {
    // Argument order follows the ChatsViewModel constructor: DAO, community use case, preferences.
    return newInstance(messageDaoProvider.get(), communityUseCaseProvider.get(), sharedProvider.get());
  }

  public static ChatsViewModel_Factory create(a_2<DaoMessage> messageDaoProvider,
      a_2<CommunityUseCase> communityUseCaseProvider, a_2<SharedPreference> sharedProvider) {
    return new ChatsViewModel_Factory(messageDaoProvider, communityUseCaseProvider, sharedProvider);
  }

  public static ChatsViewModel newInstance(DaoMessage messageDao,
      CommunityUseCase communityUseCase, SharedPreference shared) {
    return new ChatsViewModel(messageDao, communityUseCase, shared);
  }
}
