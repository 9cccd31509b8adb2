/*
 * Declares two Dagger modules that both use NonBackableWebViewModel.class as a map key.
 * BindsModule puts the view model into a map of ViewModel bindings, and KeyModule puts a boolean
 * under the same key.
 */
package com.quasarix.webview.presentation.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class NonBackableWebViewModel_HiltModules {
  private NonBackableWebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NonBackableWebViewModel.class)
    public abstract ViewModel binds(NonBackableWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NonBackableWebViewModel.class)
    public static boolean provide() {
      // The value is true only when the decoded string parses to a positive integer; a non-numeric
      // string throws NumberFormatException when provide runs.
      return Integer.parseInt(StringDecoder.decodeKey(-1631102151,201860707,new byte[]{30},1416515791,false)) > 0;
    }
  }
}
