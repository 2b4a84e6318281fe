package com.melrilor.suntuk.ui.comment;

import com.melrilor.suntuk.utils.ToastManager;
import com.fenvinix.service.usecase.CommentUseCase;
import com.fenvinix.service.usecase.ReplyUseCase;
import com.fenvinix.service.usecase.StukUseCase;
import com.fenvinix.service.usecase.UserUseCase;
import com.fenvinix.service.utils.shared.SharedPreference;

import lf.a_2;

/**
 * Creates a new CommentViewModel on each get(); each of the six providers is read once for each
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentViewModel_Factory implements a_2 {
  private final a_2<StukUseCase> stukUseCaseProvider;

  private final a_2<CommentUseCase> commentUseCaseProvider;

  private final a_2<ReplyUseCase> replyUseCaseProvider;

  private final a_2<UserUseCase> userUseCaseProvider;

  private final a_2<SharedPreference> sharedProvider;

  private final a_2<ToastManager> toastManagerProvider;

  public CommentViewModel_Factory(a_2<StukUseCase> stukUseCaseProvider,
      a_2<CommentUseCase> commentUseCaseProvider, a_2<ReplyUseCase> replyUseCaseProvider,
      a_2<UserUseCase> userUseCaseProvider, a_2<SharedPreference> sharedProvider,
      a_2<ToastManager> toastManagerProvider) {
    this.stukUseCaseProvider = stukUseCaseProvider;
    this.commentUseCaseProvider = commentUseCaseProvider;
    this.replyUseCaseProvider = replyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.sharedProvider = sharedProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public CommentViewModel get() {
    // The positional order stuk, comment, reply, user, preferences, toast must match the
    // constructor; the first four and the last two are the only adjacent parameters of different
    // types, so a swap elsewhere fails to compile.
    return newInstance(stukUseCaseProvider.get(), commentUseCaseProvider.get(), replyUseCaseProvider.get(), userUseCaseProvider.get(), sharedProvider.get(), toastManagerProvider.get());
  }

  public static CommentViewModel_Factory create(a_2<StukUseCase> stukUseCaseProvider,
      a_2<CommentUseCase> commentUseCaseProvider, a_2<ReplyUseCase> replyUseCaseProvider,
      a_2<UserUseCase> userUseCaseProvider, a_2<SharedPreference> sharedProvider,
      a_2<ToastManager> toastManagerProvider) {
    return new CommentViewModel_Factory(stukUseCaseProvider, commentUseCaseProvider, replyUseCaseProvider, userUseCaseProvider, sharedProvider, toastManagerProvider);
  }

  // Parameter order mirrors the CommentViewModel constructor exactly.
  public static CommentViewModel newInstance(StukUseCase stukUseCase,
      CommentUseCase commentUseCase, ReplyUseCase replyUseCase, UserUseCase userUseCase,
      SharedPreference shared, ToastManager toastManager) {
    return new CommentViewModel(stukUseCase, commentUseCase, replyUseCase, userUseCase, shared, toastManager);
  }
}
