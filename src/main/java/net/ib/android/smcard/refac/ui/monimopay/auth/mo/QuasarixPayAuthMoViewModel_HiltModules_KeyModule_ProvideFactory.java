/*
 * Exposes KeyModule.provide() as a Dagger Factory. get() and the static provide() both run the
 * module method and reject a null result through checkNotNullFromProvides. create() returns one
 * shared instance because the factory holds no state.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.mo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuasarixPayAuthMoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuasarixPayAuthMoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuasarixPayAuthMoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the singleton is created only when
     * create() is first called.
     */
    public static final QuasarixPayAuthMoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayAuthMoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
