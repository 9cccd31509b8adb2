/*
 * Dagger modules for SelectInterestsViewModel that add two map entries under the same lazy class
 * key: the view model bound as a ViewModel, and a boolean parsed from a decoded string.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SelectInterestsViewModel_HiltModules {
  private SelectInterestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectInterestsViewModel.class)
    public abstract ViewModel binds(SelectInterestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectInterestsViewModel.class)
    public static boolean provide() {
      // The value is true only when the parsed integer is positive; a non-numeric decoded string
      // makes parseInt throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeWithLeadingKey(-929756436, new byte[]{-57}, -423161202, 969647529,
          672378578, false)) > 0;
    }
  }
}
