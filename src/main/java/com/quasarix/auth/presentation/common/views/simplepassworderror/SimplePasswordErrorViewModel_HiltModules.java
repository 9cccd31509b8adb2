/*
 * Registers SimplePasswordErrorViewModel with Hilt's ViewModel maps through two Dagger modules.
 * KeyModule puts a boolean under the ViewModel's class key. BindsModule maps the same key to the
 * concrete ViewModel instance.
 */
package com.quasarix.auth.presentation.common.views.simplepassworderror;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SimplePasswordErrorViewModel_HiltModules {
  private SimplePasswordErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimplePasswordErrorViewModel.class)
    public static boolean provide() {
      // The boolean stored for this key is a decoded number compared with zero, not a literal.
      return Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {-120},
              2060419388, 1193903480, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimplePasswordErrorViewModel.class)
    public abstract ViewModel binds(SimplePasswordErrorViewModel vm);
  }
}
