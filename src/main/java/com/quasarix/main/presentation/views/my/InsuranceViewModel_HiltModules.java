/*
 * Registers InsuranceViewModel in Hilt's ViewModel maps under a lazy class key. BindsModule binds
 * the injected InsuranceViewModel as a ViewModel for that key, and KeyModule binds a boolean flag
 * to the same key.
 */
package com.quasarix.main.presentation.views.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class InsuranceViewModel_HiltModules {
    private InsuranceViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(
            InsuranceViewModel.class
        )
        @IntoMap
        public abstract ViewModel binds(InsuranceViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(
            InsuranceViewModel.class
        )
        @IntoMap
        public static boolean provide() {
            // The flag is true only if the decoded text parses to an integer above 0; text that is
            // not an integer causes provide() to throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeString(-984703097, 943817346, (new byte[] {91 }
), 731416709, -1236215328, false)) > 0;
        }
    }
}
