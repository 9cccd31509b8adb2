/*
 * Adds SimplePasswordAuthViewModel to Dagger multibinding maps under a lazy key of its class.
 * BindsModule maps that key to the view model in the ViewModel map. KeyModule maps the same key to
 * a boolean derived from a decoded integer.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordauth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

@SuppressWarnings("all")
public final class SimplePasswordAuthViewModel_HiltModules {
  private SimplePasswordAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor blocks instances, because Dagger only needs the abstract binds
     * method.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimplePasswordAuthViewModel.class)
    public abstract ViewModel binds(SimplePasswordAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimplePasswordAuthViewModel.class)
    public static boolean provide() {
      // Returns true only when the decoded integer is greater than zero. A non-numeric decoded
      // string makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(-1835604132, -1538289109, new byte[]{113}, false)) > 0;
    }
  }
}
