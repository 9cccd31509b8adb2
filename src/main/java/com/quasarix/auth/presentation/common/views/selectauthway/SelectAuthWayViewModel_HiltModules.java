/*
 * Registers SelectAuthWayViewModel in Dagger multibinding maps, keyed lazily by its class.
 * BindsModule adds the view model to the ViewModel map under that key. KeyModule adds a boolean
 * under the same key, computed from a decoded integer.
 */
package com.quasarix.auth.presentation.common.views.selectauthway;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

@SuppressWarnings("all")
public final class SelectAuthWayViewModel_HiltModules {
  private SelectAuthWayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor prevents instances, because Dagger only reads the abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectAuthWayViewModel.class)
    public abstract ViewModel binds(SelectAuthWayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectAuthWayViewModel.class)
    public static boolean provide() {
      // Returns true only when the decoded integer is above zero. If the decoded text is not a
      // number, parseInt throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(-150720657, 416972321, -748963710, -375753889, new byte[]{70}, false))
          > 0;
    }
  }
}
