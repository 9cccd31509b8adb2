/*
 * Contributes BenefitViewModel to two Dagger multibound maps keyed by a LazyClassKey of its class:
 * a ViewModel map through the abstract BindsModule, and a Boolean map through KeyModule.
 */
package com.quasarix.main.presentation.views.benefit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class BenefitViewModel_HiltModules  {
  private BenefitViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule  {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BenefitViewModel.class)
    public abstract ViewModel binds(BenefitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule  {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BenefitViewModel.class)
    public static boolean provide() {
      // Returns true only if the parsed decoded number is positive, otherwise false.
      return Integer.parseInt(StringDecoder.decodeIntD(new byte[] { (byte) 0xf6, }, 2062536036, 2137529259, 1952969293, 408289573, false)) > 0;
    }
  }
}
