/*
 * Supplies ToolTipManager for dependency injection from a single ConfigValue provider. create
 * builds the factory and provideToolTipManager asks ManagerModule.INSTANCE for a manager, both
 * through the static dispatchFactory. getToolTipManager, get and dispatch use the instance
 * dispatcher, which reads the provider and calls provideToolTipManager. Branches depend on the
 * selector and the runtime key, and a selector that matches no case gives null.
 */
package net.ib.android.smcard.refac.ui.monimopay.di;

import com.belrelor.appcard.data.config.ConfigValue;

import constants.ConstantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.ToolTipManager;

public final class ManagerModule_ProvideToolTipManagerFactory implements Factory {
    public final Provider<ConfigValue> configValueProvider;

    public ManagerModule_ProvideToolTipManagerFactory(Provider<ConfigValue> configValueProvider) {
        this.configValueProvider = configValueProvider;
    }

    public static ManagerModule_ProvideToolTipManagerFactory create(Provider<ConfigValue> configValueProvider) {
        // The provider sits at args[0], where the constructor branch reads it.
        return (ManagerModule_ProvideToolTipManagerFactory) dispatchFactory(258501, new Object[]{configValueProvider});
    }

    public static ToolTipManager provideToolTipManager(ConfigValue configValue) {
        // Under Java's remainder rules, 4 % d is 4 whenever the magnitude of d exceeds 4, so this
        // literal then lands on case 4. A divisor of magnitude 1 to 4 gives 0 or 1, which
        // dispatchFactory does not handle, and null comes back.
        return (ToolTipManager) dispatchFactory(4, configValue);

    }

    public ToolTipManager getToolTipManager() {
        return (ToolTipManager) dispatchToolTipManager(536145, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatchToolTipManager(404333, new Object[0]);
    }
    private Object dispatchToolTipManager(int selector, Object... args) {
        ToolTipManager waitFor;
        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
            case 2225:
                waitFor = getToolTipManager();
                break;
            case 1:
                // Reads the provider once per pass through this branch and hands the value to the
                // static path.
                waitFor = provideToolTipManager(this.configValueProvider.get());
                break;
            default:
                waitFor = null;
                break;
        }
        return waitFor;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchToolTipManager(selector, args);
    }

    public static Object dispatchFactory(int selector, Object... args) {
        Object waitFor;
        // The branch is chosen by the selector reduced modulo a runtime key.
        switch (selector % (0x67230008 ^ ConstantProvider.getKey())) {
            case 4:
                // Throws NullPointerException through checkNotNullFromProvides if ManagerModule
                // returns null.
                waitFor = (ToolTipManager) Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideToolTipManager((ConfigValue) args[0]));
                break;
            case 3:
                // Wraps the raw provider without checking it; a null here surfaces only when the
                // building branch calls get().
                waitFor = new ManagerModule_ProvideToolTipManagerFactory((Provider) args[0]);
                break;
            default:
                waitFor = null;
                break;
        }
        return waitFor;
    }
}
