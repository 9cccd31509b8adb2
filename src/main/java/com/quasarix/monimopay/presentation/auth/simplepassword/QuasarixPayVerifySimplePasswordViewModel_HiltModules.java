/*
 * Registers QuasarixPayVerifySimplePasswordViewModel in Hilt's ViewModel multibindings. KeyModule
 * contributes a boolean and BindsModule contributes the ViewModel instance, both keyed lazily by
 * the same ViewModel class.
 */
package com.quasarix.monimopay.presentation.auth.simplepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayVerifySimplePasswordViewModel_HiltModules {
  private QuasarixPayVerifySimplePasswordViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayVerifySimplePasswordViewModel.class)
    public static boolean provide() {
      // The boolean is the result of comparing the parsed decoded number with zero, so the map
      // entry's value comes from this decode rather than a literal. A non-numeric decode raises
      // NumberFormatException from the provider.
      return Integer
          .parseInt(
              StringDecoder.decodeKeysFirst(387269679, -138276114,
                  new byte[] {
                      (byte) 0xf9
                  }, false)) > 0;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayVerifySimplePasswordViewModel.class)
    public abstract ViewModel binds(QuasarixPayVerifySimplePasswordViewModel vm);
  }
}
