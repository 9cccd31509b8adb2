/*
 * Registers AssetViewModel with Dagger's map multibindings: BindsModule puts it into a map of
 * ViewModel bindings keyed by its class, and KeyModule adds a Boolean under the same LazyClassKey.
 */
package com.quasarix.main.presentation.views.asset;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class AssetViewModel_HiltModules  {
  private AssetViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule  {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AssetViewModel.class)
    public abstract ViewModel binds(AssetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule  {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AssetViewModel.class)
    public static boolean provide() {
      // The entry is true only when the decoded number is positive.
      return Integer.parseInt(StringDecoder.decodeIntE(new byte[] { (byte) 0x5a, }, -878891707, -1361768814, 416933930, false)) > 0;
    }
  }
}
