/*
 * Maps TrafficMainViewModel into the class-keyed ViewModel and boolean multibindings. BindsModule
 * is abstract because a @Binds method has no body, while KeyModule computes its value in a static
 * @Provides method.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficMainViewModel_HiltModules {
  private TrafficMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficMainViewModel.class)
    public abstract ViewModel binds(TrafficMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficMainViewModel.class)
    public static boolean provide() {
      // A parsed value of 1 yields true and 0 yields false; a decoded string that does not parse
      // makes this method throw.
      return Integer.parseInt(StringDecoder.decodeD(new byte[]{84}, 1965925839, 1766447904, -51664402, false)) > 0;
    }
  }
}
