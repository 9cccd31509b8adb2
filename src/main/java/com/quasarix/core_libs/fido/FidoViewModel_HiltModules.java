/*
 * Registers FidoViewModel with Hilt. BindsModule puts the instance into the ViewModel map under a
 * lazy class key. KeyModule adds a true entry under the same key, which marks the class as a Hilt
 * view model. All constructors are private, so the classes are never instantiated.
 */
package com.quasarix.core_libs.fido;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FidoViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(FidoViewModel.class)
        public abstract ViewModel binds(FidoViewModel fidoViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(FidoViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private FidoViewModel_HiltModules() {
    }
}
