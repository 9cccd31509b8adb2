/*
 * Contributes TrafficMenuViewModel to the ViewModel map through BindsModule, and a boolean entry
 * with the same class key through KeyModule; the outer type cannot be instantiated.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficMenuViewModel_HiltModules {
  private TrafficMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficMenuViewModel.class)
    public abstract ViewModel binds(TrafficMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficMenuViewModel.class)
    public static boolean provide() {
      // The result depends only on the decoded text: the text must parse as an int, and any value
      // greater than 0 returns true.
      return Integer.parseInt(StringDecoder.decodeE(1113758870, 48510205, -1993765263, new byte[]{-117}, false)) > 0;
    }
  }
}
