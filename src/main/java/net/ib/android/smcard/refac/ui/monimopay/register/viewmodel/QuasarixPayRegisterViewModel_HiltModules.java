/*
 * Registers the registration ViewModel with Dagger multibindings. BindsModule places the ViewModel
 * into a ViewModel map under its fully qualified class name. KeyModule adds a string, built at
 * runtime by a loop over code points, into a string set.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import decoder.CharDecoder;
import decoder.CodePointReader;
import decoder.XorSeed;

public final class QuasarixPayRegisterViewModel_HiltModules {
  private QuasarixPayRegisterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class name written out as a literal, so moving or renaming the ViewModel
     * without editing this string leaves the entry under the old name.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel")
    public abstract ViewModel binds(QuasarixPayRegisterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Decodes the obfuscated key string at runtime.
    @Provides
    @IntoSet
    public static String provide() {
      // The seed is cut to a short, so only the low 16 bits of the XOR result take part in the
      // loop below.
      short seed = (short) (XorSeed.value() ^ 0xffffd751);
      // The array is sized by char count, which is never smaller than the number of code points,
      // so every decoded value fits.
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        // Each output value mixes the seed with the position, so the same input code point gives
        // different results at different indexes.
        codePoints[index] = decoder.fromCode(seed + index + decoder.toCode(codePoint));
        index++;
      }
      // The index is used as the length because surrogate pairs make the code point count smaller
      // than the array size.
      return new String(codePoints, 0, index);
    }
  }
}
