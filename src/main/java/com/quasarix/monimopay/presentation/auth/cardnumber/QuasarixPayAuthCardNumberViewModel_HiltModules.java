/*
 * Binds QuasarixPayAuthCardNumberViewModel into the ViewModel map and provides a matching boolean
 * under the same lazy class key. Both modules share that key, so the two map entries line up for
 * one class.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayAuthCardNumberViewModel_HiltModules {
  private QuasarixPayAuthCardNumberViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayAuthCardNumberViewModel.class)
    public abstract ViewModel binds(QuasarixPayAuthCardNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayAuthCardNumberViewModel.class)
    public static boolean provide() {
      // The result depends only on whether the decoded text, read as a decimal int, is greater
      // than zero. Anything parseInt rejects throws instead.
      return Integer.parseInt(StringDecoder.decode(-2103048094, 307989485, new byte[] {79}, false)) > 0;
    }
  }
}
