/*
 * Dagger modules that register TokenExpiredViewModel under a lazy class key. BindsModule adds the
 * injected instance to a map of ViewModel. KeyModule adds a boolean under the same key.
 */
package com.quasarix.token.presentation.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TokenExpiredViewModel_HiltModules {
  private TokenExpiredViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TokenExpiredViewModel.class)
    public abstract ViewModel binds(TokenExpiredViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TokenExpiredViewModel.class)
    public static boolean provide() {
      // The boolean stored here is a decoded number compared with zero.
      return Integer.parseInt(StringDecoder.decodeNumber6(new byte[]{119}, 676863218, 1192145139, false)) > 0;
    }
  }
}
