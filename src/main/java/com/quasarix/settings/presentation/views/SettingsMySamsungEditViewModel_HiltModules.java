/*
 * Declares two Dagger modules for SettingsMySamsungEditViewModel, both keyed lazily by that class.
 * KeyModule puts a boolean into a map, true only when a parsed number exceeds zero. BindsModule
 * maps the same key to the ViewModel instance Dagger supplies.
 */
package com.quasarix.settings.presentation.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SettingsMySamsungEditViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsMySamsungEditViewModel.class)
    public static boolean provide() {
      return (Integer.parseInt(StringDecoder.decode6(new byte[]{86}, -913399465, -196112225, false)) > 0);
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsMySamsungEditViewModel.class)
    public abstract ViewModel binds(SettingsMySamsungEditViewModel vm);
  }

  private SettingsMySamsungEditViewModel_HiltModules() {
  }
}
