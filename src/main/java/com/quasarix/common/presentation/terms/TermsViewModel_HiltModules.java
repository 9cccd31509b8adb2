/*
 * Hilt modules that register TermsViewModel in the view-model map. BindsModule binds it as a
 * ViewModel under its lazy class key. KeyModule adds a boolean under the same key, whose value is
 * a decoded integer compared with zero.
 */
package com.quasarix.common.presentation.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class TermsViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TermsViewModel.class)
        public abstract ViewModel binds(TermsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TermsViewModel.class)
        public static boolean provide() {
            return (Integer.parseInt(StringDecoder.decodeFourIntsBytes(-479528296, -508671727, 1847812183, -1073670175, new byte[]{-9}, false)) > 0);
        }
    }

    private TermsViewModel_HiltModules() {
    }
}
