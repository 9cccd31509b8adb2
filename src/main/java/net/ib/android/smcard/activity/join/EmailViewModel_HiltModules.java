/*
 * Holds the Hilt modules that register EmailViewModel with the view-model machinery. BindsModule
 * maps EmailViewModel into the ViewModel map under its class-name string key. KeyModule
 * contributes a string to a set, computed by a selector-routed decoder.
 */
package net.ib.android.smcard.activity.join;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import support.CharDecoder;
import support.CodePointReader;
import support.ConstantProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailViewModel_HiltModules {
  private EmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Left abstract, so the module adds no concrete dispatch behaviour of its own.
     */
    public abstract Object dispatch(int selector, Object... args);

    /**
     * The string key must equal the one used when view models are looked up by class name, or this
     * binding is never found.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.activity.join.EmailViewModel")
    public abstract ViewModel binds(EmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    public static Object dispatchKey(int selector, Object... args) {
      // Only remainder 2 produces a value; every other remainder yields null.
      switch (selector % (0x67230008 ^ ConstantProvider.seed())) {
        case 2: {
          // Decodes the key string one code point at a time
          short offset = (short) (ConstantProvider.seed() ^ 0x12cb);
          short shift = (short) (ConstantProvider.seed() ^ 0x5117);
          // The array is sized from the source string's length, which bounds how many code points
          // can be written.
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Each output code point is the input value minus a running amount, offset plus its
            // position, and then minus shift, so equal characters at different positions decode
            // differently.
            codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (offset + index) - shift);
            index++;
          }
          return new String(codePoints, 0, index);
        }
        default:
          return null;
      }
    }

    /**
     * The returned string is added to a multibound set rather than bound alone.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return (String) dispatchKey(201056);
    }
  }
}
