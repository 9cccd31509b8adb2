/*
 * Groups two Dagger modules that both add entries under ProfileViewModel's lazy class key.
 * BindsModule adds the view model itself to the ViewModel map, and KeyModule adds a boolean under
 * the same key.
 */
package com.quasarix.profile.presentation.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ProfileViewModel_HiltModules {
    private ProfileViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        public abstract ViewModel binds(ProfileViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        public static boolean provide() {
            // The boolean is true only when the decoded text, parsed as an integer, is greater
            // than zero; text that does not parse throws NumberFormatException.
            return Integer.parseInt(StringDecoder.decodeC(-2073721532, 1023192321, 187501330, -472341436, new byte[]{94}, false)) > 0;
        }
    }
}
