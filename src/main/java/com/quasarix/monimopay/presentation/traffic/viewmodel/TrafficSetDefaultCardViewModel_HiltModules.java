/*
 * Binds TrafficSetDefaultCardViewModel into the ViewModel multibinding map and adds a matching
 * boolean entry keyed by the same class, each through its own Dagger module.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficSetDefaultCardViewModel_HiltModules {
  private TrafficSetDefaultCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficSetDefaultCardViewModel.class)
    public abstract ViewModel binds(TrafficSetDefaultCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficSetDefaultCardViewModel.class)
    public static boolean provide() {
      // Only a decoded integer above 0 gives true; the text is decoded and parsed again each time
      // this method is called.
      return Integer.parseInt(StringDecoder.decodeG(-1572280071, new byte[]{10}, -1986118176, false)) > 0;
    }
  }
}
