/*
 * Adds SelfCertifyPasswordSetViewModel to two Dagger multibinding maps under the same lazily
 * resolved class key: BindsModule binds the injected instance as a ViewModel entry, and KeyModule
 * supplies a boolean entry for that key.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class SelfCertifyPasswordSetViewModel_HiltModules {
    private SelfCertifyPasswordSetViewModel_HiltModules() {
    }

    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SelfCertifyPasswordSetViewModel.class)
        public abstract ViewModel binds(SelfCertifyPasswordSetViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SelfCertifyPasswordSetViewModel.class)
        public static boolean provide() {
            // Parses the decoded string as an int and returns whether it is greater than zero;
            // text that is not numeric throws NumberFormatException while the graph is being
            // built.
            return Integer.parseInt(StringDecoder.decode(1268874645, -643351183, -2038133688, new byte[]{-27}, -2002282284, false)) > 0;
        }
    }
}
