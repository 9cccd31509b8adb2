package com.quasarix.monimopay.presentation.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixAToAProcessViewModel_HiltModules {
  private QuasarixAToAProcessViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry keyed by QuasarixAToAProcessViewModel; its value is true only if the decoded
     * text parses to an integer above zero, and non-numeric text throws NumberFormatException
     * here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QuasarixAToAProcessViewModel.class)
    public static boolean provide() {
      return Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{31}, -2014795802, -1222700064,
          -880268795, -940029788, false)) > 0;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixAToAProcessViewModel.class)
    public abstract ViewModel binds(QuasarixAToAProcessViewModel vm);
  }
}
