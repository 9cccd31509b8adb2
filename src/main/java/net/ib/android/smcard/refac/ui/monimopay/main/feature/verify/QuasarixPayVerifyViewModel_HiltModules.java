/*
 * Registers the verify view model with Dagger. BindsModule binds it into the ViewModel map, keyed
 * by its fully qualified class name, and KeyModule adds a String to a set. decodeString builds
 * that String by reading the literal one code point at a time, converting each through
 * CharDecoder, subtracting an offset and writing the mapped result into an int array that becomes
 * the returned String.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import shared.CharDecoder;
import shared.CodePointReader;
import shared.ConstantProvider;
import shared.XorSeedProvider;

public final class QuasarixPayVerifyViewModel_HiltModules {
  private QuasarixPayVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int i, Object... objects);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.QuasarixPayVerifyViewModel")
    public abstract ViewModel binds(QuasarixPayVerifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) decodeString(277648);
    }

    public static Object decodeString(int i, Object... objects) {
      switch (i % (0x67230008 ^ ConstantProvider.value())) {
        case 2:
          // Cast to short, so only the low 16 bits of the XOR are used.
          short s = (short) (XorSeedProvider.value() ^ -104);
          int[] iArr = new int[""
                  .length()];
          CodePointReader reader = new CodePointReader("");
          int i2 = 0;
          // Each code point is shifted back by a position-dependent offset.
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int i3 = i2;
            // The offset is three times s plus the position; for example, with s = 1, position 2
            // subtracts 5.
            iArr[i3] = decoder.fromIndex(decoder.toIndex(codePoint) - (s + s + s + i2));
            i2++;
          }
          return new String(iArr, 0, i2);
      }
      return null;
    }
  }
}
