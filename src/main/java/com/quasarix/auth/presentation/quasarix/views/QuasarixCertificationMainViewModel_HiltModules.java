/*
 * Registers QuasarixCertificationMainViewModel with Dagger map multibindings. BindsModule maps the
 * concrete class into a ViewModel map under a lazy class key, and KeyModule contributes a boolean
 * entry under the same key. The private constructors prevent instantiation.
 */
package com.quasarix.auth.presentation.quasarix.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixCertificationMainViewModel_HiltModules {
  private QuasarixCertificationMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuasarixCertificationMainViewModel.class)
    public abstract ViewModel binds(QuasarixCertificationMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixCertificationMainViewModel.class)
    public static boolean provide() {
      // Returns whether the decoded integer is positive, evaluated each time Dagger calls this
      // provider. Text that is not an integer throws NumberFormatException.
      return Integer.parseInt(StringDecoder.decode(460166821, 1247350688, -1717309207, new byte[]{42}, -2016235899,
          false)) > 0;
    }
  }
}
