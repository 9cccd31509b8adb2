/*
 * Registers ParentSMSAuthNumInputViewModel with Hilt's ViewModel multibindings: BindsModule puts
 * the injected view model into a ViewModel map under a lazy class key, and KeyModule adds a
 * boolean under that same key.
 */
package com.quasarix.auth.presentation.parent.views.smsauth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ParentSMSAuthNumInputViewModel_HiltModules {
  private ParentSMSAuthNumInputViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ParentSMSAuthNumInputViewModel.class)
    public abstract ViewModel binds(ParentSMSAuthNumInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ParentSMSAuthNumInputViewModel.class)
    public static boolean provide() {
      // The entry is true only if the decoded string parses to an integer above zero; a string
      // that does not parse makes parseInt throw NumberFormatException during provision.
      return Integer.parseInt(StringDecoder.decodeA(1136068608, 1587332841, 1518379578, new byte[]{-109}, false)) > 0;
    }
  }
}
