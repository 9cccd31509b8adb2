/*
 * Declares the injection modules for the certification main view model. One module contributes a
 * string into a set, and the other binds the view model into a map under its fully qualified class
 * name. The string comes from buildKeyString, which decodes stored text one character at a time
 * using masks derived from the runtime key.
 */
package net.ib.android.smcard.refac.ui.certification.certmain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import core.CharDecoder;
import core.KeyProvider;
import core.ConstantProvider;
import core.CodePointReader;

public final class QuasarixCertMainViewModel_HiltModules {
  private QuasarixCertMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) buildKeyString(86168);
    }

    // Decodes the stored key by shifting each code point by its position and the runtime masks.
    public static Object buildKeyString(int i, Object... objArr) {
      switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
        case 2:
          // Both masks come from the same runtime key and are narrowed to 16 bits by the short
          // cast, so they change together whenever the key changes.
          short offset = (short) (KeyProvider.getKey() ^ 0xfffff81a);
          short shift = (short) (KeyProvider.getKey() ^ 0xffff93c0);
          // The array is sized by UTF-16 units, which is never fewer than the code points read, so
          // the loop cannot overrun it.
          int[] iArr = new int["".length()];
          CodePointReader codePointReader = new CodePointReader("");
          int i2 = 0;
          while (codePointReader.hasNext()) {
            int codePoint = codePointReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Each code point is turned into its decoder's value, has offset plus its index
            // subtracted, has shift added, and is turned back, so equal characters at different
            // positions decode differently.
            iArr[i2] = decoder.fromValue(decoder.toValue(codePoint) - (offset + i2) + shift);
            i2++;
          }
          // Only the first i2 entries were filled, one per code point read.
          return new String(iArr, 0, i2);
        default:
          return null;
      }
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int i, Object... objArr);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.certification.certmain.QuasarixCertMainViewModel")
    public abstract ViewModel binds(QuasarixCertMainViewModel vm);
  }
}
