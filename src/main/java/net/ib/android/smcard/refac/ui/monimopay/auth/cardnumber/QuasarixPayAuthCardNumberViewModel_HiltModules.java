/*
 * Declares the Hilt modules for QuasarixPayAuthCardNumberViewModel. KeyModule adds a decoded
 * String to a set, and BindsModule maps the view model into the ViewModel map under its class
 * name. The String is produced in KeyModule.invokeStatic, where each code point is shifted back by
 * an entry of KeyTable.KEYS combined with a seed from OffsetSeed.value() and the position. The
 * table entries repeat once the index passes the table's length.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.KeyTable;
import kh.OffsetSeed;

public final class QuasarixPayAuthCardNumberViewModel_HiltModules {
  private QuasarixPayAuthCardNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns null when this selector's remainder misses case 2.
      return (String) invokeStatic(86168);
    }

    // Picks a branch by the selector modulo a runtime key.
    public static Object invokeStatic(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
        case 2:
          {
            // Decodes the embedded string.
            short seed = (short) (OffsetSeed.value() ^ 0xffffc4e1);
            // Sized by the source's char count, which is never below its code point count, so
            // every decoded value fits.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
              int decoded = decoder.toValue(codePoint);
              short[] keys = KeyTable.KEYS;
              // Because + binds tighter than ^, the key is XORed with seed plus index rather than
              // combined with the seed first. index % keys.length cycles through the table, so an
              // empty KEYS array would throw ArithmeticException here.
              codePoints[index] = decoder.fromValue(decoded - (keys[index % keys.length] ^ seed + index));
              index++;
            }
            // Uses only the filled slots, one per code point read.
            return new String(codePoints, 0, index);
          }
        default:
          return null;
      }
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int selector, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.QuasarixPayAuthCardNumberViewModel")
    public abstract ViewModel binds(QuasarixPayAuthCardNumberViewModel vm);
  }
}
