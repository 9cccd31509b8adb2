/*
 * Dagger modules that register ProfileSyncViewModel in maps keyed lazily by its class. BindsModule
 * binds the view model into a ViewModel map, and KeyModule adds a boolean entry under the same
 * class key. Private constructors keep both module holders and the outer class from being
 * instantiated.
 */
package com.quasarix.profile.presentation.view.sync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ProfileSyncViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * A lazy class key identifies the map entry by class name, so the class need not be loaded
         * to build the key.
         */
        @LazyClassKey(ProfileSyncViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel binds(ProfileSyncViewModel profileSyncViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(ProfileSyncViewModel.class)
        @Provides
        @IntoMap
        public static boolean provide() {
            // The boolean comes from parsing a decoded string and comparing the number with zero;
            // a non-numeric result throws NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeFourKeysBytesFourth(638839482, 843584085, -1876935091, new byte[]{-7}, -1001707170, false)) > 0;
        }
    }

    private ProfileSyncViewModel_HiltModules() {
    }
}
