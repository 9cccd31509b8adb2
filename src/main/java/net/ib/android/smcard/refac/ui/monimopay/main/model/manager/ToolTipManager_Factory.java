/*
 * Builds ToolTipManager objects from a single ConfigValue, either directly through newInstance or
 * on demand from a held Provider. create() and newInstance() pass their one argument through a
 * varargs array to dispatchStatic, which reads it from index 0. get() and getToolTipManager() go
 * through dispatchInstance, which reads the provider and calls newInstance. Each branch is picked
 * by the key's remainder modulo a runtime divisor, and unmatched keys return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager;

import com.belrelor.appcard.data.config.ConfigValue;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

public final class ToolTipManager_Factory implements Factory {
    public final Provider<ConfigValue> configValueProvider;

    public ToolTipManager_Factory(Provider<ConfigValue> configValueProvider) {
        this.configValueProvider = configValueProvider;
    }

    public static ToolTipManager_Factory create(Provider<ConfigValue> configValueProvider) {
        return (ToolTipManager_Factory)dispatchStatic(612739, configValueProvider);
    }

    public static ToolTipManager newInstance(ConfigValue configValue) {
        return (ToolTipManager)dispatchStatic(651036, configValue);
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    private Object dispatchInstance(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
            // The provider is read once per build, at call time, so the ConfigValue passed on is
            // whatever the provider supplies at that moment.
            return newInstance(configValueProvider.get());
            case 2225:
            return getToolTipManager();
            default:return null;
        }
    }

    // Selects the operation from the key modulo a runtime-provided divisor.
    public static Object dispatchStatic(int switching, Object... switching2) {
        switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3:
            // An empty array throws ArrayIndexOutOfBoundsException here, and a non-Provider
            // element throws ClassCastException.
            return new ToolTipManager_Factory(((Provider<ConfigValue>)switching2[0]));
            case 4:
            return new ToolTipManager(((ConfigValue)switching2[0]));
            default:return null;
        }
    }

    public Object dispatch(final int switching, Object... switching2) {
        return dispatchInstance(switching, switching2);
    }

    @Override
    public Object get() {
        return dispatchInstance(126687);
    }

    public ToolTipManager getToolTipManager() {
        return (ToolTipManager)dispatchInstance(718051);
    }
}
