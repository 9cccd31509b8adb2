/*
 * Places JuniorMoreViewModel in two Dagger maps keyed lazily by its class. KeyModule adds a
 * boolean flag, and BindsModule adds the view model bound as ViewModel.
 */
package com.quasarix.main.presentation.views.junior;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class JuniorMoreViewModel_HiltModules {
  private JuniorMoreViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(JuniorMoreViewModel.class)
    public static boolean provide() {
      // The flag is true for any parsed number above 0, such as 1, and false for 0. A non-numeric
      // decode throws NumberFormatException out of this provider.
      return Integer.parseInt(StringDecoder.decodeSixth(1794875360, -1730498923, -2052058193, -696303134, new byte[]{86}, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(JuniorMoreViewModel.class)
    public abstract ViewModel binds(JuniorMoreViewModel vm);
  }
}
