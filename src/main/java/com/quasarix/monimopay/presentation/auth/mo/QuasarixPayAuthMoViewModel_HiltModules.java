/*
 * Registers QuasarixPayAuthMoViewModel in Hilt's ViewModel multibindings. KeyModule contributes a
 * boolean to a map keyed by the ViewModel class, and BindsModule contributes the ViewModel itself
 * under the same key.
 */
package com.quasarix.monimopay.presentation.auth.mo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayAuthMoViewModel_HiltModules {
  private QuasarixPayAuthMoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayAuthMoViewModel.class)
    public static boolean provide() {
      // The map value is whether the integer parsed from the decoded string is above zero. If the
      // decoded text is not an integer, parseInt throws NumberFormatException when Dagger calls
      // this provider.
      return Integer
          .parseInt(
              StringDecoder.decodeWithTwoKeys(
                  new byte[] {
                      (byte) 0x7f
                  }, -986486533, -1288881270, false)) > 0;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayAuthMoViewModel.class)
    public abstract ViewModel binds(QuasarixPayAuthMoViewModel vm);
  }
}
