/*
 * Registers SMSAuthNumInputViewModel with Hilt's ViewModel multibindings: BindsModule binds the
 * injected instance into a ViewModel map under a lazy class key, and KeyModule adds a boolean
 * under the same key.
 */
package com.quasarix.auth.presentation.phone.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SMSAuthNumInputViewModel_HiltModules {
  private SMSAuthNumInputViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SMSAuthNumInputViewModel.class)
    public abstract ViewModel binds(SMSAuthNumInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SMSAuthNumInputViewModel.class)
    public static boolean provide() {
      // True only when the string from decodeD parses to an integer above zero; a non-numeric
      // string throws NumberFormatException during provision.
      return Integer.parseInt(StringDecoder.decodeD(-105278844, 1071870051, new byte[]{-54}, 938930516, false)) > 0;
    }
  }
}
