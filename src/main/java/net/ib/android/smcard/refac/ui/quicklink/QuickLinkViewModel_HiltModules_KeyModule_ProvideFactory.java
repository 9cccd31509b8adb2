/*
 * Wraps KeyModule.provide as a stateless Dagger Factory of String. create always returns the one
 * instance held in InstanceHolder, and get delegates to the static provide.
 */
package net.ib.android.smcard.refac.ui.quicklink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, since a plain @Provides
    // binding must not yield null.
    return Preconditions.checkNotNullFromProvides(QuickLinkViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized only on first access, so the single instance is created
     * lazily without locking.
     */
    public static final QuickLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
