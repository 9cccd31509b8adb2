/*
 * Declares two Dagger modules for CertPasswordViewModel. BindsModule puts the view model into the
 * ViewModel map under its fully qualified class name. KeyModule adds one String to a set
 * multibinding. KeyModule builds that String at call time: dispatchStatic shifts each code point
 * of embedded text back by an offset derived from KeyProviderXo. The @Provides method provide
 * reaches the decoder only through a selector that is reduced at runtime.
 */
package net.ib.android.smcard.refac.ui.cert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import core.CharDecoder;
import core.CodePointReader;
import core.ConstantProvider;
import core.KeyProviderXo;

public final class CertPasswordViewModel_HiltModules {
  private CertPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int target, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.cert.CertPasswordViewModel")
    public abstract ViewModel binds(CertPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    public static Object dispatchStatic(int target, Object... args) {
      // The modulus is recomputed from ConstantProvider on every call, so the case a selector
      // reaches is known only at runtime; any other remainder returns null.
      switch (target % (0x67230008 ^ ConstantProvider.value())) {
        case 2: {
          // Decodes the embedded string one code point at a time.
          short key = (short) (KeyProviderXo.key() ^ 0xffffb2fe);
          // A string never has more code points than chars, so sizing the array by length() leaves
          // room for every decoded value.
          int[] codePoints = new int[""
              .length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Each ordinal is lowered by twice the key plus the position; with a key of 5, the
            // code point at index 2 drops by 12.
            codePoints[index] = decoder.fromOrdinal(decoder.toOrdinal(codePoint) - (key + key + index));
            index++;
          }
          // Only the first index slots were written, so the unused tail of the array is left out.
          return new String(codePoints, 0, index);
        }
        default:
          return null;
      }
    }

    @Provides
    @IntoSet
    public static String provide() {
      // A null from an unmatched selector reaches Dagger's non-null check in the factory below.
      return (String) dispatchStatic(344666);
    }
  }
}
