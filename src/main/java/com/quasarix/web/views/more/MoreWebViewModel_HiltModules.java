/*
 * Registers MoreWebViewModel in Hilt's view model maps under a lazy class key: BindsModule maps
 * the class to the instance as a ViewModel, and KeyModule maps it to true. Private constructors
 * keep the holders from being instantiated.
 */
package com.quasarix.web.views.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreWebViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(MoreWebViewModel.class)
        public abstract ViewModel binds(MoreWebViewModel moreWebViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MoreWebViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private MoreWebViewModel_HiltModules() {
    }
}
