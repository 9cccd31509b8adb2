/*
 * Factory for the String that KeyModule contributes, kept as one shared instance in
 * InstanceHolder. get() and getProvidedKey() route through dispatchProvideKey, whose case 1 calls
 * the static provide(). That in turn reaches dispatchProvideFactory, which calls
 * KeyModule.provide() and checks the result for null. create() returns the shared instance through
 * the same static dispatcher, and any unmatched remainder of a code modulo the ConstantProvider
 * value returns null.
 */
package net.ib.android.smcard.refac.ui.cert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guard.ConstantProvider;

public final class CertListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

  private Object dispatchProvideKey(int opcode, Object... args) {
    String key;
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
      key = provide();
      break;
      case 2225:
      key = getProvidedKey();
      break;
      default:
      return null;
    }
    return key;
  }

  public Object dispatchByCode(int opcode, Object... args) {
    return dispatchProvideKey(opcode,args);
  }

  @Override
public Object get() {
    return (Object) dispatchProvideKey(11799);
  }

  public String getProvidedKey(){
		return (String) dispatchProvideKey(191481);
	}

  public static CertListViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return (CertListViewModel_HiltModules_KeyModule_ProvideFactory) dispatchProvideFactory(871237);
	}
public static String provide() {
		return (String) dispatchProvideFactory(852090);
	}


	public static Object dispatchProvideFactory(int code, Object... args) {
		switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
			// A null from KeyModule.provide makes checkNotNullFromProvides throw here, so this
			// branch never returns null.
			case 4: return Preconditions.checkNotNullFromProvides(CertListViewModel_HiltModules.KeyModule.provide());
			case 3: return InstanceHolder.getInstance();
			default: return null;
		}
	}

  /**
   * INSTANCE is built when the JVM initialises InstanceHolder, so the shared factory is created
   * lazily, once, with thread safety from class initialisation.
   */
  public static final class InstanceHolder {


    public static final CertListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CertListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (CertListViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstanceHolder(852089);
    }

    /**
     * Returns the same INSTANCE every time its case matches, and null otherwise.
     */
    public static Object dispatchInstanceHolder(int code, Object... args) {
      switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
        case 3: return INSTANCE;
        default: return null;
      }
    }
  }
}
