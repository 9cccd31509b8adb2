/*
 * Hilt modules that register JoinTermViewModel for the view-model map. BindsModule binds the view
 * model into a ViewModel map keyed by its class. KeyModule adds a boolean entry under the same
 * lazy class key, whose value is a decoded integer compared with zero.
 */
package com.quasarix.common.presentation.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class JoinTermViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(JoinTermViewModel.class)
        public abstract ViewModel binds(JoinTermViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(JoinTermViewModel.class)
        public static boolean provide() {
            return (Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(1612709936, -2072736624, new byte[]{-92}, 1533176368, -97749161, false)) > 0);
        }
    }

    private JoinTermViewModel_HiltModules() {
    }
}
