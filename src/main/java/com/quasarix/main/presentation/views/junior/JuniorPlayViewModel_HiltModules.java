/*
 * Registers JuniorPlayViewModel in two Dagger map bindings, both keyed lazily by its class.
 * BindsModule adds the injected view model as a ViewModel entry, and KeyModule adds a boolean
 * entry that is computed when it is provided.
 */
package com.quasarix.main.presentation.views.junior;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class JuniorPlayViewModel_HiltModules {
  private JuniorPlayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JuniorPlayViewModel.class)
    public abstract ViewModel binds(JuniorPlayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JuniorPlayViewModel.class)
    public static boolean provide() {
      // Returns true only when the decoded text parses to a number above 0; non-numeric text makes
      // provisioning throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeNumber(1966081233, 882838702, new byte[]{7}, -607597856,
          -228276825, false)) > 0;
    }
  }
}
