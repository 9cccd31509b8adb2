/*
 * Registers WebSupportViewModel in Hilt's view model maps under a lazy class key: BindsModule maps
 * the class to the instance as a ViewModel, and KeyModule maps it to true. Private constructors
 * keep the holders from being instantiated.
 */
package com.quasarix.web.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebSupportViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(WebSupportViewModel.class)
        public abstract ViewModel binds(WebSupportViewModel webSupportViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(WebSupportViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private WebSupportViewModel_HiltModules() {
    }
}
