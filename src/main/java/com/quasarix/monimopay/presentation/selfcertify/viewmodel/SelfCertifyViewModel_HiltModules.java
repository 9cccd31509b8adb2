/*
 * Binds SelfCertifyViewModel into a Dagger ViewModel map through BindsModule and, through
 * KeyModule, a boolean into a second map under the same lazily resolved class key.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SelfCertifyViewModel_HiltModules {
    private SelfCertifyViewModel_HiltModules() {
    }

    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SelfCertifyViewModel.class)
        public abstract ViewModel binds(SelfCertifyViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SelfCertifyViewModel.class)
        public static boolean provide() {
            // Yields true only when the decoded string parses to an integer above zero; the method
            // is unscoped, so the parse runs each time Dagger asks for the value.
            return Integer.parseInt(StringDecoder.decode(-1057279505, -91546050, new byte[]{18}, false)) > 0;
        }
    }
}
