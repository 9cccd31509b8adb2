/*
 * Writes a NetConfigManager from a provider into a MyNewFragment. Instance calls go through
 * dispatchInjection and field writes through dispatchStatic, both picking cases by the selector
 * modulo a runtime value from ConstantProvider. The provider is held for the injector's lifetime
 * and queried at each injection.
 */
package net.ib.android.smcard.refac.ui.my;

import dagger.MembersInjector;

import javax.inject.Provider;

import kh.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;

public final class MyNewFragment_MembersInjector implements MembersInjector {
  public final Provider<NetConfigManager> netConfigManagerProvider;

  public MyNewFragment_MembersInjector(Provider<NetConfigManager> netConfigManagerProvider) {
    this.netConfigManagerProvider = netConfigManagerProvider;
  }

  /**
   * Case 1 asks the provider for a NetConfigManager at each call and stores it through the static
   * helper; case 4718 forwards to the typed injectMembers. Other remainders do nothing and return
   * null.
   */
  private Object dispatchInjection(int i, Object... args) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        MyNewFragment_MembersInjector.injectNetConfigManager(
                (MyNewFragment) args[0],
                this.netConfigManagerProvider.get());
        break;
      case 4718:
        this.injectMembers((MyNewFragment) args[0]);
        break;
      default:
        return null;
    }
    return null;
  }

  public static MembersInjector<MyNewFragment> create(Provider<NetConfigManager> netConfigManagerProvider) {
    return (MembersInjector<MyNewFragment>)
        MyNewFragment_MembersInjector.dispatchStatic(124465, netConfigManagerProvider);
  }

  /**
   * Case 3 builds a new injector around the given provider; case 4 expects the fragment first and
   * the manager second, and assigns the field directly.
   */
  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        Provider<NetConfigManager> netConfigManagerProvider = (Provider<NetConfigManager>) args[0];
        MyNewFragment_MembersInjector myNewFragment_MembersInjector = new MyNewFragment_MembersInjector(netConfigManagerProvider);
        return myNewFragment_MembersInjector;
      case 4:
        MyNewFragment instance = (MyNewFragment) args[0];
        NetConfigManager netConfigManager = (NetConfigManager) args[1];
        // Plain field write with no null check, so a null from the provider is stored as is.
        instance.netConfigManager = netConfigManager;
        break;
      default:
        return null;
    }
    return null;
  }

  public static void injectNetConfigManager(MyNewFragment instance, NetConfigManager netConfigManager) {
    MyNewFragment_MembersInjector.dispatchStatic(698906, instance, netConfigManager);
  }

  public Object dispatchCall(int i, Object... objArr) {
    return dispatchInjection(i, objArr);
  }

  @Override
  public void injectMembers(Object obj) {
    // The argument is cast to MyNewFragment inside the dispatcher, not here.
    this.dispatchInjection(875952, obj);
  }

  public void injectMembers(MyNewFragment instance) {
    this.dispatchInjection(38297, (Object) instance);
  }
}
