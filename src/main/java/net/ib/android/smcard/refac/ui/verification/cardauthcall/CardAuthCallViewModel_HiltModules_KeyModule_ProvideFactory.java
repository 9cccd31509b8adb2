/*
 * Supplies KeyModule's set contribution for CardAuthCallViewModel as a Factory. A single instance
 * held in InstanceHolder is returned by create(). get() and the static provide() both reach
 * dispatchProvide, which calls KeyModule.provide() and passes the result through
 * Preconditions.checkNotNullFromProvides. Branches are chosen by caseId modulo 0x67230008 XOR
 * ConstantProvider.value(), and unmatched ids return null.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import core.ConstantProvider;

public final class CardAuthCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return dispatchGet(557517, new Object[] {});
  }

  public static CardAuthCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (CardAuthCallViewModel_HiltModules_KeyModule_ProvideFactory) dispatchProvide(612739);
  }

  public static Object dispatchProvide(int caseId, Object... parameters) {
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        return InstanceHolder.access$000();
      }
      case 4: {
        // A null from KeyModule.provide() throws NullPointerException here instead of entering the
        // set.
        return (String) Preconditions.checkNotNullFromProvides(CardAuthCallViewModel_HiltModules.KeyModule.provide());
      }
    }
    return null;
  }

  private Object dispatchGet(int caseId, Object... parameters) {
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 1: {
        // The instance get() simply reuses the static provide(); the factory keeps no state.
        return provide();
      }
      case 2225: {
        return get_2();
      }
    }
    return null;
  }

  public Object dispatch(int caseId, Object... parameters) {
    return dispatchGet(caseId, parameters);
  }

  public static String provide() {
    return (String) dispatchProvide(545722);
  }

  public String get_2() {
    return (String) dispatchGet(373387, new Object[]{});
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded, so every create() that reaches it
     * returns the same instance.
     */
    public static final CardAuthCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardAuthCallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CardAuthCallViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
      return (CardAuthCallViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(335093);
    }

    public static Object dispatchInstance(int caseId, Object... parameters) {
      switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
        case 3: {
          return INSTANCE;
        }
      }
      return null;
    }
  }
}
