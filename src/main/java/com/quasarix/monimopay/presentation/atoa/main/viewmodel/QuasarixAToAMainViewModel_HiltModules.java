/*
 * Registers QuasarixAToAMainViewModel with Dagger map multibindings under a lazily resolved class
 * key. One module binds the view model instance as a ViewModel, and the other contributes a
 * boolean for the same key.
 */
package com.quasarix.monimopay.presentation.atoa.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

/**
 * Holds the two Dagger modules that register QuasarixAToAMainViewModel in the maps keyed lazily by
 * class.
 */
public final class QuasarixAToAMainViewModel_HiltModules {
    private QuasarixAToAMainViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Adds the injected QuasarixAToAMainViewModel to the ViewModel map. Dagger reads only this
         * abstract method's signature and does not call it.
         */
        @Binds
        @IntoMap
        @LazyClassKey(QuasarixAToAMainViewModel.class)
        public abstract ViewModel binds(QuasarixAToAMainViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(QuasarixAToAMainViewModel.class)
        public static boolean provide() {
            // Yields true only when the decoded string parses to an integer above zero. A
            // non-numeric result makes Integer.parseInt throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeAfterFourKeys(639335219, -1762803548, 1287853739, 1359503596, new byte[]{101}, false))>0;
        }
    }
}
