/*
 * Registers HealthAchievementViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * view model into a map keyed lazily by its class. KeyModule adds a boolean entry under the same
 * class key.
 */
package com.quasarix.health.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class HealthAchievementViewModel_HiltModules {
  private HealthAchievementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HealthAchievementViewModel.class)
    public abstract ViewModel binds(HealthAchievementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HealthAchievementViewModel.class)
    public static boolean provide() {
      // Integer.parseInt throws NumberFormatException when the decoded text is not an integer,
      // instead of returning false.
      return Integer.parseInt(StringDecoder.decodeConstant(387205372, 1097450204, new byte[]{-23}, 365882706, -1047094285, false)) > 0;
    }
  }
}
