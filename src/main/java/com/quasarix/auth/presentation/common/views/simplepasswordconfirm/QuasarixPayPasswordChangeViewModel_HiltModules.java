/*
 * Registers QuasarixPayPasswordChangeViewModel in Hilt's view model maps. BindsModule binds the
 * class as a ViewModel under its lazy class key. KeyModule contributes a boolean under that same
 * key.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

@SuppressWarnings("rawtypes")
public final class QuasarixPayPasswordChangeViewModel_HiltModules {
  private QuasarixPayPasswordChangeViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayPasswordChangeViewModel.class)
    public abstract ViewModel binds(QuasarixPayPasswordChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayPasswordChangeViewModel.class)
    public static boolean provide() {
      // True only when the parsed decoded value is positive. A non-numeric string throws
      // NumberFormatException when Dagger calls this.
      return Integer.parseInt(StringDecoder.decodeValue(1186438178, -698205266, -1103704306, new byte[] {59}, false)) > 0;
    }
  }
}
