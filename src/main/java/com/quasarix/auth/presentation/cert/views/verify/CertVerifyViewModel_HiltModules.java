/*
 * Registers CertVerifyViewModel in Dagger multibinding maps keyed lazily by its class. BindsModule
 * adds the view model to a map of ViewModel bindings, and KeyModule adds a boolean entry under the
 * same key.
 */
package com.quasarix.auth.presentation.cert.views.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CertVerifyViewModel_HiltModules {
  private CertVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CertVerifyViewModel.class)
    public abstract ViewModel binds(CertVerifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CertVerifyViewModel.class)
    public static boolean provide() {
      // The entry is true only when the number parsed from StringDecoder output is positive. Text
      // that does not parse throws NumberFormatException when Dagger calls this provider.
      return Integer.parseInt(StringDecoder.decodeAfterFourKeys(323029272, -11488769, -1355139020, -891974507, new byte[]{118}, false))
          > 0;
    }
  }
}
