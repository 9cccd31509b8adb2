/*
 * Registers MainTabSharedViewModel with the graph in two ways. BindsModule puts it into a map of
 * ViewModel entries keyed by its fully qualified class name. KeyModule contributes a String into a
 * set multibinding, and that String is rebuilt at call time from a source string.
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
import decoder.KeyProvider;

public final class MainTabSharedViewModel_HiltModules {
  private MainTabSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.main.viewmodels.MainTabSharedViewModel")
    public abstract ViewModel binds(MainTabSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Decodes the obfuscated key string one code point at a time
      short seed = (short) (KeyProvider.value() ^ 0x19e1);
      short step = (short) (KeyProvider.value() ^ 0x5d94);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        // Java binds * tighter than ^, so the offset is (index * step) ^ seed. At index 0 that is
        // 0 ^ seed, which is just seed; later positions differ by index. The offset is subtracted
        // in the decoder's value space, then mapped back to a code point.
        codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (index * step ^ seed));
        index++;
      }
      // Only the first index slots are turned into the result, so the String holds exactly as many
      // code points as the reader produced.
      return new String(codePoints, 0, index);
    }
  }
}
