/*
 * Groups CommentViewModel's modules: BindsModule maps the view model to the ViewModel type, and
 * KeyModule returns its fully qualified class name as the lookup key.
 */
package com.melrilor.suntuk.ui.comment;

import androidx.lifecycle.ViewModel;

public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.comment.CommentViewModel";
    }
  }
}
