/*
 * Registers QuasarixPayMainViewModel in two Hilt multibinding maps. BindsModule maps the view
 * model's class key to the ViewModel instance. KeyModule puts a boolean under the same class key,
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
 * Holds the two Hilt modules that register QuasarixPayMainViewModel in the ViewModel multibinding
 * maps. The private constructor prevents instantiation.
 */
public final class QuasarixPayMainViewModel_HiltModules {
  private QuasarixPayMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayMainViewModel.class)
    public abstract ViewModel binds(QuasarixPayMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayMainViewModel.class)
    public static boolean provide() {
      // Integer.parseInt throws NumberFormatException if the string from StringDecoder is not an
      // integer, and in that case the map entry cannot be provided.
      return Integer.parseInt(StringDecoder.decodeSimple(new byte[]{10}, -284900203, -1324747922, -606835117, false)) > 0;
    }
  }
}
