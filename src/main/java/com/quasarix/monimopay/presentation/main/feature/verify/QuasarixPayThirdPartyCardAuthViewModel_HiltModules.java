/*
 * Registers QuasarixPayThirdPartyCardAuthViewModel with Hilt. BindsModule adds it to a ViewModel
 * multibinding map keyed lazily by its class. KeyModule contributes a boolean under the same key.
 * The private constructors stop either holder from being instantiated.
 */
package com.quasarix.monimopay.presentation.main.feature.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayThirdPartyCardAuthViewModel_HiltModules {
  private QuasarixPayThirdPartyCardAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayThirdPartyCardAuthViewModel.class)
    public abstract ViewModel binds(QuasarixPayThirdPartyCardAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayThirdPartyCardAuthViewModel.class)
    public static boolean provide() {
      // The boolean is the decoded string parsed as an int and compared with 0; a non-numeric
      // string throws NumberFormatException here.
      return Integer.parseInt(StringDecoder.decodeValue(1224779498, 1565561790, new byte[]{-126}, -696964552, false)) > 0;
    }
  }
}
