/*
 * Works as the Dagger factory for KeyModule's key string. A single shared factory lives in
 * InstanceHolder, and get and getString route to the static provide, which calls
 * KeyModule.provide. A null result from KeyModule.provide is rejected by Dagger's null check. Each
 * entry point turns an id into a case by taking its remainder modulo a value computed at run time,
 * and any unmatched remainder returns null.
 */
package net.ib.android.smcard.refac.ui.smsauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import codec.ConstantProvider;

/**
 * Factory for the key of {@link SMSAuthNumInputViewModel}.
 */
public final class SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Routes a call id to the static implementations.
    public static java.lang.Object routeStaticProvide(int protectedCallId, java.lang.Object... protectedArgs) {
        // Case 3 hands out the shared instance, and case 4 produces the checked key string.
        switch (protectedCallId % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return InstanceHolder.create();
            case 4:
                // Dagger's check throws a NullPointerException if KeyModule.provide returned null,
                // so an undecoded key fails here instead of entering the set.
                return Preconditions.checkNotNullFromProvides(SMSAuthNumInputViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public static SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the shared factory, never a new one.
        return (SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory) routeStaticProvide(507425);
    }

    public static String provide() {
        return (String) routeStaticProvide(909534);
    }

    // Routes a call id to the instance implementations.
    private java.lang.Object routeProvide(int protectedCallId, java.lang.Object... protectedArgs) {
        switch (protectedCallId % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // Reaches the static provide, so every instance returns the same string.
                return provide();
            case 2225:
                return getString();
            default:
                return null;
        }
    }

    /**
     * Exposes the instance router to callers that hold only an id.
     */
    public java.lang.Object dispatchProvide(int protectedCallId, java.lang.Object... protectedArgs) {
        return routeProvide(protectedCallId, protectedArgs);
    }

    @Override
    public Object get() {
        return (Object) routeProvide(720275);
    }

    public String getString() {
        return (String) routeProvide(402109);
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which happens on the first create
         * call.
         */
        public static final SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}

        public static Object routeInstance(int protectedCallId, java.lang.Object... protectedArgs) {
            switch (protectedCallId % (0x67230008 ^ ConstantProvider.value())) {
                case 3:
                    // Any remainder other than 3 yields null instead of the instance.
                    return INSTANCE;
                default:
                    return null;
            }
        }

        public static SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
            return (SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory) routeInstance(191483);
        }
    }
}
