/*
 * Supplies the String contributed by MainTabSharedViewModel_HiltModules.KeyModule through one
 * shared, stateless factory instance, and null-checks the value.
 */
package net.ib.android.smcard.refac.ui.main.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTabSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainTabSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily
    // and returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the @Provides method returns null, so a null never reaches the set
    // multibinding.
    return Preconditions.checkNotNullFromProvides(MainTabSharedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MainTabSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainTabSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
