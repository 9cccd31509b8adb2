/*
 * Puts IdCardCertViewModel into two Dagger multibinding maps under the same lazy class key, one
 * mapping to the ViewModel itself and one to a boolean.
 */
package com.quasarix.auth.presentation.idcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class IdCardCertViewModel_HiltModules {
  private IdCardCertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IdCardCertViewModel.class)
    public abstract ViewModel binds(IdCardCertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IdCardCertViewModel.class)
    public static boolean provide() {
      // The boolean is the decoded text parsed as an int and tested against zero; parseInt throws
      // NumberFormatException on non-numeric text.
      return Integer.parseInt(StringDecoder.decode(-936232260, 1367154559, new byte[]{65}, 692641350, false)) > 0;
    }
  }
}
