/*
 * Dagger modules that register TokenExpiredTimerViewModel under a lazy class key. BindsModule adds
 * the injected instance to a map of ViewModel. KeyModule adds a boolean under the same class key
 * to a second map.
 */
package com.quasarix.token.presentation.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TokenExpiredTimerViewModel_HiltModules {
  private TokenExpiredTimerViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TokenExpiredTimerViewModel.class)
    public abstract ViewModel binds(TokenExpiredTimerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TokenExpiredTimerViewModel.class)
    public static boolean provide() {
      // The map entry is a decoded number compared with zero, so its value depends on what
      // StringDecoder returns.
      return Integer.parseInt(StringDecoder.decodeNumber7(new byte[]{-67}, -830230605, 2006379959, 1583763274, false)) > 0;
    }
  }
}
