/*
 * Supplies the String contributed by KeyModule to Dagger from a shared factory with no fields.
 * create and provide go through handleStatic, whose branches return the holder's shared instance
 * or call KeyModule.provide and reject a null result. get and getKeyString go through the instance
 * handle, which calls provide. Every branch is chosen by the opcode's remainder modulo a runtime
 * key, with null for unmatched remainders.
 */
package net.ib.android.smcard.refac.ui.verification.phoneauthinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import base.ConstantProvider;

public final class PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private Object handle(int opcode, Object... args) {
    // Remainders other than 2225 and 1 leave the switch and return null.
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 2225:

        // getKeyString calls handle again with its own opcode, so the value here depends on how
        // that opcode reduces.
        Object key = getKeyString();
        return key;
      case 1:

        // Delegates to the static provide, which applies the non-null check.
        Object provided = provide();
        return provided;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public Object get() {
    Object result = handle(490499);
    return result;
  }

  public static Object handleStatic(int opcode, Object... args) {
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 3:

        // Reads the instance through InstanceHolder, so it is created when that class is
        // initialised and shared by every caller.
        PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory instance = InstanceHolder.access$000();
        return instance;
      case 4:

        // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null,
        // so this branch never returns a null key.
        Object provided = Preconditions.checkNotNullFromProvides(PhoneAuthInfoViewModel_HiltModules.KeyModule.provide());
        return (String) provided;
      default:
        return null;
    }
  }

  public static PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    Object result = handleStatic(794645);
    return (PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory) result;
  }

  public static String provide() {
    Object result = handleStatic(517000);
    return (String) result;
  }

  public String getKeyString() {
    Object result = handle(794643);
    return (String) result;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialised. The factory has no fields, so
     * sharing it carries no state.
     */
    public static final PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object handleStatic(int opcode, Object... args) {
      // Only remainder 3 returns the singleton; any other value gives null, which access$000
      // passes on.
      int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
      switch (reducedOpcode) {
        case 3:

          PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory instance = InstanceHolder.INSTANCE;
          return instance;
        default:
          return null;
      }
    }

    public static PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
      Object result = handleStatic(689331);
      return (PhoneAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory) result;
    }
  }
}
