/*
 * Registers ChargeCardGiftBoxViewModel in Dagger's multibinding maps. BindsModule maps the class
 * key to the view model instance, and KeyModule maps the same lazy class key to a boolean.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ChargeCardGiftBoxViewModel_HiltModules {
  private ChargeCardGiftBoxViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargeCardGiftBoxViewModel.class)
    public abstract ViewModel binds(ChargeCardGiftBoxViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargeCardGiftBoxViewModel.class)
    public static boolean provide() {
      // Returns whether the decoded string, read as an integer, is greater than zero. A value that
      // cannot be parsed makes this provider throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeText(523579386, -129042486, 1284546345, 1376617938, new byte[]{87}, false)) > 0;
    }
  }
}
