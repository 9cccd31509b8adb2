/*
 * Adds QuasarixPayAuthArsViewModel to two lazily class-keyed maps. BindsModule maps the class to
 * the ViewModel instance, and KeyModule maps the same class to a boolean flag.
 */
package com.quasarix.monimopay.presentation.auth.ars;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayAuthArsViewModel_HiltModules {
  private QuasarixPayAuthArsViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixPayAuthArsViewModel.class)
    public abstract ViewModel binds(QuasarixPayAuthArsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixPayAuthArsViewModel.class)
    public static boolean provide() {
      // Yields true when the parsed decoded text is above 0 and false for 0 or a negative value.
      // Non-numeric text fails with NumberFormatException instead of yielding a value.
      return Integer.parseInt(StringDecoder.decode(-998757871, new byte[] {-62}, 1967977869, -1152566427, -1328433130, false)) > 0;
    }
  }
}
