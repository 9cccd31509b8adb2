/*
 * Adds HealthHomeViewModel to Hilt's ViewModel multibinding maps. The abstract BindsModule binds
 * the view model under its lazy class key. KeyModule supplies a boolean under that same key, taken
 * from a parsed decoded number compared with zero.
 */
package com.quasarix.health.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class HealthHomeViewModel_HiltModules {
  private HealthHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HealthHomeViewModel.class)
    public abstract ViewModel binds(HealthHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HealthHomeViewModel.class)
    public static boolean provide() {
      return Integer.parseInt(StringDecoder.decodeString(new byte[]{20}, 343634034, -1605094778, -2096104041, false)) > 0;
    }
  }
}
