/*
 * Registers QwertyKeypadViewModel in Hilt's view model maps under a lazy class key: BindsModule
 * maps the class to the instance as a ViewModel, and KeyModule maps it to true. Private
 * constructors keep the holders from being instantiated.
 */
package com.quasarix.web.views.keypad;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QwertyKeypadViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(QwertyKeypadViewModel.class)
        public abstract ViewModel binds(QwertyKeypadViewModel qwertyKeypadViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(QwertyKeypadViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private QwertyKeypadViewModel_HiltModules() {
    }
}
