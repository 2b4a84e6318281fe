/*
 * Holds two modules for BlocksViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as a string key.
 */
package com.melrilor.suntuk.ui.blocks;

import androidx.lifecycle.ViewModel;

public final class BlocksViewModel_HiltModules {
  private BlocksViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlocksViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melrilor.suntuk.ui.blocks.BlocksViewModel";
    }
  }
}
