/*
 * Registers QuasarixPayAuthCardPwViewModel with Dagger's ViewModel multibindings. The abstract
 * BindsModule maps the class to the instance, and KeyModule maps the same lazy class key to a
 * boolean computed at provision time.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayAuthCardPwViewModel_HiltModules {
  private QuasarixPayAuthCardPwViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayAuthCardPwViewModel.class)
    public abstract ViewModel binds(QuasarixPayAuthCardPwViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayAuthCardPwViewModel.class)
    public static boolean provide() {
      // Produces true only if the decoded text parses to an int greater than zero. Zero or
      // negative values give false, and unparsable text throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(new byte[] {18}, -460200399, 619150116, -470954837, -894618255, false)) > 0;
    }
  }
}
