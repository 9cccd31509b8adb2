/*
 * Dagger factory that supplies the string from the terms KeyModule. It holds no state, so create()
 * always returns the one instance kept in InstanceHolder.
 */
package net.ib.android.smcard.refac.ui.monimopay.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuasarixPayRegisterTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuasarixPayRegisterTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null value never reaches the string set.
    return Preconditions.checkNotNullFromProvides(QuasarixPayRegisterTermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading creates INSTANCE lazily, on the first create() call, without any explicit
   * locking.
   */
  public static final class InstanceHolder {
    public static final QuasarixPayRegisterTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayRegisterTermsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
