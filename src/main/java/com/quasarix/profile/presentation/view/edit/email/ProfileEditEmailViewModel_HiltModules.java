/*
 * Contributes ProfileEditEmailViewModel to Dagger multibinding maps under a lazy class key.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to a
 * boolean from provide(). The private constructors keep the modules and the holder class from
 * being instantiated.
 */
package com.quasarix.profile.presentation.view.edit.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ProfileEditEmailViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Dagger implements this abstract method; the bound instance becomes the map value.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ProfileEditEmailViewModel.class)
        public abstract ViewModel binds(ProfileEditEmailViewModel profileEditEmailViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ProfileEditEmailViewModel.class)
        public static boolean provide() {
            byte[] encoded = {70};
            // Returns whether the parsed decoded number exceeds zero; text that is not an integer
            // makes parseInt throw.
            return Integer.parseInt(StringDecoder.decodeStored(encoded, 518301627, 863907618, -528196003, -1642379726, false)) > 0;
        }
    }

    private ProfileEditEmailViewModel_HiltModules() {
    }
}
