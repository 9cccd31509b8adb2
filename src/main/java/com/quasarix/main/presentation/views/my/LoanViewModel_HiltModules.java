/*
 * Registers LoanViewModel in Dagger map multibindings under a lazily resolved class key.
 * BindsModule adds the view model to a ViewModel map, and KeyModule adds a boolean under the same
 * key.
 */
package com.quasarix.main.presentation.views.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class LoanViewModel_HiltModules {
  /**
   * The private constructor stops the outer holder from being instantiated.
   */
  private LoanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoanViewModel.class)
    public abstract ViewModel binds(LoanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoanViewModel.class)
    public static boolean provide() {
      // True only when the decoded string parses to an int above zero; 1 gives true, 0 gives
      // false.
      return Integer.parseInt(StringDecoder.decodeSecond(-1986844519, 1870803262, new byte[]{70}, -129653814, 887406277, false)) > 0;
    }
  }
}
