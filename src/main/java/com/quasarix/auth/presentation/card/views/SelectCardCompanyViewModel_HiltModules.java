/*
 * Declares two Dagger modules keyed by SelectCardCompanyViewModel. BindsModule binds the view
 * model into a map of ViewModel entries, and KeyModule puts a boolean under the same class key
 * into a map of booleans. The private constructors keep all three classes from being instantiated.
 */
package com.quasarix.auth.presentation.card.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SelectCardCompanyViewModel_HiltModules {
  private SelectCardCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCardCompanyViewModel.class)
    public abstract ViewModel binds(SelectCardCompanyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectCardCompanyViewModel.class)
    public static boolean provide() {
      // Gives true only when the decoded text parses to an integer greater than zero; zero or a
      // negative gives false, and non-integer text makes parseInt throw.
      return Integer.parseInt(StringDecoder.decodeC(-1048407718, 237986103, new byte[] {(byte)120 }, -330732751, false)) > 0;
    }
  }
}
