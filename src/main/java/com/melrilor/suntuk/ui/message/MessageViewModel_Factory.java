/*
 * Builds MessageViewModel instances for Dagger by taking one value from each of eight providers
 * and passing them to the view model's constructor. The constructor and create only store the
 * providers and call none of them, so no dependency is resolved until get runs. get and any direct
 * caller both reach the constructor through the static newInstance, which keeps the argument order
 * in one place.
 */
package com.melrilor.suntuk.ui.message;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.db.dao.DaoMessage;
import com.fenvinix.service.socket.SocketCompose;
import com.fenvinix.service.usecase.CommunityUseCase;
import com.fenvinix.service.usecase.MediaUseCase;
import com.fenvinix.service.usecase.ReportUseCase;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
    /**
     * Each provider field is final, set once in the constructor, and read exactly once per get
     * call.
     */
    private final Provider<DaoMessage> messageDaoProvider;

    private final Provider<UserUseCase> userUseCaseProvider;

    private final Provider<MediaUseCase> mediaUseCaseProvider;

    private final Provider<CommunityUseCase> communityUseCaseProvider;

    private final Provider<ReportUseCase> reportUseCaseProvider;

    private final Provider<SharedPreference> sharedProvider;

    private final Provider<SocketCompose> socketProvider;

    private final Provider<ToastManager> toastManagerProvider;

    public MessageViewModel_Factory(Provider<DaoMessage> messageDaoProvider,
            Provider<UserUseCase> userUseCaseProvider, Provider<MediaUseCase> mediaUseCaseProvider,
            Provider<CommunityUseCase> communityUseCaseProvider,
            Provider<ReportUseCase> reportUseCaseProvider,
            Provider<SharedPreference> sharedProvider, Provider<SocketCompose> socketProvider,
            Provider<ToastManager> toastManagerProvider) {
        this.messageDaoProvider = messageDaoProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.mediaUseCaseProvider = mediaUseCaseProvider;
        this.communityUseCaseProvider = communityUseCaseProvider;
        this.reportUseCaseProvider = reportUseCaseProvider;
        this.sharedProvider = sharedProvider;
        this.socketProvider = socketProvider;
        this.toastManagerProvider = toastManagerProvider;
    }

    @Override
    public MessageViewModel get() {
        // Every call to get asks each provider again, in constructor-parameter order, so whether
        // two view models share a dependency depends on how that provider is scoped, not on this
        // factory. If any provider throws, no view model is built and the exception propagates.
        return newInstance(messageDaoProvider.get(), userUseCaseProvider.get(), mediaUseCaseProvider.get(), communityUseCaseProvider.get(), reportUseCaseProvider.get(), sharedProvider.get(), socketProvider.get(), toastManagerProvider.get());
    }

    /**
     * Returns a new factory on each call rather than caching one; it is a static equivalent of the
     * constructor.
     */
    public static MessageViewModel_Factory create(
            Provider<DaoMessage> messageDaoProvider,
            Provider<UserUseCase> userUseCaseProvider,
            Provider<MediaUseCase> mediaUseCaseProvider,
            Provider<CommunityUseCase> communityUseCaseProvider,
            Provider<ReportUseCase> reportUseCaseProvider,
            Provider<SharedPreference> sharedProvider,
            Provider<SocketCompose> socketProvider,
            Provider<ToastManager> toastManagerProvider) {
        return new MessageViewModel_Factory(messageDaoProvider, userUseCaseProvider, mediaUseCaseProvider, communityUseCaseProvider, reportUseCaseProvider, sharedProvider, socketProvider, toastManagerProvider);
    }

    public static MessageViewModel newInstance(DaoMessage messageDao, UserUseCase userUseCase,
            MediaUseCase mediaUseCase, CommunityUseCase communityUseCase,
            ReportUseCase reportUseCase, SharedPreference shared, SocketCompose socket,
            ToastManager toastManager) {
        // Arguments are passed by position, so this order must stay aligned with
        // MessageViewModel's constructor and with the order in which get fetches values.
        return new MessageViewModel(messageDao, userUseCase, mediaUseCase, communityUseCase, reportUseCase, shared, socket, toastManager);
    }
}
