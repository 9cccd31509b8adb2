/*
 * Registers QuasarixPayQRCodeExpansionViewModel with Hilt's ViewModel multibinding: one module
 * binds the class into a ViewModel map, and the other adds a boolean entry under the same class
 * key.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

/**
 * Holds the two Hilt modules that register QuasarixPayQRCodeExpansionViewModel. The private
 * constructor keeps the holder from being instantiated.
 */
public final class QuasarixPayQRCodeExpansionViewModel_HiltModules {
  private QuasarixPayQRCodeExpansionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Both modules must use the same class key so that their two map entries match up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayQRCodeExpansionViewModel.class)
    public abstract ViewModel binds(QuasarixPayQRCodeExpansionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayQRCodeExpansionViewModel.class)
    public static boolean provide() {
      // The entry is true only when the decoded text parses to a positive integer, and text that
      // is not numeric makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeTrailingBytes(341520201, 1387886340, 823653778, new byte[]{-79}, false)) > 0;
    }
  }
}
