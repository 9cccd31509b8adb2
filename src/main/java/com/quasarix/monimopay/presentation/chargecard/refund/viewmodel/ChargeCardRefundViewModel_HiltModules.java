/*
 * Registers ChargeCardRefundViewModel in Dagger multibinding maps under a lazy class key.
 * BindsModule puts the injected instance into a ViewModel map. KeyModule adds a boolean under the
 * same key.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ChargeCardRefundViewModel_HiltModules {
  private ChargeCardRefundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargeCardRefundViewModel.class)
    public abstract ViewModel binds(ChargeCardRefundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargeCardRefundViewModel.class)
    public static boolean provide() {
      // True only when the decoded string parses to an integer above zero. A non-numeric result
      // makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(6428970, 1117082467, new byte[]{-52}, false)) > 0;
    }
  }
}
