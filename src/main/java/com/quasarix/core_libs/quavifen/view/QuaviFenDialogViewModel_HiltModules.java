/*
 * Binds QuaviFenDialogViewModel into Dagger multibound maps under a lazy class key: BindsModule
 * maps it to the injected instance typed as ViewModel, and KeyModule maps the same key to true.
 * Private constructors prevent instantiation outside these classes.
 */
package com.quasarix.core_libs.quavifen.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuaviFenDialogViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(QuaviFenDialogViewModel.class)
        public abstract ViewModel binds(QuaviFenDialogViewModel quaviFenDialogViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The boolean is always true; the entry's key, shared with BindsModule, carries the
         * information.
         */
        @Provides
        @IntoMap
        @LazyClassKey(QuaviFenDialogViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private QuaviFenDialogViewModel_HiltModules() {
    }
}
