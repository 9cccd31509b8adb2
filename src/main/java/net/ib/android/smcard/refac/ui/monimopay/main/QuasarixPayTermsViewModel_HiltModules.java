/*
 * Declares the Hilt modules for the terms view model. BindsModule puts the view model into a
 * string-keyed ViewModel map under its fully qualified class name. KeyModule adds a string into a
 * set, which it builds in decodeKey one code point at a time. Like the factories, decodeKey picks
 * its branch by reducing op with a value from ConstantProvider.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import core.XorSeed;
import core.CharDecoder;
import core.ConstantProvider;
import core.CodePointReader;

public final class QuasarixPayTermsViewModel_HiltModules {
  private QuasarixPayTermsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object dispatch(int op, Object... args);

    @Binds
    @IntoMap
	@StringKey("net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayTermsViewModel")
	public abstract ViewModel binds(QuasarixPayTermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    // Decodes the obfuscated key string code point by code point
    public static Object decodeKey(int op, Object... args) {
      switch (op % (0x67230008 ^ ConstantProvider.value())) {
        case 2:
          {
            // Both seed and bias come from XorSeed.value() XOR a constant, truncated to 16 bits,
            // so they vary only with that runtime seed.
            short seed = (short) (XorSeed.value() ^ 0xffffa8c2);
            short bias = (short) (XorSeed.value() ^ 0xffffeabd);
            int[] chars = new int[""
                .length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
              // Each output code point is the decoded input plus seed plus its position minus
              // bias, so a repeated character gets a different shift at each position. For
              // example, with seed 10 and bias 3, position 2 shifts the input by 10 + 2 - 3 = 9.
              // The re-encoding uses the decoder chosen for the input code point.
              chars[length] = decoder.encode(seed + length + decoder.decode(codePoint) - bias);
              length++;
            }
            return new String(chars, 0, length);
          }
        default:
          // Any other reduced op gives null, which provide casts to String and returns as is.
          return null;
      }
    }

    @Provides
    @IntoSet
    public static String provide() { return (String) decodeKey(2); }
  }
}
