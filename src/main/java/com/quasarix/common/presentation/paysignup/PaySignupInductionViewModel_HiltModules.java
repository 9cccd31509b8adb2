/*
 * Registers PaySignupInductionViewModel with Hilt's ViewModel map. BindsModule binds the class
 * into the map of ViewModel entries under its lazy class key, and KeyModule contributes a boolean
 * entry under that same key.
 */
package com.quasarix.common.presentation.paysignup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class PaySignupInductionViewModel_HiltModules {
  private PaySignupInductionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaySignupInductionViewModel.class)
    public abstract ViewModel binds(PaySignupInductionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaySignupInductionViewModel.class)
    public static boolean provide() {
      // The boolean entry is the result of comparing a decoded numeric string with 0. A
      // non-numeric decode makes Integer.parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(1252197569, 1493351732, new byte[]{-84}, 2083625066, -1627802596, false)) > 0;
    }
  }
}
