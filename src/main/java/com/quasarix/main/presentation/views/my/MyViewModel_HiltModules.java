/*
 * Registers MyViewModel in Dagger map multibindings under a lazily resolved class key. BindsModule
 * maps it as a ViewModel, and KeyModule maps a boolean under that same key.
 */
package com.quasarix.main.presentation.views.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class MyViewModel_HiltModules {
  /**
   * The private constructor keeps the holder class uninstantiable.
   */
  private MyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyViewModel.class)
    public abstract ViewModel binds(MyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyViewModel.class)
    public static boolean provide() {
      // Parses the decoded string and answers whether it is positive: 5 gives true, 0 or -1 give
      // false, and a non-numeric string throws.
      return Integer.parseInt(StringDecoder.decodeThird(new byte[]{112}, -645083246, -586998570, -368846679, 409805353, false)) > 0;
    }
  }
}
