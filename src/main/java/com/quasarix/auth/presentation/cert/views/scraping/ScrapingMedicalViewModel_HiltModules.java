/*
 * Registers ScrapingMedicalViewModel with Hilt's view model maps under a lazy class key.
 * BindsModule adds the view model to a ViewModel map, and KeyModule adds a boolean under the same
 * key.
 */
package com.quasarix.auth.presentation.cert.views.scraping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ScrapingMedicalViewModel_HiltModules {
  private ScrapingMedicalViewModel_HiltModules() { }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @LazyClassKey(ScrapingMedicalViewModel.class)
    public abstract ViewModel binds(ScrapingMedicalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoMap
    @LazyClassKey(ScrapingMedicalViewModel.class)
    public static boolean provide() {
      // The entry is true when the parsed decoded string is above zero; a non-numeric string makes
      // parseInt throw during provision.
      return Integer.parseInt(StringDecoder.decodeStr(-932457114, new byte[]{-74}, -229240490, 387476437, 1995636655, false)) >0;
    }
  }
}
