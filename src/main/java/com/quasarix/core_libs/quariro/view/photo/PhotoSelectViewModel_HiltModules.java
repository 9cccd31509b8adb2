/*
 * Adds PhotoSelectViewModel to two Dagger multibound maps keyed by its class through a lazy key:
 * BindsModule supplies the injected instance as a ViewModel, and KeyModule supplies true. None of
 * the three classes can be instantiated outside, since each constructor is private.
 */
package com.quasarix.core_libs.quariro.view.photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoSelectViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The parameter type must be a subtype of the return type, here PhotoSelectViewModel of
         * ViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PhotoSelectViewModel.class)
        public abstract ViewModel binds(PhotoSelectViewModel photoSelectViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PhotoSelectViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private PhotoSelectViewModel_HiltModules() {
    }
}
