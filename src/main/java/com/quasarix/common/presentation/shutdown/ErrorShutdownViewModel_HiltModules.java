/*
 * Registers ErrorShutdownViewModel with Dagger multibindings. BindsModule puts the view model into
 * a map of ViewModel bindings, keyed lazily by its class. KeyModule adds a boolean under the same
 * class key, worked out at run time from a decoded string parsed as an integer.
 */
package com.quasarix.common.presentation.shutdown;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ErrorShutdownViewModel_HiltModules {
  private ErrorShutdownViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ErrorShutdownViewModel.class)
    public abstract ViewModel binds(ErrorShutdownViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ErrorShutdownViewModel.class)
    public static boolean provide() {
      // The result is whether the parsed integer is positive. A decoded string that is not a
      // number makes parseInt throw NumberFormatException while the map is being built.
      return Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-1389562095, 1710995678, new byte[]{31}, false)) > 0;
    }
  }
}
