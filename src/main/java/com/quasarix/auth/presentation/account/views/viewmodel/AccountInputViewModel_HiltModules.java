/*
 * Registers AccountInputViewModel for map multibinding keyed lazily by its class: BindsModule
 * contributes it as a ViewModel, and KeyModule adds a boolean under the same key.
 */
package com.quasarix.auth.presentation.account.views.viewmodel;

import unnamed.StringDecoder;

public final class AccountInputViewModel_HiltModules {
    /**
     * Private so the holder class cannot be instantiated.
     */
    private AccountInputViewModel_HiltModules() {
    }

    @dagger.Module()
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @dagger.Binds()
        @dagger.multibindings.IntoMap()
        @dagger.multibindings.LazyClassKey(value = AccountInputViewModel.class)
        public abstract androidx.lifecycle.ViewModel binds(AccountInputViewModel viewModel);
    }

    @dagger.Module()
    public static final class KeyModule {
        private KeyModule() {
        }

        @dagger.Provides()
        @dagger.multibindings.IntoMap()
        @dagger.multibindings.LazyClassKey(value = AccountInputViewModel.class)
        public static boolean provide() {
            // The boolean is computed when provided by comparing a decoded integer with zero.
            return Integer.parseInt(StringDecoder.decode(-704097937, 934206986, 843697435, 546803099, new byte[]{-64}, false))
                    > 0;
        }
    }
}
