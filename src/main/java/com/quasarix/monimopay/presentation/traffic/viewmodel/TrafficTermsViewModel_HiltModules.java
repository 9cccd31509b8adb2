/*
 * Adds TrafficTermsViewModel to the class-keyed ViewModel map via BindsModule and supplies a
 * boolean for the same key via KeyModule; the holder class has only a private constructor.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficTermsViewModel_HiltModules {
  private TrafficTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficTermsViewModel.class)
    public abstract ViewModel binds(TrafficTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficTermsViewModel.class)
    public static boolean provide() {
      // Evaluates to true for a decoded positive integer and false for any other integer, while
      // text that does not parse throws.
      return Integer.parseInt(StringDecoder.decodeF(1620667157, new byte[]{125}, -2035080213, -1611403109, 1333486755, false)) > 0;
    }
  }
}
