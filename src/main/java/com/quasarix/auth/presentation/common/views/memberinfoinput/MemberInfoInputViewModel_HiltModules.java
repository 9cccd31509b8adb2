/*
 * Registers MemberInfoInputViewModel in Dagger multibinding maps keyed lazily by its class.
 * BindsModule maps it as a ViewModel binding, and KeyModule contributes a boolean under the same
 * class key.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class MemberInfoInputViewModel_HiltModules {
  private MemberInfoInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberInfoInputViewModel.class)
    public abstract ViewModel binds(MemberInfoInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberInfoInputViewModel.class)
    public static boolean provide() {
      // Returns true only when the number parsed from StringDecoder output is positive. Text that
      // does not parse makes this provider throw NumberFormatException.
      return Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-26}, 1855430097, -1388602007, -665926937, -1920907751,
          false)) > 0;
    }
  }
}
