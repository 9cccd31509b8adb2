/*
 * Dagger factory for the String that KeyModule.provide() supplies. A single shared instance lives
 * in InstanceHolder and is handed out by create(). get() and getProvided() enter provideDispatch,
 * which calls the static provide(). provide() goes through provideOrGet to call
 * KeyModule.provide(), wrapped in Preconditions.checkNotNullFromProvides, so a null from the
 * module throws instead of being returned.
 */
package net.ib.android.smcard.refac.ui.certification.certissue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.ConstantProvider;

public final class QuasarixCertIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static java.lang.Object provideOrGet(int key, java.lang.Object... args) {
    int index = key % (0x67230008 ^ ConstantProvider.get());
    switch (index) {
      case 3:
        return  InstanceHolder.INSTANCE;
      case 4:
        return  Preconditions.<String>checkNotNullFromProvides(QuasarixCertIssueViewModel_HiltModules.KeyModule.provide());
      default:
        return null;
    }
  }

  @Override
  public String get() {
    return (String) provideDispatch(605387);
  }

  public static QuasarixCertIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (QuasarixCertIssueViewModel_HiltModules_KeyModule_ProvideFactory) provideOrGet(306371);
  }

  private java.lang.Object provideDispatch(int key, java.lang.Object... args) {
    int index = key % (0x67230008 ^ ConstantProvider.get());
    switch (index) {
      case 1:
        return provide();
      // Re-enters provideDispatch through getProvided with a different key.
      case 2225:
        return getProvided();
      default:
        return null;
    }
  }

  public static String provide() {
    return (String) provideOrGet(181910);
  }

  public java.lang.Object dispatch(int key, java.lang.Object... args) {
    return provideDispatch(key, args);
  }

  public String getProvided() {
    return (String)provideDispatch(86167);
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so the factory is created lazily and shared
     * across create() calls.
     */
    public static final QuasarixCertIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixCertIssueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    /**
     * Returns INSTANCE for the matching remainder and null for any other key.
     */
    public static Object getInstanceDispatch(int key, Object... args) {
      int index=key%(0x67230008^ConstantProvider.get());
      switch (index) {
        case 3:
          return INSTANCE;
        default:
          return null;
    }
 }
 }
}
