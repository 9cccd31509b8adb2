/*
 * Declares the Hilt modules that register QuasarixPayAuthArsViewModel. KeyModule contributes a
 * String into a set, and BindsModule binds the view model into a ViewModel map under its fully
 * qualified class name. The contributed String is built at runtime by KeyModule.invokeStatic,
 * which reads code points and shifts each one back by a seed derived from XorSeed.value() and the
 * code point's position.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.ars;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.XorSeed;

public final class QuasarixPayAuthArsViewModel_HiltModules {
  private QuasarixPayAuthArsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns null when the runtime modulus sends this selector to the default case.
      return (String) invokeStatic(689330);
    }

    // Picks a branch by the selector modulo a runtime key.
    public static Object invokeStatic(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
        case 2:
          {
            // Decodes the embedded string.
            short seed = (short) (XorSeed.value() ^ 0xffffecd6);
            // The array is sized by the source's char count. A code point never needs more chars
            // than it takes slots, so the array cannot overflow.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
              // Each value is reduced by the seed XOR its index, so equal characters at different
              // positions decode differently. The CharDecoder chosen for the code point maps it
              // into and back out of the value space where the subtraction happens.
              codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed ^ index));
              index++;
            }
            // Only the first index slots are used, which is one per code point the reader
            // produced.
            return new String(codePoints, 0, index);
          }
        default:
          return null;
      }
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int selector, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.auth.ars.QuasarixPayAuthArsViewModel")
    public abstract ViewModel binds(QuasarixPayAuthArsViewModel vm);
  }
}
