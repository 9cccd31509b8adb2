/*
 * Registers ChargeCardSelectPayCardViewModel in two Dagger multibinding maps. BindsModule binds
 * the concrete view model as a ViewModel entry, and KeyModule contributes a boolean entry. Both
 * entries share the same lazy class key.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ChargeCardSelectPayCardViewModel_HiltModules {
  private ChargeCardSelectPayCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargeCardSelectPayCardViewModel.class)
    public abstract ViewModel binds(ChargeCardSelectPayCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargeCardSelectPayCardViewModel.class)
    public static boolean provide() {
      // The boolean comes from parsing the decoded string and testing it against zero. A
      // non-numeric result throws NumberFormatException from this provider.
      return Integer.parseInt(StringDecoder.decodeText(-298979126, 861616365, -2082224071, -1983690425, new byte[]{9}, false)) > 0;
    }
  }
}
