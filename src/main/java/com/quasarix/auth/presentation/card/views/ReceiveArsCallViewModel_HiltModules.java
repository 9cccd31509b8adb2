/*
 * Declares two Dagger modules keyed by ReceiveArsCallViewModel. BindsModule binds the view model
 * into a map of ViewModel entries, and KeyModule puts a boolean under the same class key into a
 * map of booleans. All constructors are private, so none of these classes is instantiated.
 */
package com.quasarix.auth.presentation.card.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ReceiveArsCallViewModel_HiltModules {
  private ReceiveArsCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReceiveArsCallViewModel.class)
    public abstract ViewModel binds(ReceiveArsCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceiveArsCallViewModel.class)
    public static boolean provide() {
      // True only when the decoded text parses to an integer above zero; any other integer gives
      // false, and non-integer text makes parseInt throw.
      return Integer.parseInt(StringDecoder.decodeD(971620680, 1346990884, new byte[] {(byte)-60 }, false)) > 0;
    }
  }
}
