/*
 * Supplies the String that WebSupportViewModel_HiltModules.KeyModule.provide returns, through
 * Dagger's Factory interface, and shares one instance kept in InstanceHolder. Each public method
 * passes a fixed integer index to one of three switch methods. The case is picked by the index's
 * remainder when divided by 0x67230008 XOR ConstantProvider.value(), and any remainder with no
 * case gives null.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import core.ConstantProvider;

public final class WebSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * Instance-side switch. Case 1 forwards to the static provide and case 2225 forwards to
     * getKey, so get and getKey reach the key only when their index lands on one of these cases.
     */
    private Object provideValue(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                return provide();
            case 2225:
                return getKey();
            default:
                return null;
        }
    }

    /**
     * Static switch behind create and provide. One case returns the holder's single instance. The
     * other passes the module's key through Preconditions.checkNotNullFromProvides, so a null key
     * throws instead of being returned.
     */
    public static Object createOrProvide(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return InstanceHolder.instance();
            case 4:
                return (String) Preconditions.checkNotNullFromProvides(WebSupportViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public static WebSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Casting a null result succeeds, so an index that matches no case makes create return
        // null rather than fail here.
        return (WebSupportViewModel_HiltModules_KeyModule_ProvideFactory) createOrProvide(516999, new Object[0]);
    }

    public static String provide() {
        return (String) createOrProvide(363816, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return provideValue(i, objArr);
    }

    @Override
    public Object get() {
        return (Object) provideValue(806441, new Object[0]);
    }

    public String getKey() {
        return (String) provideValue(718051, new Object[0]);
    }

    /**
     * The instance is built when the holder class is first initialized, so every lookup through
     * the holder gets the same object.
     */
    public static final class InstanceHolder {
        public static final WebSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebSupportViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object getInstance(int i, Object... objArr) {
            switch (i % (0x67230008 ^ ConstantProvider.value())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        public static WebSupportViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return (WebSupportViewModel_HiltModules_KeyModule_ProvideFactory) getInstance(469129, new Object[0]);
        }
    }
}
