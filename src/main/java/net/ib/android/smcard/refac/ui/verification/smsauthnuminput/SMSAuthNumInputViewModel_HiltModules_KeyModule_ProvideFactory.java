/*
 * Stateless Dagger factory for the KeyModule string: get() and provide() both compute a new value
 * through KeyModule.provide(). create() always returns the one shared instance.
 */
package net.ib.android.smcard.refac.ui.verification.smsauthnuminput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawTypes"
})
public final class SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, because the @Provides binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(SMSAuthNumInputViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the instance when create() first touches INSTANCE.
  public static final class InstanceHolder {
    public static final SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SMSAuthNumInputViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
