/*
 * Contributes JuniorTodayViewModel to two Dagger multibinding maps keyed by its class. One map
 * holds the view model as a ViewModel, and the other holds a boolean computed by KeyModule.
 */
package com.quasarix.main.presentation.views.junior;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class JuniorTodayViewModel_HiltModules {
  private JuniorTodayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JuniorTodayViewModel.class)
    public abstract ViewModel binds(JuniorTodayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JuniorTodayViewModel.class)
    public static boolean provide() {
      // Returns true only if the decoded text parses to a value above 0; unparsable text throws
      // NumberFormatException during provisioning.
      return Integer.parseInt(StringDecoder.decodeString(-777768568, new byte[]{21}, -365794236, -263052133,
          -2001335503, false)) > 0;
    }
  }
}
