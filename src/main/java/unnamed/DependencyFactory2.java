/*
 * Supplies XSignCertManager to Dagger. get dispatches PROVIDER_CALL_ID on dependencyProvider to
 * get a MagicXSignManager. provideDependency has AppModule2.INSTANCE.provideEventBus turn it into
 * the cert manager, then returns the CallDispatcher2 result for PROVIDE_CALL_ID with that cert
 * manager as argument.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory2 implements Factory<XSignCertManager> {
  public final Provider<MagicXSignManager> dependencyProvider;

  public DependencyFactory2(Provider<MagicXSignManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public XSignCertManager get() {
    try {
      Object manager = CallDispatcher2.dispatch(dependencyProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIndex(2087656108, new byte[]{26}, -1312607788, 1454022973, false)) <= 1 ? 0 : 1]);
      return provideDependency((MagicXSignManager) manager);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static DependencyFactory2 create(Provider<MagicXSignManager> dependencyProvider) {
    return new DependencyFactory2(dependencyProvider);
  }

  public static XSignCertManager provideDependency(MagicXSignManager manager) {
    try {
      XSignCertManager certManager = AppModule2.INSTANCE.provideEventBus(manager);
      // The length uses decodeCount and the index on the next line uses decodeIndex; both
      // ternaries give 0 or 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount(845350367, 1400857416, 1701039255, new byte[]{-110}, -974824137, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeIndex(2087656108, new byte[]{26}, -1312607788, 1454022973, false)) <= 1 ? 0 : 1] = certManager;
      return (XSignCertManager) CallDispatcher2.dispatch(null, CallDispatcher2.PROVIDE_CALL_ID, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Throws the original Throwable unwrapped. The erased cast to T keeps checked exceptions out of
   * the method signatures.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
