/*
 * Creates CommentViewModel instances from six dependencies: the stuk, comment, reply and user use
 * cases, the shared preferences and a ToastManager. The factory keeps one provider per dependency.
 * get resolves all six in the order the constructor lists them and hands them to newInstance,
 * which calls the constructor directly. create builds the factory around the providers without
 * resolving any.
 */
package com.melrilor.suntuk.ui.comment;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.usecase.CommentUseCase;
import com.fenvinix.service.usecase.ReplyUseCase;
import com.fenvinix.service.usecase.StukUseCase;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentViewModel_Factory implements Provider {
  private final Provider<StukUseCase> stukUseCaseProvider;

  private final Provider<CommentUseCase> commentUseCaseProvider;

  private final Provider<ReplyUseCase> replyUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SharedPreference> sharedProvider;

  private final Provider<ToastManager> toastManagerProvider;

  // Fields are assigned in parameter order and none is checked for null here, so a missing
  // provider fails only when get runs.
  public CommentViewModel_Factory(Provider<StukUseCase> stukUseCaseProvider,
      Provider<CommentUseCase> commentUseCaseProvider, Provider<ReplyUseCase> replyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<SharedPreference> sharedProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.stukUseCaseProvider = stukUseCaseProvider;
    this.commentUseCaseProvider = commentUseCaseProvider;
    this.replyUseCaseProvider = replyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.sharedProvider = sharedProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public CommentViewModel get() {
    // Providers are resolved left to right on each call; if one throws, the rest are not asked and
    // no view model is built.
    return newInstance(stukUseCaseProvider.get(), commentUseCaseProvider.get(), replyUseCaseProvider.get(), userUseCaseProvider.get(), sharedProvider.get(), toastManagerProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<StukUseCase> stukUseCaseProvider,
      Provider<CommentUseCase> commentUseCaseProvider, Provider<ReplyUseCase> replyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<SharedPreference> sharedProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new CommentViewModel_Factory(stukUseCaseProvider, commentUseCaseProvider, replyUseCaseProvider, userUseCaseProvider, sharedProvider, toastManagerProvider);
  }

  // newInstance is static and uses no providers, so a caller that already holds all six objects
  // can build a view model without a factory instance; the arguments pass through unchanged.
  public static CommentViewModel newInstance(StukUseCase stukUseCase,
      CommentUseCase commentUseCase, ReplyUseCase replyUseCase, UserUseCase userUseCase,
      SharedPreference shared, ToastManager toastManager) {
    return new CommentViewModel(stukUseCase, commentUseCase, replyUseCase, userUseCase, shared, toastManager);
  }
}
