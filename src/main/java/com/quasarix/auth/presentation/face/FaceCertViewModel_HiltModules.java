/*
 * Registers FaceCertViewModel under one lazy class key in two Dagger maps: a ViewModel map bound
 * to the injected instance, and a boolean map.
 */
package com.quasarix.auth.presentation.face;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class FaceCertViewModel_HiltModules {
  private FaceCertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaceCertViewModel.class)
    public abstract ViewModel binds(FaceCertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FaceCertViewModel.class)
    public static boolean provide() {
      // True only if the decoded text parses as an int above zero; text that is not a decimal
      // integer makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(new byte[]{100}, 1722337728, -565159602, -1353070410, -1774866121, false)) > 0;
    }
  }
}
