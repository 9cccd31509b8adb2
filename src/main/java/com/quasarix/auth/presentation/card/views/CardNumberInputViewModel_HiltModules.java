/*
 * Registers CardNumberInputViewModel in Dagger map multibindings, lazily keyed by its class.
 * BindsModule adds the view model to the ViewModel map, and KeyModule adds a boolean under the
 * same key.
 */
package com.quasarix.auth.presentation.card.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CardNumberInputViewModel_HiltModules {
  private CardNumberInputViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardNumberInputViewModel.class)
    public abstract ViewModel binds(CardNumberInputViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardNumberInputViewModel.class)
    public static boolean provide() {
      // The result is true only when the decoded string parses to a positive integer; a parse
      // failure propagates out of the provider.
      return Integer.parseInt(StringDecoder.decodeWithSeed(923365752, 1874458253, -1596574002, new byte[]{51}, false)) > 0;
    }
  }
}
