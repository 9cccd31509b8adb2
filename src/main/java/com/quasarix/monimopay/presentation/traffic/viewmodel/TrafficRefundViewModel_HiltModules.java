/*
 * Registers TrafficRefundViewModel as a ViewModel in the class-keyed map and pairs it with a
 * boolean stored under the same class key.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficRefundViewModel_HiltModules {
  private TrafficRefundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficRefundViewModel.class)
    public abstract ViewModel binds(TrafficRefundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficRefundViewModel.class)
    public static boolean provide() {
      // The boolean comes from parsing the decoded text as an int and testing whether it exceeds
      // 0. Negative values and 0 give false, and non-numeric text throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeC(-1375679886, new byte[]{-124}, 2139151236, 1448063803, false)) > 0;
    }
  }
}
