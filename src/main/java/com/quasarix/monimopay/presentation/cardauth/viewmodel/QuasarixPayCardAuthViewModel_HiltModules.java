/*
 * Registers QuasarixPayCardAuthViewModel with Hilt's ViewModel map multibinding. BindsModule
 * exposes the view model as a ViewModel under a lazy class key, and KeyModule adds a boolean entry
 * under that same key.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayCardAuthViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private QuasarixPayCardAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayCardAuthViewModel.class)
    public abstract ViewModel binds(QuasarixPayCardAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayCardAuthViewModel.class)
    public static boolean provide() {
      // True only when the decoded string parses to a positive integer; a non-numeric result
      // throws NumberFormatException out of the provider.
      return Integer.parseInt(StringDecoder.decodeSeeded(new byte[]{-41}, -725629251, 107694901, -2088737858, false)) > 0;
    }
  }
}
