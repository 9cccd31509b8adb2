/*
 * Registers QuasarixPayRegSignViewModel with Hilt. BindsModule binds the view model into the
 * ViewModel map under a lazy class key, and KeyModule puts a boolean into a map under the same
 * key.
 */
package com.quasarix.monimopay.presentation.register.regsign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class QuasarixPayRegSignViewModel_HiltModules {
    private QuasarixPayRegSignViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding with no body; Dagger supplies the concrete view model wherever the
         * keyed ViewModel map entry is requested.
         */
        @Binds
        @IntoMap
        @LazyClassKey(QuasarixPayRegSignViewModel.class)
        public abstract ViewModel binds(QuasarixPayRegSignViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Contributes true only when the decoded number parses above zero; a non-numeric result
         * throws NumberFormatException when the map is built.
         */
        @Provides
        @IntoMap
        @LazyClassKey(QuasarixPayRegSignViewModel.class)
        public static boolean provide() {
            return Integer.parseInt(StringDecoder.decodeFourth(-2105816129, new byte[]{-68}, 1834323186, -1354160033, 1283470598, false)) > 0;
        }
    }
}
