/*
 * Registers PhoneAuthInfoViewModel with Dagger multibindings. BindsModule puts it into a ViewModel
 * map under its class-name string, and KeyModule adds a String to a set. That String comes from a
 * keyed opcode branch that rebuilds text one code point at a time using two shifts derived from a
 * key.
 */
package net.ib.android.smcard.refac.ui.verification.phoneauthinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import base.CharDecoder;
import base.KeyProvider;
import base.ConstantProvider;
import base.CodePointReader;

public final class PhoneAuthInfoViewModel_HiltModules {

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger rejects duplicate keys in a map multibinding, so no other binding may use this string
     * key.
     */
    @Binds()
    @IntoMap()
    @StringKey("net.ib.android.smcard.refac.ui.verification.phoneauthinfo.PhoneAuthInfoViewModel")
    public abstract ViewModel binds(PhoneAuthInfoViewModel vm);

    public abstract Object dispatch(int opcode, Object... args);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides()
    @IntoSet()
    public static String provide() {
      // The cast yields null when the opcode's remainder matches no branch.
      Object result = handle(947828);
      return (String) result;
    }

    public static Object handle(int opcode, Object... args) {
      int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
      switch (reducedOpcode) {
        case 2:

          // Decodes the obfuscated key string code point by code point.
          short keyOffset = (short) (KeyProvider.getKey() ^ 46295);
          // Both shifts come from KeyProvider.getKey() XORed with different constants and
          // truncated to 16 bits, so either may be negative.
          short keyShift = (short) (KeyProvider.getKey() ^ 39819);
          // Sized from the source text's length, which bounds the number of code points. The
          // String is built from only the first index entries.
          int[] codePoints = new int[""
              .length()];
          int index = 0;
          CodePointReader codePointReader = new CodePointReader("");
          while (codePointReader.hasNext()) {
            int codePoint = codePointReader.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);

            int value = charDecoder.toIndex(codePoint);
            // The position term keyOffset + index grows by one per code point. For example, with
            // keyOffset 10 and keyShift 3, value 50 at index 2 becomes 50 - 12 + 3 = 41, which is
            // mapped back through the same CharDecoder.
            codePoints[index] = charDecoder.fromIndex((value - (keyOffset + index) + keyShift));            index++;
          }return new String(codePoints, 0, index);
        default:
          return null;
      }
    }
  }

  private PhoneAuthInfoViewModel_HiltModules() {
  }
}
