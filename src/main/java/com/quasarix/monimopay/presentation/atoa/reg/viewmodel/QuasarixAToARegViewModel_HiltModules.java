/*
 * Registers QuasarixAToARegViewModel with Dagger's ViewModel map multibindings. BindsModule puts
 * the instance into a map of ViewModel keyed lazily by its class, and KeyModule puts a boolean
 * under the same class key into a second map.
 */
package com.quasarix.monimopay.presentation.atoa.reg.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixAToARegViewModel_HiltModules {
  private QuasarixAToARegViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixAToARegViewModel.class)
    public abstract ViewModel binds(QuasarixAToARegViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixAToARegViewModel.class)
    public static boolean provide() {
      // The flag is true only when the decoded text parses to a positive int. Text that is not a
      // decimal int makes parseInt throw NumberFormatException when the map entry is built.
      return Integer.parseInt(StringDecoder.decode(-952608356, 2005437884, new byte[] {-71}, 32815144, -525080509, false)) > 0;
    }
  }
}
