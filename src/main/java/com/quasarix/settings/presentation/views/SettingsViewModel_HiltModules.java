/*
 * Registers SettingsViewModel with Dagger through two modules sharing a lazy class key. KeyModule
 * contributes a boolean computed from whether a parsed number is above zero. BindsModule binds
 * SettingsViewModel into a map of ViewModel under that key.
 */
package com.quasarix.settings.presentation.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SettingsViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    public static boolean provide() {
      return (Integer.parseInt(StringDecoder.decode7(497223269, 1459490305, new byte[]{80}, -303312891, false)) > 0);
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  private SettingsViewModel_HiltModules() {
  }
}
