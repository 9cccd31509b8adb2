/*
 * Registers PaperCameraViewModel with Dagger multibindings. BindsModule puts the injected instance
 * into a ViewModel map, and KeyModule puts true into a boolean map, both under the same lazily
 * resolved class key. Private constructors keep all three classes from being instantiated outside.
 */
package com.quasarix.core_libs.quariro.view.camera;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaperCameraViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PaperCameraViewModel.class)
        public abstract ViewModel binds(PaperCameraViewModel paperCameraViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaperCameraViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private PaperCameraViewModel_HiltModules() {
    }
}
