/*
 * Two Dagger modules register IntroViewModel in Hilt's ViewModel maps under a lazily resolved
 * class key. BindsModule binds the view model into the ViewModel map. KeyModule adds a boolean
 * under the same key.
 */
package com.quasarix.intro.presentation.intro.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class IntroViewModel_HiltModules {
    private IntroViewModel_HiltModules() {
    }

    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @IntoMap
        @LazyClassKey(IntroViewModel.class)
        @Binds
        public abstract ViewModel binds(IntroViewModel viewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoMap
        @LazyClassKey(IntroViewModel.class)
        @Provides
        public static boolean provide() {
            // The value is true only when the decoded text parses to an int above 0. Text that
            // does not parse throws NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeBytesThird(1126845499, 1445576952, new byte[]{-32}, 2023464488, false)) > 0;
        }
    }
}
