package com.quasarix.monimopay.presentation.pay.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayPayViewModel_HiltModules {
  private QuasarixPayPayViewModel_HiltModules() {
  }

  /**
   * Adds QuasarixPayPayViewModel to the ViewModel map under a lazy class key, so the class need not
   * be loaded before lookup.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayPayViewModel.class)
    public abstract ViewModel binds(QuasarixPayPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayPayViewModel.class)
    public static boolean provide() {
      // The entry is true only if the decoded text parses above 0. Non-integer text throws
      // NumberFormatException when the entry is provided.
      return Integer.parseInt(StringDecoder.decodeValue(1293086693, new byte[]{90}, -510047528, -1685232140, -2016637725,
          false)) > 0;
    }
  }
}
