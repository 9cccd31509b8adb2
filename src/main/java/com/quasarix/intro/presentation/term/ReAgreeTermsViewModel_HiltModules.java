/*
 * Binds ReAgreeTermsViewModel into Hilt's ViewModel map and supplies a boolean entry under the
 * same lazy class key.
 */
package com.quasarix.intro.presentation.term;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ReAgreeTermsViewModel_HiltModules {
  private ReAgreeTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReAgreeTermsViewModel.class)
    public abstract ViewModel binds(ReAgreeTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReAgreeTermsViewModel.class)
    public static boolean provide() {
      // Parses the decoded text as an int and returns whether it is above zero; non-numeric text
      // throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(new byte[]{-18}, 166384700, -2142119769, false)) > 0;
    }
  }
}
