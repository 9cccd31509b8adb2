/*
 * Two Dagger modules register CertListViewModel in map multibindings keyed lazily by its class.
 * BindsModule binds the ViewModel under that key, and KeyModule contributes a boolean for the same
 * key.
 */
package com.quasarix.auth.presentation.cert.views.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CertListViewModel_HiltModules {
  private CertListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CertListViewModel.class)
    public abstract ViewModel binds(CertListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CertListViewModel.class)
    public static boolean provide() {
      // The flag is true only when the decoded integer is positive. A non-numeric decode result
      // makes Integer.parseInt throw NumberFormatException when this binding is provided.
      return Integer.parseInt(StringDecoder.decode(
          -508099027,
          -369713374,
          -306244956,
          -1536486778,
          new byte[] {
              78
          },
          false
      )) > 0;
    }
  }
}
