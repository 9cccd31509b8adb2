/*
 * Two Dagger modules register CertPasswordChangeViewModel in map multibindings keyed lazily by its
 * class. BindsModule binds the ViewModel itself, and KeyModule adds a boolean under the same key.
 */
package com.quasarix.auth.presentation.cert.views.passwordchange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CertPasswordChangeViewModel_HiltModules {
  private CertPasswordChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CertPasswordChangeViewModel.class)
    public abstract ViewModel binds(CertPasswordChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CertPasswordChangeViewModel.class)
    public static boolean provide() {
      // The result is true only for a positive decoded integer. Decoded text that is not a number
      // makes Integer.parseInt throw NumberFormatException when this binding is requested.
      return Integer.parseInt(StringDecoder.decode(
          1597249018,
          new byte[] {
              37
          },
          220393884,
          false
      )) > 0;
    }
  }
}
