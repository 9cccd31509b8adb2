/*
 * Registers SimplePasswordInputViewModel in Hilt's view-model maps under a lazy class key:
 * KeyModule contributes a boolean entry and BindsModule maps the same key to the view model bound
 * as ViewModel.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SimplePasswordInputViewModel_HiltModules {
  private SimplePasswordInputViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimplePasswordInputViewModel.class)
    public static boolean provide() {
      // The map entry's value is whether a decoded integer is positive, not a constant true.
      return Integer.parseInt(StringDecoder.decodeInt4(new byte[]{80}, -924942953, 2027312249, 182434799, 527447827, false)) > 0;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimplePasswordInputViewModel.class)
    public abstract ViewModel binds(SimplePasswordInputViewModel vm);
  }
}
