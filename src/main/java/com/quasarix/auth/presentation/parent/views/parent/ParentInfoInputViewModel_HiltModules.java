/*
 * Registers ParentInfoInputViewModel with Dagger map multibindings. BindsModule binds the concrete
 * class into a ViewModel map, and KeyModule adds a boolean entry under the same lazy class key.
 * The private constructors keep both outer class and modules from being instantiated.
 */
package com.quasarix.auth.presentation.parent.views.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ParentInfoInputViewModel_HiltModules {
  private ParentInfoInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ParentInfoInputViewModel.class)
    public abstract ViewModel binds(ParentInfoInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ParentInfoInputViewModel.class)
    public static boolean provide() {
      // The entry's value is whether the decoded integer is positive; non-numeric text throws
      // NumberFormatException when Dagger calls this provider.
      return Integer.parseInt(StringDecoder.decode(468889494, 513471633, 2046828988, new byte[]{18}, false)) > 0;
    }
  }
}
