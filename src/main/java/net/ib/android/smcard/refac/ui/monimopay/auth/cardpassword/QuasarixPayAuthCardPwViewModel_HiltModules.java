/*
 * Contributes two bindings for the card-password view model. BindsModule maps the view model into
 * the ViewModel map under its fully qualified class name, so a lookup by that string key yields
 * it. KeyModule adds a String to a set. The string is built by dispatchKeyValue, which converts a
 * source literal code point by code point using a per-character decoder and a key table.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword;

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

public final class QuasarixPayAuthCardPwViewModel_HiltModules {
  private QuasarixPayAuthCardPwViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int code, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwViewModel")
    public abstract ViewModel binds(QuasarixPayAuthCardPwViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // @IntoSet adds this string to a multibound set; a null result would be rejected by the
      // generated factory's null check.
      return (String) dispatchKeyValue(564868);
    }

    public static Object dispatchKeyValue(int code, Object... args) {
      switch (code % (0x67230008 ^ ConstantProvider.value())) {
        case 2: {
          // Decodes the protected key string character by character
          short base = (short) (ConstantProvider.value() ^ 0x5de0);
          short step = (short) (ConstantProvider.value() ^ 0x1a77);
          // The array is sized by the source's char count, which is never smaller than its
          // code-point count, so index cannot overrun it.
          int[] codePoints = new int[""
              .length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int decoded = decoder.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            // Since + binds tighter than ^, the key entry is XORed with (base + base + index *
            // step), and the decoded value is then added. The key index wraps modulo the table
            // length, so sources longer than the table reuse entries.
            codePoints[index] = decoder.encode((keys[index % keys.length] ^ base + base + index * step) + decoded);
            index++;
          }
          // Only the first index entries are used, so a source with surrogate pairs yields fewer
          // code points than the array length.
          return new String(codePoints, 0, index);
        }
        default:
          return null;
      }
    }
  }
}
