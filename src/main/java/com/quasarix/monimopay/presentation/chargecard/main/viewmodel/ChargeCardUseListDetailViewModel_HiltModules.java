/*
 * Registers ChargeCardUseListDetailViewModel in two Dagger multibinding maps under a lazy class
 * key: a boolean entry from KeyModule and the view model itself, bound as ViewModel, from
 * BindsModule.
 */
package com.quasarix.monimopay.presentation.chargecard.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ChargeCardUseListDetailViewModel_HiltModules {
  private ChargeCardUseListDetailViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ChargeCardUseListDetailViewModel.class)
    public static boolean provide() {
      // The boolean is true only if the decoded text parses to an integer above zero; text that
      // does not parse makes parseInt throw NumberFormatException.
      int disabledValue = Integer.parseInt(
              StringDecoder.decode(-1154831961, new byte[]{-56}, 640751738, false));
      return disabledValue > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ChargeCardUseListDetailViewModel.class)
    public abstract ViewModel binds(ChargeCardUseListDetailViewModel vm);
  }
}
