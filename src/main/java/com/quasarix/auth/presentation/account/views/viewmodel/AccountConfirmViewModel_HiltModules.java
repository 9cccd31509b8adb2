/*
 * Registers AccountConfirmViewModel for map multibinding keyed lazily by its class: BindsModule
 * contributes it as a ViewModel, and KeyModule contributes a boolean under the same key.
 */
package com.quasarix.auth.presentation.account.views.viewmodel;

import unnamed.StringDecoder;

public final class AccountConfirmViewModel_HiltModules {
    /**
     * Private so the holder class cannot be instantiated.
     */
    private AccountConfirmViewModel_HiltModules() {
    }

    @dagger.Module()
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @dagger.Binds()
        @dagger.multibindings.IntoMap()
        @dagger.multibindings.LazyClassKey(value = AccountConfirmViewModel.class)
        public abstract androidx.lifecycle.ViewModel binds(AccountConfirmViewModel viewModel);
    }

    @dagger.Module()
    public static final class KeyModule {
        private KeyModule() {
        }

        @dagger.Provides()
        @dagger.multibindings.IntoMap()
        @dagger.multibindings.LazyClassKey(value = AccountConfirmViewModel.class)
        public static boolean provide() {
            // The boolean is computed when provided by comparing a decoded integer with zero.
            return Integer.parseInt(StringDecoder.decode(-855199972, -982661225, 733898606, -790666270, new byte[]{62}, false))
                    > 0;
        }
    }
}
