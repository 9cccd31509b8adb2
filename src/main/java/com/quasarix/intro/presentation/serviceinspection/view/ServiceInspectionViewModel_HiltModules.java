/*
 * Registers ServiceInspectionViewModel in Dagger's ViewModel multibinding maps. BindsModule maps
 * the instance under a lazy class key, and KeyModule maps a boolean under that same key.
 */
package com.quasarix.intro.presentation.serviceinspection.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ServiceInspectionViewModel_HiltModules {
  private ServiceInspectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding only, with no body; Dagger builds the view model through its own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServiceInspectionViewModel.class)
    public abstract ViewModel binds(ServiceInspectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServiceInspectionViewModel.class)
    public static boolean provide() {
      // Returns true only when the decoded text parses to a positive integer. Non-numeric text
      // throws NumberFormatException instead of returning false.
      return Integer.parseInt(StringDecoder.decodeEntry(-1789750271, new byte[]{121}, -1917494701, 1837098060, -827095049, false)) > 0;
    }
  }
}
