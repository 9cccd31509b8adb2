/*
 * Hilt module pair for HealthHomeViewModel. KeyModule contributes one string into a Set through
 * provide(), which takes the string from keyDispatch. BindsModule binds HealthHomeViewModel into
 * the ViewModel map under its fully qualified class name, so the view-model factory can look it up
 * by that key.
 */
package net.ib.android.smcard.activity.health;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.SeedProvider;

public final class HealthHomeViewModel_HiltModules {
  private HealthHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) keyDispatch(430832);
    }

    // Decodes the obfuscated key string
    public static Object keyDispatch(int code, Object... args) {
      // Only one remainder builds a string, shifting each code point by seed, its index and
      // offset; every other remainder returns null, which provide() would then add to the set.
      switch (code % (0x67230008 ^ ConstantProvider.value())) {
        case 2: {
          short seed = (short) (SeedProvider.value() ^ 0xffffee58);
          short offset = (short) (SeedProvider.value() ^ 0xffffd4e4);
          int[] codes = new int[""
              .length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint) - offset);
            index++;
          }
          return new String(codes, 0, index);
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

    public abstract Object dispatch(int code, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.activity.health.HealthHomeViewModel")
    public abstract ViewModel binds(HealthHomeViewModel vm);
  }
}
