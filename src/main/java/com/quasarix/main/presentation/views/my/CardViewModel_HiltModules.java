/*
 * Registers CardViewModel with Hilt under a lazy class key. BindsModule maps that key to the
 * injected CardViewModel as a ViewModel, and KeyModule maps the same key to a boolean flag.
 */
package com.quasarix.main.presentation.views.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class CardViewModel_HiltModules {
    private CardViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(
            CardViewModel.class
        )
        @IntoMap
        public abstract ViewModel binds(CardViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(
            CardViewModel.class
        )
        @IntoMap
        public static boolean provide() {
            // Returns true only when the decoded text parses to an integer greater than 0; text
            // that is not an integer makes provide() throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeString(1531883246, -1935117582, (new byte[] {-89 }
), 78199511, -433262811, false)) > 0;
        }
    }
}
