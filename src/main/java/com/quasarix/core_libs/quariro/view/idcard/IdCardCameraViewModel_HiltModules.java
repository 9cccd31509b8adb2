/*
 * Registers IdCardCameraViewModel in two Dagger maps under one lazy class key. BindsModule maps
 * the key to the injected view model as a ViewModel, and KeyModule maps the same key to true. The
 * private constructors block outside instantiation.
 */
package com.quasarix.core_libs.quariro.view.idcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IdCardCameraViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(IdCardCameraViewModel.class)
        public abstract ViewModel binds(IdCardCameraViewModel idCardCameraViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value is the constant true, so this entry adds only its key, which must match the
         * BindsModule key.
         */
        @Provides
        @IntoMap
        @LazyClassKey(IdCardCameraViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private IdCardCameraViewModel_HiltModules() {
    }
}
