/*
 * Declares two Dagger modules that both use WebViewModel.class as a map key. BindsModule puts the
 * view model into a map of ViewModel bindings, and KeyModule puts a boolean under the same key.
 */
package com.quasarix.webview.presentation.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebViewModel.class)
    public abstract ViewModel binds(WebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebViewModel.class)
    public static boolean provide() {
      // The value is true only when the decoded string parses to a positive integer; a non-numeric
      // string throws NumberFormatException when provide runs.
      return Integer.parseInt(StringDecoder.decodeFlag(1254333692,679962756,new byte[]{-21},false)) > 0;
    }
  }
}
