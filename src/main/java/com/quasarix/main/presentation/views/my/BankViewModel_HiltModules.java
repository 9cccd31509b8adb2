/*
 * Registers BankViewModel in Hilt's ViewModel maps under a lazy class key. BindsModule maps the
 * key to the injected BankViewModel typed as ViewModel, and KeyModule maps the same key to a
 * boolean flag.
 */
package com.quasarix.main.presentation.views.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class BankViewModel_HiltModules {
    private BankViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(
            BankViewModel.class
        )
        @IntoMap
        public abstract ViewModel binds(BankViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(
            BankViewModel.class
        )
        @IntoMap
        public static boolean provide() {
            // The flag is true only when the decoded text parses to an integer above 0;
            // non-integer text makes provide() throw NumberFormatException.
            return Integer.parseInt(StringDecoder.decode((new byte[] {43 }
)
, -2114092148, 1328386803, -558568411, 1526187320, false)) > 0;
        }
    }
}
