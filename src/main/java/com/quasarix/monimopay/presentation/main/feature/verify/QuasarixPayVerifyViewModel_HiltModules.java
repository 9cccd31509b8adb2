/*
 * Registers QuasarixPayVerifyViewModel in Hilt's view-model maps under one lazy class key.
 * KeyModule contributes a boolean and BindsModule binds the concrete view model as a ViewModel.
 */
package com.quasarix.monimopay.presentation.main.feature.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayVerifyViewModel_HiltModules {
  private QuasarixPayVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayVerifyViewModel.class)
    public static boolean provide() {
      // The value is true only when the decoded string parses to a number above 0; a non-numeric
      // string throws NumberFormatException when this binding is provided.
      return Integer.parseInt(StringDecoder.decodeStringWithSeed(-1759965548, 1545595539, new byte[]{-35}, -1855509429, -794535012, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayVerifyViewModel.class)
    public abstract ViewModel binds(QuasarixPayVerifyViewModel vm);
  }
}
