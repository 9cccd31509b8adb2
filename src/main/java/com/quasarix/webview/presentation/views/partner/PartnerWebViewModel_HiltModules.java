/*
 * Declares two Dagger modules that add entries keyed by PartnerWebViewModel to multibound maps.
 * One module binds the model into a map of ViewModel values. The other puts a boolean under the
 * same key.
 */
package com.quasarix.webview.presentation.views.partner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class PartnerWebViewModel_HiltModules {
    /**
     * Private, so this class serves only as a holder for the nested modules.
     */
    private PartnerWebViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete model as a ViewModel map value, so lookups by this key yield a
         * PartnerWebViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PartnerWebViewModel.class)
        public abstract ViewModel binds(PartnerWebViewModel partnerWebViewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PartnerWebViewModel.class)
        public static boolean provide() {
            // The map entry is true only when the parsed value exceeds 0.
            return Integer.parseInt(StringDecoder.decodeGate(-1230717113, 1146341193, new byte[]{-125}, false)) > 0;
        }
    }
}
