/*
 * Adds TrafficBaseViewModel to two class-keyed multibinding maps: BindsModule binds the view model
 * itself as a ViewModel, and KeyModule supplies a boolean under the same key.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficBaseViewModel_HiltModules {
  private TrafficBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficBaseViewModel.class)
    public abstract ViewModel binds(TrafficBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficBaseViewModel.class)
    public static boolean provide() {
      // True only when the decoded text parses to an int above 0, such as 1; text that is not an
      // integer throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeB(209776513, -694577354, 1911322877, -1830396387, new byte[]{20}, false)) > 0;
    }
  }
}
