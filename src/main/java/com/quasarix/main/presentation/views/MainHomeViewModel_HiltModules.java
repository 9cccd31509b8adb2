/*
 * Hooks MainHomeViewModel into Dagger map multibindings: BindsModule binds it into a ViewModel map
 * under a LazyClassKey for its class, and KeyModule contributes a Boolean under that same key.
 */
package com.quasarix.main.presentation.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class MainHomeViewModel_HiltModules  {
  private MainHomeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule  {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MainHomeViewModel.class)
    public abstract ViewModel binds(MainHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule  {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MainHomeViewModel.class)
    public static boolean provide() {
      // Yields true only when the decoded number is greater than zero.
      return Integer.parseInt(StringDecoder.decodeIntC(-1323038920, -1390226154, -376349172, new byte[] { (byte) 0x50, }, false)) > 0;
    }
  }
}
