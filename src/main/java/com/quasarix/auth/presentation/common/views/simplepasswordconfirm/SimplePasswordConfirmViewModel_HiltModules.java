/*
 * Registers SimplePasswordConfirmViewModel in Hilt's view model maps through two Dagger modules.
 * BindsModule maps the class to a ViewModel binding under its lazy class key. KeyModule adds a
 * boolean entry under the same key.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

@SuppressWarnings("rawtypes")
public final class SimplePasswordConfirmViewModel_HiltModules {
  private SimplePasswordConfirmViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SimplePasswordConfirmViewModel.class)
    public abstract ViewModel binds(SimplePasswordConfirmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SimplePasswordConfirmViewModel.class)
    public static boolean provide() {
      // Returns whether the parsed decoded value is positive. A string that is not an integer
      // makes provision fail with NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeConstant(new byte[] {99}, 1002056463, -1585366502, -1486404468, 1546662507, false)) > 0;
    }
  }
}
