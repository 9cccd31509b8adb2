/*
 * Registers ThirdPartyCardManualInputViewModel with Hilt's ViewModel multibinding through a
 * binding module and a key module, both keyed by the same class.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ThirdPartyCardManualInputViewModel_HiltModules {
  private ThirdPartyCardManualInputViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ThirdPartyCardManualInputViewModel.class)
    public abstract ViewModel binds(ThirdPartyCardManualInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ThirdPartyCardManualInputViewModel.class)
    public static boolean provide() {
      // Returns true only if the decoded text parses to a positive integer, and text that is not
      // numeric makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeInnerBytes(-437759580, new byte[]{60}, -405066664, -1026459347, 524330702, false)) > 0;
    }
  }
}
