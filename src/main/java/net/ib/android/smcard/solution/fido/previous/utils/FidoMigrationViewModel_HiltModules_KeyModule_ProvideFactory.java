/*
 * Supplies the String contributed by KeyModule through Dagger's Factory interface, using one
 * shared factory instance. InstanceHolder keeps that instance in a static field, initialised when
 * the holder class is first used. The static provide() goes through dispatchCreate, which calls
 * KeyModule.provide() and passes the result through Preconditions.checkNotNullFromProvides. As a
 * result, a null from the module raises an exception instead of being returned. Instance get() and
 * getValue() route through buildValue, which calls the static provide(). Each dispatcher reduces
 * its code modulo a value from ConstantProvider.getConstant() and returns null on an unmatched
 * remainder.
 */
package net.ib.android.smcard.solution.fido.previous.utils;

import common.ConstantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FidoMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static final class InstanceHolder {
        /**
         * Created under the JVM's class initialisation rules, so concurrent first use still yields
         * a single instance.
         */
        public static final FidoMigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FidoMigrationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object dispatchInstance(int op, Object... args) {
            switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }

    public static FidoMigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (FidoMigrationViewModel_HiltModules_KeyModule_ProvideFactory) dispatchCreate(124465, new Object[0]);
    }

    private Object buildValue(int op, Object... args) {
        String value;
        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
            case 1:
                value = provide();
                break;
            case 2225:
                value = getValue();
                break;
            default:
                return null;
        }
        return value;
    }

    public static Object dispatchCreate(int op, Object... args) {
        Object o;
        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
            case 3:
                o = InstanceHolder.INSTANCE;
                break;
            case 4:
                o = (String) Preconditions.checkNotNullFromProvides(FidoMigrationViewModel_HiltModules.KeyModule.provide());
                break;
            default:
                return null;
        }
        return o;
    }

    public static String provide() {
        return (String) dispatchCreate(880812, new Object[0]);
    }

    public Object dispatch(int op, Object... args) {
        return buildValue(op, args);
    }

    @Override
    public Object get() {
        return buildValue(145835, new Object[0]);
    }

    public String getValue() {
        return (String) buildValue(574441, new Object[0]);
    }
}
