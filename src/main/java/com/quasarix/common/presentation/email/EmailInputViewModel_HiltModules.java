/*
 * Registers EmailInputViewModel with Hilt's ViewModel map. BindsModule binds the class into the
 * map of ViewModel entries under its lazy class key, and KeyModule adds a boolean entry under the
 * same key.
 */
package com.quasarix.common.presentation.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class EmailInputViewModel_HiltModules {
  private EmailInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailInputViewModel.class)
    public abstract ViewModel binds(EmailInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailInputViewModel.class)
    public static boolean provide() {
      // The boolean comes from comparing a decoded numeric string with 0.
      return Integer.parseInt(StringDecoder.decode(1051089019, new byte[]{6}, -1546311899, false)) > 0;
    }
  }
}
