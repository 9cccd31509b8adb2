/*
 * Dagger factory that supplies the string from the registration KeyModule. Instances hold no
 * state, so create() returns one shared instance.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuasarixPayRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuasarixPayRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method with an exception instead of letting null enter
    // the string set.
    return Preconditions.checkNotNullFromProvides(QuasarixPayRegisterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created when this holder class is first loaded, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final QuasarixPayRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayRegisterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
