/*
 * Adds JuniorMoneyViewModel to two Dagger maps keyed lazily by its class. KeyModule supplies a
 * boolean flag, and BindsModule supplies the instance typed as ViewModel.
 */
package com.quasarix.main.presentation.views.junior;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class JuniorMoneyViewModel_HiltModules {
  private JuniorMoneyViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(JuniorMoneyViewModel.class)
    public static boolean provide() {
      // Yields true for a positive parsed number, such as 2, and false for 0 or negatives. Text
      // that is not an integer throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeFourth(new byte[]{-126}, -477182584, -1893454722, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(JuniorMoneyViewModel.class)
    public abstract ViewModel binds(JuniorMoneyViewModel vm);
  }
}
