/*
 * Registers SelfCertifyPayPasswordViewModel for Dagger map multibinding: the abstract BindsModule
 * exposes the injected view model as a ViewModel entry, and KeyModule contributes a boolean entry
 * keyed by the same lazily resolved class.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SelfCertifyPayPasswordViewModel_HiltModules {
    private SelfCertifyPayPasswordViewModel_HiltModules() {
    }

    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SelfCertifyPayPasswordViewModel.class)
        public abstract ViewModel binds(SelfCertifyPayPasswordViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SelfCertifyPayPasswordViewModel.class)
        public static boolean provide() {
            // The entry's value is whether the integer parsed from the decoded string is positive;
            // parsing fails with NumberFormatException if the text is not numeric.
            return Integer.parseInt(StringDecoder.decode(new byte[]{5}, -1329381651, 1435998111, false)) > 0;
        }
    }
}
