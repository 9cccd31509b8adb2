/*
 * Holds two Dagger modules for the barcode expansion view model: BindsModule puts the view model
 * into a map keyed lazily by its class, and KeyModule contributes a boolean under the same class
 * key. Private constructors keep the outer class and both modules from being instantiated.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayBarcodeExpansionViewModel_HiltModules {
  private QuasarixPayBarcodeExpansionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayBarcodeExpansionViewModel.class)
    public abstract ViewModel binds(
        QuasarixPayBarcodeExpansionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayBarcodeExpansionViewModel.class)
    public static boolean provide() {
      // The entry is true only when the parsed decoded value is positive.
      return Integer.parseInt(StringDecoder.decodeIntF(1611046424, 1709395057, -1696821464, 1044290155, new byte[]{25}, false)) > 0;
    }
  }
}
