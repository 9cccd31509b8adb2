/*
 * Registers TrafficChargeSuccessViewModel twice under one class key: once as a ViewModel through
 * @Binds, and once as a boolean through @Provides. Private constructors keep all three classes
 * from being instantiated from outside.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TrafficChargeSuccessViewModel_HiltModules {
  private TrafficChargeSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficChargeSuccessViewModel.class)
    public abstract ViewModel binds(TrafficChargeSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficChargeSuccessViewModel.class)
    public static boolean provide() {
      // Yields true when the decoded text is an integer greater than 0, and false for 0 or a
      // negative value.
      return Integer.parseInt(StringDecoder.decodeB(202365330, 2072044647, -1212462881, -528942901, new byte[]{100}, false)) > 0;
    }
  }
}
