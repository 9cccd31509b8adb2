/*
 * Dagger modules for CurationSettingViewModel that add two map entries under the same lazy class
 * key: the view model bound as a ViewModel, and a boolean parsed from a decoded string.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CurationSettingViewModel_HiltModules {
  private CurationSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CurationSettingViewModel.class)
    public abstract ViewModel binds(CurationSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CurationSettingViewModel.class)
    public static boolean provide() {
      // The value is true only when the parsed integer is positive; a non-numeric decoded string
      // makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeWithSplitKeys(-1707923923, 1307816000, new byte[]{98}, -157543257,
          -712874819, false)) > 0;
    }
  }
}
