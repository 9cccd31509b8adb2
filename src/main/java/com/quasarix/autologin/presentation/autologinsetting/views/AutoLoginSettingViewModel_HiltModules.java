/*
 * Registers AutoLoginSettingViewModel under a lazy class key in two Dagger modules: BindsModule
 * puts the view model into the ViewModel map, and KeyModule adds a boolean entry under the same
 * key.
 */
package com.quasarix.autologin.presentation.autologinsetting.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class AutoLoginSettingViewModel_HiltModules {
  private AutoLoginSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutoLoginSettingViewModel.class)
    public abstract ViewModel binds(AutoLoginSettingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutoLoginSettingViewModel.class)
    public static boolean provide() {
      // The boolean comes from a decoded string parsed as an int and compared with zero; a
      // non-numeric result makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeBytesThirdExtended(-315673791,  1086758262, new byte[]{-74},  1110085884,  541560755,  false)) > 0;
    }
  }
}
