/*
 * Declares the Hilt modules that register QuasarixPayPayViewModel. BindsModule binds the view
 * model into a string-keyed ViewModel map. KeyModule contributes one String into a set through
 * provide, which delegates to decodeKey, and decodeKey rebuilds its string one code point at a
 * time by subtracting an offset that rises with each index.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import runtime.CharDecoder;
import runtime.CodePointReader;
import runtime.ConstantProvider;
import runtime.KeyProviderVo;

public final class QuasarixPayPayViewModel_HiltModules {
  private QuasarixPayPayViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object dispatch(int flag, Object... args);

    /**
     * The map key is the view model's fully qualified class name, and entries are looked up by
     * that exact string.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.pay.viewmodel.QuasarixPayPayViewModel")
    public abstract ViewModel binds(QuasarixPayPayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    // Decodes the key string by shifting each code point.
    public static Object decodeKey(int flag, Object... args) {
      switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
      case 2: {
        // The shift is KeyProviderVo's value XORed with a constant and then narrowed to short, so
        // its size and sign follow that run-time value.
        short shift = (short) (KeyProviderVo.getValue() ^ 0xfffffd5e);
        // The array is sized by the source's char length, which is never less than its code-point
        // count, so indexing by code point stays in bounds.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          // Each code point is lowered by three times the shift plus its position. For example,
          // with a shift of 2 the code point at index 4 is lowered by 10.
          codePoints[index] = decoder.fromInt(decoder.toInt(codePoint) - (shift + shift + shift + index));
          index++;
        }
        // Only the first index entries are used, so surrogate pairs, which count as one code point
        // but two chars, leave the tail of the array unused.
        return new String(codePoints, 0, index);
      }
      default:
        return null;
      }
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Contributes the decoded string to a Dagger multibound set. This method does not check the
      // dispatcher's result for null itself.
      return (String) decodeKey(698904);
    }
  }
}
