/*
 * Registers StockViewModel in Dagger map multibindings under a lazily resolved class key.
 * BindsModule maps it as a ViewModel, and KeyModule maps a boolean under the same key.
 */
package com.quasarix.main.presentation.views.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class StockViewModel_HiltModules {
  /**
   * The private constructor stops the holder class from being instantiated.
   */
  private StockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StockViewModel.class)
    public abstract ViewModel binds(StockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StockViewModel.class)
    public static boolean provide() {
      // Returns whether the decoded string parses to a positive int: 2 gives true, 0 gives false,
      // and a non-numeric string throws.
      return Integer.parseInt(StringDecoder.decodeFirst(-13802955, -269935631, new byte[]{-51}, -862058638, false)) > 0;
    }
  }
}
