/*
 * Puts TrafficPostRetryViewModel into two maps keyed by its class: the instance bound as a
 * ViewModel, and a boolean computed by KeyModule.provide. Neither module can be instantiated from
 * outside.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficPostRetryViewModel_HiltModules {
  private TrafficPostRetryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficPostRetryViewModel.class)
    public abstract ViewModel binds(TrafficPostRetryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficPostRetryViewModel.class)
    public static boolean provide() {
      // Returns true when the decoded text parses to a positive int, for example 3, and false for
      // 0.
      return Integer.parseInt(StringDecoder.decodeF(1280045242, new byte[]{-106}, -1982053429, 682353821, 1133379644, false)) > 0;
    }
  }
}
