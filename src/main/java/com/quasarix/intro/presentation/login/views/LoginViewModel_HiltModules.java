/*
 * Registers LoginViewModel in two maps keyed by its class. BindsModule maps that key to the view
 * model as a ViewModel, and KeyModule maps the same key to a boolean parsed from a decoded string.
 */
package com.quasarix.intro.presentation.login.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class LoginViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.quasarix.intro.presentation.login.views.LoginViewModel.class)
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.quasarix.intro.presentation.login.views.LoginViewModel.class)
    public static boolean provide() {
      // The value is true only if the parsed integer is above zero; a non-numeric decoded string
      // makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(1479310589, new byte[]{-76}, 73502691, 953679241, 1314789662,
          false)) > 0;
    }
  }

  /**
   * The private constructor means no instance can be created outside this class.
   */
  private LoginViewModel_HiltModules() {
  }
}
