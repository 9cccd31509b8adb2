/*
 * Registers NotificationViewModel with the ViewModel multibinding map through two Dagger modules.
 * BindsModule binds the view model instance under its lazy class key. KeyModule contributes a
 * boolean entry under that same key.
 */
package com.quasarix.notification.presentation.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class NotificationViewModel_HiltModules {
    private NotificationViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(NotificationViewModel.class)
        public abstract ViewModel binds(NotificationViewModel notificationViewModel);

        private BindsModule() {
        }
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(NotificationViewModel.class)
        public static boolean provide() {
            // The entry is true only when the decoded integer parses above zero.
            return Integer.parseInt(StringDecoder.decodeString(-440080167, -1776709497, new byte[]{-79}, 523847600, false)) > 0;
        }

        private KeyModule() {
        }
    }
}
