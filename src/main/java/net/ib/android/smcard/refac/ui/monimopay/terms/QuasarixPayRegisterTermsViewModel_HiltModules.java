/*
 * Registers the terms ViewModel with Dagger multibindings. BindsModule places it in the ViewModel
 * map under its fully qualified class name. KeyModule adds one runtime-built string to a string
 * set, combining each input code point with a seed, its position and an entry from a shared table.
 */
package net.ib.android.smcard.refac.ui.monimopay.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import decoder.CharDecoder;
import decoder.CodePointReader;
import decoder.KeySeed;
import decoder.KeyTable;

public final class QuasarixPayRegisterTermsViewModel_HiltModules {
  private QuasarixPayRegisterTermsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel")
    public abstract ViewModel binds(QuasarixPayRegisterTermsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Decodes the obfuscated key string at runtime.
    @Provides
    @IntoSet
    public static String provide() {
      // Truncating to a short keeps only the low 16 bits of the XOR result.
      short seed = (short) (KeySeed.value() ^ 0x443d);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        int code = decoder.toCode(codePoint);
        short[] table = KeyTable.TABLE;
        // Addition binds tighter than XOR, so this subtracts table[i] ^ (seed + index); for
        // example, index 5 in a 4-entry table reads entry 1, since the modulo wraps the position.
        codePoints[index] = decoder.fromCode(code - (table[index % table.length] ^ seed + index));
        index++;
      }
      // Using the index as the count trims the unused slots left when surrogate pairs yield fewer
      // code points than chars.
      return new String(codePoints, 0, index);
    }
  }
}
