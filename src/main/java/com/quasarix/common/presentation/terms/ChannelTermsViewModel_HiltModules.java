/*
 * Registers ChannelTermsViewModel with Hilt's ViewModel multibindings. BindsModule puts the view
 * model into a map keyed lazily by its class, and KeyModule adds a boolean under the same key.
 */
package com.quasarix.common.presentation.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ChannelTermsViewModel_HiltModules {
  private ChannelTermsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChannelTermsViewModel.class)
    public abstract ViewModel binds(ChannelTermsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelTermsViewModel.class)
    public static boolean provide() {
      // Yields true only when the decoded text parses to an integer above 0. Text that is not an
      // integer throws NumberFormatException out of the provision.
      return Integer.parseInt(StringDecoder.decodeB(new byte[]{
              (byte) 30  
      } , 1391215285, 721014193, false)) > 0;
    }
  }
}
