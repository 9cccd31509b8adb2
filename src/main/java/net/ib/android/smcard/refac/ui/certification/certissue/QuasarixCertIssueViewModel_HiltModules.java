/*
 * Hilt modules for QuasarixCertIssueViewModel. BindsModule puts the view model into the ViewModel
 * map under its fully qualified class name. KeyModule contributes a String to a set through
 * provide(), which returns whatever decodeString builds. decodeString derives a seed and a step
 * from KeyProviderVo.get() and turns each code point of its source text into an output code point,
 * using an offset that depends on the code point's position.
 */
package net.ib.android.smcard.refac.ui.certification.certissue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import shared.CharDecoder;
import shared.CodePointReader;
import shared.ConstantProvider;
import shared.KeyProviderVo;

public final class QuasarixCertIssueViewModel_HiltModules {
  private QuasarixCertIssueViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class name written as a literal, so it does not follow the class if the
     * class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.certification.certissue.QuasarixCertIssueViewModel")
    public abstract ViewModel binds(QuasarixCertIssueViewModel vm);

    public abstract java.lang.Object dispatch(int key, java.lang.Object... args);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    public static java.lang.Object decodeString(int key, java.lang.Object... args) {
      int index = key % (0x67230008 ^ ConstantProvider.get());
      switch (index) {
        case 2:
          {
            // Both values are narrowed to short, so only the low 16 bits of each XOR result are
            // kept.
            short seed = (short) (KeyProviderVo.get() ^ 0xfffff9f1);
            short step = (short) (KeyProviderVo.get() ^ 0xffffe604);
            // The array is sized by the source length in chars; a supplementary code point takes
            // two chars but fills one slot, so the array never runs short.
            int[] codePoints = new int[(""
                .length())];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            // Each code point is shifted back by a key that depends on its position.
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
              // The offset is (length * step) ^ seed, since * binds tighter than ^; at position 0
              // it is just seed, and at position 1 it is step ^ seed.
              codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - (length * step ^ seed));
              length++;
            }
            // Only the first length slots are used, which equals the number of code points read.
            return new String(codePoints, 0, length);
          }
        default:
          return null;
      }
    }

    @Provides
    @IntoSet
    public static java.lang.String provide() {
      return (java.lang.String) decodeString(9576);
    }
  }
}
