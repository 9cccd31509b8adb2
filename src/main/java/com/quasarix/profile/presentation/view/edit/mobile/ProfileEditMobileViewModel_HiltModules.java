/*
 * Registers ProfileEditMobileViewModel in Dagger multibinding maps under a lazy class key.
 * BindsModule maps it as a ViewModel, and KeyModule maps the same key to the boolean from
 * provide(). Private constructors keep the holder and both modules from being instantiated.
 */
package com.quasarix.profile.presentation.view.edit.mobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ProfileEditMobileViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Dagger supplies the implementation; the argument becomes the map value for this key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ProfileEditMobileViewModel.class)
        public abstract ViewModel binds(ProfileEditMobileViewModel profileEditMobileViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ProfileEditMobileViewModel.class)
        public static boolean provide() {
            byte[] encoded = {-16};
            // Yields true only when the parsed decoded number is positive; text that is not an
            // integer makes parseInt throw.
            return Integer.parseInt(StringDecoder.decodeWithSeed(-137627652, 1245765032, 1099958955, encoded, false)) > 0;
        }
    }

    private ProfileEditMobileViewModel_HiltModules() {
    }
}
