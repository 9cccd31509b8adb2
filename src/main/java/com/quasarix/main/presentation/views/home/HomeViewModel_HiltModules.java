/*
 * Registers HomeViewModel in two Dagger maps keyed lazily by its class. KeyModule contributes a
 * boolean flag, and BindsModule contributes the view model itself as a ViewModel.
 */
package com.quasarix.main.presentation.views.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provide() {
      // True when the parsed decoded number is positive: 1 gives true and 0 gives false.
      // Non-numeric text makes this provider throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeSecond(-549463963, 877783191, new byte[]{60}, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
