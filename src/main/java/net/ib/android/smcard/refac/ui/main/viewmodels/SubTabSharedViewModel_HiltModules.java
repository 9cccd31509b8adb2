/*
 * Registers SubTabSharedViewModel with the graph in two ways. BindsModule puts it into a map of
 * ViewModel entries keyed by its fully qualified class name. KeyModule contributes a String,
 * rebuilt at call time from a source string, into a set multibinding.
 */
package net.ib.android.smcard.refac.ui.main.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import decoder.CharDecoder;
import decoder.CodePointReader;
import decoder.XorSeed;

public final class SubTabSharedViewModel_HiltModules {
  private SubTabSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.main.viewmodels.SubTabSharedViewModel")
    public abstract ViewModel binds(SubTabSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Decodes the obfuscated key string one code point at a time
      short seed = (short) (XorSeed.value() ^ 0xfffface1);
      short step = (short) (XorSeed.value() ^ 0xffffbaaf);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        // The shift is linear in position: toValue minus (seed + index) plus step. For example,
        // with seed 5 and step 2, index 0 shifts by -3 and index 1 by -4, so each later position
        // takes one more away.
        codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + index) + step);
        index++;
      }
      // Only the filled slots up to index are used, matching the number of code points the reader
      // produced.
      return new String(codePoints, 0, index);
    }
  }
}
