/*
 * Declares the Hilt modules for the barcode expansion view model. BindsModule puts the view model
 * into the string-keyed ViewModel map under its fully qualified class name. KeyModule adds to a
 * set a string built by decodeKey, one code point at a time. decodeKey picks its branch from op
 * modulo a value from ConstantProvider, and returns null for any other remainder.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import core.CharDecoder;
import core.ConstantProvider;
import core.AltXorSeed;
import core.CodePointReader;

public final class QuasarixPayBarcodeExpansionViewModel_HiltModules {
  private QuasarixPayBarcodeExpansionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object dispatch(int op, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel")
    public abstract ViewModel binds(QuasarixPayBarcodeExpansionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    // Decodes the obfuscated key string code point by code point
    public static Object decodeKey(int op, Object... args) {
      switch (op % (0x67230008 ^ ConstantProvider.value())) {
        case 2:
          {
            // Both seed and step come from AltXorSeed.value() XOR a constant, cut to 16 bits.
            short seed = (short) (AltXorSeed.value() ^ 0xffff9adc);
            short step = (short) (AltXorSeed.value() ^ 0xfffff620);
            int[] chars = new int[""
                .length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
              // Multiplication binds tighter than XOR, so the offset is (position * step) ^ seed.
              // For example, with step 3 and seed 5, position 2 gives 6 ^ 5 = 3, and position 0
              // gives 0 ^ 5 = 5. Each decoded code point is reduced by its offset and then
              // re-encoded by the decoder chosen for it.
              chars[length] = decoder.encode(decoder.decode(codePoint) - (length * step ^ seed));
              length++;
            }
            return new String(chars, 0, length);
          }
        default:
          return null;
      }
    }

    @Provides
    @IntoSet
    public static String provide() { return (String) decodeKey(670182); }
  }
}
