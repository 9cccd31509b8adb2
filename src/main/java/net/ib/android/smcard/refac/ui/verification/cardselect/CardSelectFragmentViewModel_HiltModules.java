/*
 * Holds the two Hilt modules for CardSelectFragmentViewModel. BindsModule puts the view model into
 * the ViewModel map under its fully qualified class name, and KeyModule adds a key string to a
 * set. provide builds that string again on each call through buildKey. buildKey walks the code
 * points of a source string and maps each one through CharDecoder, using two seed-derived offsets
 * and the position of the code point.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import guard.CharDecoder;
import guard.ConstantProvider;
import guard.XorSeed;
import guard.CodePointReader;

public final class CardSelectFragmentViewModel_HiltModules {
  private CardSelectFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int op, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.verification.cardselect.CardSelectFragmentViewModel")
    public abstract ViewModel binds(CardSelectFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) buildKey(612738);
    }

    /**
     * Only case 2 builds a string; any other reduced code returns null, and provide passes that
     * null on as the key.
     */
    public static Object buildKey(int op, Object... args) {
      switch (op % (0x67230008 ^ ConstantProvider.constant())) {
        case 2:
          // Decodes the key string code point by code point
          short base = (short) (XorSeed.seed() ^ 0xffffb99c);
          short bias = (short) (XorSeed.seed() ^ 0xffff9463);
          // The array is sized to the source's char count, and each loop pass fills one slot.
          int length = "".length();
          int[] decoded = new int[length];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The unit is the decoder offset minus the seed-derived base plus the index, minus
            // bias, so the same character maps to a different unit at each position.
            decoded[index] = decoder.decodeUnit(decoder.offset(codePoint) - (base + index) - bias);
            index = index + 1;
          }
          // Passing index as the count drops any slots the loop did not fill.
          return new String(decoded, 0, index);
        default:
          return null;
      }
    }
  }
}
