/*
 * Registers CompleteWelcomeViewModel in two maps keyed by its class. BindsModule binds the view
 * model under that key as a ViewModel, and KeyModule puts a boolean, parsed from a decoded string,
 * under the same key.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CompleteWelcomeViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel.class)
    public abstract ViewModel binds(CompleteWelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel.class)
    public static boolean provide() {
      // The value is true only if the parsed integer is above zero; a non-numeric decoded string
      // makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(1574653253, -1868440331, new byte[]{77}, -1896196736, false)) > 0;
    }
  }

  /**
   * The private constructor means no instance can be created outside this class.
   */
  private CompleteWelcomeViewModel_HiltModules() {
  }
}
