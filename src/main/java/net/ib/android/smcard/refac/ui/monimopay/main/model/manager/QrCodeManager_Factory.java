/*
 * Provides QrCodeManager objects, which take no dependencies, through a Dagger Factory held as one
 * shared instance in InstanceHolder. The static dispatcher either returns that shared factory or
 * builds a new QrCodeManager; the instance dispatcher serves get() and getQrCodeManager().
 * Branches are chosen by the key's remainder modulo a divisor read from ConstantProvider, and
 * unmatched keys return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager;

import dagger.internal.Factory;

import dispatch.ConstantProvider;

public final class QrCodeManager_Factory implements Factory {
  public static QrCodeManager_Factory create() {
    return (QrCodeManager_Factory)dispatchStatic(86169);
  }

  // Selects the operation from the key modulo a runtime-provided divisor.
  private Object dispatchInstance(int switching, Object... switching2) {
    switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
      case 1:
      return newInstance();
      case 2225:
      return getQrCodeManager();
      default:return null;
    }
  }

  // Selects the operation from the key modulo a runtime-provided divisor.
  public static Object dispatchStatic(final int switching, Object... switching2) {
    switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
      case 3:
      return InstanceHolder.getInstance();
      case 4:
      // A fresh QrCodeManager is built on every call that reaches this branch; nothing here caches
      // it.
      return new QrCodeManager();
      default:return null;
    }
  }

  public static QrCodeManager newInstance() {
    return (QrCodeManager)dispatchStatic(449982);
  }

  public Object dispatch(final int switching, Object... switching2) {
    return dispatchInstance(switching, switching2);
  }

  @Override
  public Object get() {
    return dispatchInstance(184131);
  }

  public QrCodeManager getQrCodeManager() {
    return (QrCodeManager)dispatchInstance(718051);
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded, so every caller that reaches it shares
     * this one factory.
     */
    public static final QrCodeManager_Factory INSTANCE = new QrCodeManager_Factory();

    private InstanceHolder() {
    }

    public static QrCodeManager_Factory getInstance() {
      return (QrCodeManager_Factory)dispatchStatic(382963);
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
