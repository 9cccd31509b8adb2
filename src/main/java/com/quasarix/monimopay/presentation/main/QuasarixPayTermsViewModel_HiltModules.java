/*
 * Registers QuasarixPayTermsViewModel in two Hilt multibinding maps. BindsModule maps the terms
 * view model's class key to the ViewModel instance. KeyModule puts a boolean under the same key,
 * which is true when a parsed integer is positive.
 */
package com.quasarix.monimopay.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

/**
 * Holds the two Hilt modules that register QuasarixPayTermsViewModel in the ViewModel multibinding
 * maps. The private constructor prevents instantiation.
 */
public final class QuasarixPayTermsViewModel_HiltModules {
  private QuasarixPayTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayTermsViewModel.class)
    public abstract ViewModel binds(QuasarixPayTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayTermsViewModel.class)
    public static boolean provide() {
      // Uses different StringDecoder arguments than the main view model's module. A non-numeric
      // result makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(-225927688, 900295458, new byte[]{75}, 1834067109, -912818925, false)) > 0;
    }
  }
}
