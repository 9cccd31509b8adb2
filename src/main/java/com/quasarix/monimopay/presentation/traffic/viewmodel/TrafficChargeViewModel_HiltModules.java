/*
 * Binds TrafficChargeViewModel into the ViewModel map and a boolean into a companion map, both
 * under @LazyClassKey, which keys entries by class name so the class need not be loaded to build
 * the key.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficChargeViewModel_HiltModules {
  private TrafficChargeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficChargeViewModel.class)
    public abstract ViewModel binds(TrafficChargeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficChargeViewModel.class)
    public static boolean provide() {
      // Parses the decoded text and compares it with 0, so only a positive integer gives true.
      return Integer.parseInt(StringDecoder.decodeC(-330768166, new byte[]{-73}, 1335728669, 1710120314, false)) > 0;
    }
  }
}
