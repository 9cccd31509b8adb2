/*
 * Holds two Dagger modules keyed by QuasarixPayManageViewModel. BindsModule adds the view model to
 * a ViewModel map under a lazy class key. KeyModule adds a boolean to a map under the same key.
 */
package com.quasarix.monimopay.presentation.main.feature.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayManageViewModel_HiltModules {
  /**
   * The private constructors leave only the nested modules and their static or abstract members in
   * use.
   */
  private QuasarixPayManageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayManageViewModel.class)
    public abstract ViewModel binds(QuasarixPayManageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayManageViewModel.class)
    public static boolean provide() {
      // The boolean in the map is a decoded value compared with zero, not a constant.
      return Integer.parseInt(StringDecoder.decode(-1715571564, -793920426, new byte[]{53}, 1344304783, false)) > 0;
    }
  }
}
