/*
 * Provides BarcodeValidManager objects, which need no dependencies, through a Dagger Factory that
 * is kept as one shared instance. create() and InstanceHolder.getInstance() reach the shared
 * factory through the static dispatchers, while newInstance() builds a new BarcodeValidManager.
 * get() and getBarcodeValidManager() go through dispatchInstance. Each dispatcher picks its branch
 * from the key's remainder modulo a divisor read from ConstantProvider, returning null when no
 * case matches.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager;

import dagger.internal.Factory;

import dispatch.ConstantProvider;

public final class BarcodeValidManager_Factory implements Factory {
  // Selects the operation from the key modulo a runtime-provided divisor.
  private Object dispatchInstance(int switching, Object... switching2) {
    switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
      case 1:
      return newInstance();
      case 2225:
      return getBarcodeValidManager();
      default:return null;
    }
  }

  public static BarcodeValidManager_Factory create() {
    return (BarcodeValidManager_Factory)dispatchStatic(507425);
  }

  // Selects the operation from the key modulo a runtime-provided divisor.
  public static Object dispatchStatic(final int switching, Object... switching2) {
    switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
      case 3:
      return InstanceHolder.getInstance();
      case 4:
      // A new object is built on every call that reaches this branch; no caching happens at this
      // level.
      return new BarcodeValidManager();
      default:return null;
    }
  }

  public static BarcodeValidManager newInstance() {
    return (BarcodeValidManager)dispatchStatic(871238);
  }

  public Object dispatch(final int switching, Object... switching2) {
    return dispatchInstance(switching, switching2);
  }

  @Override
  public Object get() {
    return dispatchInstance(433055);
  }

  public BarcodeValidManager getBarcodeValidManager() {
    return (BarcodeValidManager)dispatchInstance(679755);
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded, so create() hands out this same
     * factory rather than building new ones.
     */
    public static final BarcodeValidManager_Factory INSTANCE = new BarcodeValidManager_Factory();

    private InstanceHolder() {
    }

    public static BarcodeValidManager_Factory getInstance() {
      return (BarcodeValidManager_Factory)dispatchStatic(804219);
    }

    public static Object dispatchStatic(int switching, Object... switching2) {
      switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
        case 3:
        return INSTANCE;
        default:return null;
      }
    }
  }
}
