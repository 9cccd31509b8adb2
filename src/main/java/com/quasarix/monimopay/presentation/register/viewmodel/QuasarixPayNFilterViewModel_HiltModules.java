/*
 * Puts QuasarixPayNFilterViewModel into Hilt's ViewModel multibinding map using two Dagger
 * modules. BindsModule maps the lazy class key to the injected ViewModel instance. KeyModule adds
 * a boolean entry under the same key.
 */
package com.quasarix.monimopay.presentation.register.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

/**
 * Hilt modules that put QuasarixPayNFilterViewModel into the ViewModel multibinding map.
 */
public final class QuasarixPayNFilterViewModel_HiltModules {

    /**
     * The private constructor keeps this holder from being instantiated; only its nested modules
     * are used.
     */
    private QuasarixPayNFilterViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {

        }


        @Binds
        @IntoMap
        @LazyClassKey(QuasarixPayNFilterViewModel.class)
        public abstract ViewModel binds(QuasarixPayNFilterViewModel viewModel);

    }


    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }


        @Provides
        @IntoMap
        @LazyClassKey(QuasarixPayNFilterViewModel.class)
        public static boolean provide() {
            // The entry is true only when the decoded string, parsed as an int, is positive. A
            // non-numeric result makes parseInt throw NumberFormatException when the map is
            // provided.
            return Integer.parseInt(StringDecoder.decode(-586389081, 1507265936, new byte[]{91}, -1396654714, false)) > 0;
        }


    }


}
