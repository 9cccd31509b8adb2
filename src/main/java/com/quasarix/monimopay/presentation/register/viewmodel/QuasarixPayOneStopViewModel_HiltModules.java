/*
 * Puts QuasarixPayOneStopViewModel into Hilt's ViewModel multibinding map using two Dagger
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
 * Hilt modules that put QuasarixPayOneStopViewModel into the ViewModel multibinding map.
 */
public final class QuasarixPayOneStopViewModel_HiltModules {

    /**
     * The private constructor keeps this holder from being instantiated; only its nested modules
     * are used.
     */
    private QuasarixPayOneStopViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {

        }


        @Binds
        @IntoMap
        @LazyClassKey(QuasarixPayOneStopViewModel.class)
        public abstract ViewModel binds(QuasarixPayOneStopViewModel viewModel);

    }


    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }


        @Provides
        @IntoMap
        @LazyClassKey(QuasarixPayOneStopViewModel.class)
        public static boolean provide() {
            // The entry is true only when the decoded string, parsed as an int, is positive. A
            // non-numeric result makes parseInt throw NumberFormatException when the map is
            // provided.
            return Integer.parseInt(StringDecoder.decode(-2010424882, new byte[]{-28}, -1643273881, -342622880, false)) > 0;
        }


    }


}
