/*
 * Wraps the simple-password KeyModule.provide() as a stateless Dagger Factory. get() and the
 * static provide() both run the module method and pass the result through
 * checkNotNullFromProvides, which throws on null. create() returns one holder-initialized
 * singleton instead of a new object.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuasarixPayVerifySimplePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuasarixPayVerifySimplePasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same instance, which is safe to share because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuasarixPayVerifySimplePasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final QuasarixPayVerifySimplePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayVerifySimplePasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
