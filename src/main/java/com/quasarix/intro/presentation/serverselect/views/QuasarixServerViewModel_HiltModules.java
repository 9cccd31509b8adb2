/*
 * Registers QuasarixServerViewModel in Dagger's ViewModel multibinding maps. BindsModule puts the
 * view model instance into a map keyed lazily by its class, and KeyModule puts a boolean into a
 * second map under the same key.
 */
package com.quasarix.intro.presentation.serverselect.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixServerViewModel_HiltModules {
  private QuasarixServerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger supplies the view model through its own binding and
     * needs no method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuasarixServerViewModel.class)
    public abstract ViewModel binds(QuasarixServerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixServerViewModel.class)
    public static boolean provide() {
      // The boolean is true only when the decoded text, read as an integer, is positive; text that
      // is not a number makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeString(new byte[]{-22}, -2035109282, -254677595, 2056835692, -1386288120, false)) > 0;
    }
  }
}
