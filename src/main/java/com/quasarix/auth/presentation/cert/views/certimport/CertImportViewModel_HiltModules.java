/*
 * Adds CertImportViewModel to two Dagger multibinding maps under a lazy class key. BindsModule
 * maps it to its ViewModel binding, and KeyModule maps the same key to a boolean computed at
 * provision time.
 */
package com.quasarix.auth.presentation.cert.views.certimport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CertImportViewModel_HiltModules {
  private CertImportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CertImportViewModel.class)
    public abstract ViewModel binds(CertImportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CertImportViewModel.class)
    public static boolean provide() {
      // The boolean is true when a decoded string parses to an integer above zero. A non-numeric
      // result throws NumberFormatException while the map is being built.
      return Integer.parseInt(StringDecoder.decode(1503267096, new byte[]{-126}, -1604365472, false)) > 0;
    }
  }
}
