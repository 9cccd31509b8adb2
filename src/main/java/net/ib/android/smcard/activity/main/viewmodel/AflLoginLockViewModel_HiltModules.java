/*
 * Declares two injection modules for AflLoginLockViewModel. KeyModule contributes a computed
 * String into a set of keys. BindsModule maps the view model's fully qualified class name to the
 * instance as a ViewModel. provide reaches the string through dispatchKey, which reduces its
 * selector modulo a value from ConstantProvider and returns null unless the selector lands on case
 * 2.
 */
package net.ib.android.smcard.activity.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import runtime.CharDecoder;
import runtime.CodePointReader;
import runtime.ConstantProvider;
import runtime.KeyTable;
import runtime.XorSeed;

public final class AflLoginLockViewModel_HiltModules {
  /**
   * Private, so the outer holder class is never instantiated; only its nested modules are used.
   */
  private AflLoginLockViewModel_HiltModules() {
  }
  


  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {}

      public static Object dispatchKey(int selector, Object... args) {
          switch (selector % (0x67230008 ^ ConstantProvider.value())) {
              case 2:
                  {
                      // decodes the obfuscated key string
                      short seed = (short) (XorSeed.seed() ^ 0xffff969d);
                      // Sized by the source string's char count, which is never less than its code
                      // point count, so index stays within the array.
                      int[] codePoints = new int["".length()];
                      CodePointReader reader = new CodePointReader("");
                      int index = 0;
                      while (reader.hasNext()) {
                          int codePoint = reader.next();
                          CharDecoder decoder = CharDecoder.of(codePoint);
                          int decoded = decoder.decode(codePoint);
                          short[] keys = KeyTable.keys;
                          // Because + binds tighter than ^, the table entry is XORed with (seed +
                          // seed + index) and the decoded code point is then added. The term index
                          // % keys.length cycles through the table when the input is longer than
                          // it.
                          codePoints[index] = decoder.encode((keys[index % keys.length] ^ seed + seed + index) + decoded);
                          index++;
                      }
                      // Only the first index slots were filled, so the String is built from that
                      // prefix alone.
                      return new String(codePoints, 0, index);
                  }
          }
          return null;
      }

      @Provides
    @IntoSet
    public static String provide() {
        return (String) dispatchKey(919106);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object dispatch(int selector, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.activity.main.viewmodel.AflLoginLockViewModel")
    public abstract ViewModel binds(AflLoginLockViewModel vm);
  }
}
