/*
 * Registers ChargeCardPresentViewModel in Dagger multibinding maps under a lazy class key.
 * BindsModule puts the injected instance into a ViewModel map. KeyModule puts a boolean under the
 * same key into a second map.
 */
package com.quasarix.monimopay.presentation.chargecard.present.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ChargeCardPresentViewModel_HiltModules {
  private ChargeCardPresentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargeCardPresentViewModel.class)
    public abstract ViewModel binds(ChargeCardPresentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargeCardPresentViewModel.class)
    public static boolean provide() {
      // True only when the decoded string parses to an integer above zero. A non-numeric result
      // makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -1616769502, 1192611096, false)) > 0;
    }
  }
}
