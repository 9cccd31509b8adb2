/*
 * Registers ChargeCardChargeViewModel in two Dagger multibinding maps. BindsModule puts the view
 * model into the ViewModel map, and KeyModule puts a boolean into a second map. Both entries use
 * the same lazy class key.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ChargeCardChargeViewModel_HiltModules {
  private ChargeCardChargeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargeCardChargeViewModel.class)
    public abstract ViewModel binds(ChargeCardChargeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargeCardChargeViewModel.class)
    public static boolean provide() {
      // The flag is true only when the decoded string parses to an integer above zero. A string
      // that is not a number makes Integer.parseInt throw NumberFormatException when this provider
      // runs.
      return Integer.parseInt(StringDecoder.decodeString(1077777598, new byte[]{10}, -1926340481, -648695973, false)) > 0;
    }
  }
}
