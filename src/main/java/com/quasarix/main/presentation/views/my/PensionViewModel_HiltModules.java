/*
 * Registers PensionViewModel in Dagger map multibindings under a lazily resolved class key.
 * BindsModule binds it into a ViewModel map, and KeyModule contributes a boolean under the same
 * key.
 */
package com.quasarix.main.presentation.views.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class PensionViewModel_HiltModules {
  /**
   * The private constructor keeps the holder from being created.
   */
  private PensionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PensionViewModel.class)
    public abstract ViewModel binds(PensionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PensionViewModel.class)
    public static boolean provide() {
      // The result is true only if the decoded string parses to an int above zero; for example, 1
      // yields true and 0 yields false.
      return Integer.parseInt(StringDecoder.decodeThird(new byte[]{33}, 1637964112, -999979242, 1636354424, 5628946, false)) > 0;
    }
  }
}
