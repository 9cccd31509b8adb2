/*
 * Registers ChargeCardMainViewModel in two Dagger multibinding maps under a lazy class key.
 * KeyModule adds a boolean entry and BindsModule adds the view model as a ViewModel entry, so a
 * map-backed factory can find both by class.
 */
package com.quasarix.monimopay.presentation.chargecard.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ChargeCardMainViewModel_HiltModules {
  private ChargeCardMainViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ChargeCardMainViewModel.class)
    public static boolean provide() {
      // The entry is true only when the decoded text parses to a positive integer; text that is
      // not numeric throws NumberFormatException during graph setup.
      int disabledValue = Integer.parseInt(
              StringDecoder.decodeWithKeys(360642399, new byte[]{51}, -1892970237, -439272468, false));
      return disabledValue > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ChargeCardMainViewModel.class)
    public abstract ViewModel binds(ChargeCardMainViewModel vm);
  }
}
