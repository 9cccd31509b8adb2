/*
 * Dagger modules for CurationHomeViewModel that add two map entries under the same lazy class key:
 * the view model bound as a ViewModel, and a boolean parsed from a decoded string.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CurationHomeViewModel_HiltModules {
  private CurationHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CurationHomeViewModel.class)
    public abstract ViewModel binds(CurationHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CurationHomeViewModel.class)
    public static boolean provide() {
      // The value is true only when the parsed integer is positive; parseInt throws
      // NumberFormatException on a non-numeric string.
      return Integer.parseInt(StringDecoder.decodeWithKeyPair(260030924, -1669471540, new byte[]{103}, false)) > 0;
    }
  }
}
