/*
 * Registers QuasarixPayMainViewModel with Hilt's view model machinery. BindsModule maps the view
 * model under a string key into the ViewModel multibinding map. KeyModule adds a string to a
 * multibound set; that string is built at runtime by decodeLiteral rather than written out. The
 * holder class is only a namespace and has a private constructor.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import guard.CharDecoder;
import guard.CodePointReader;
import guard.ConstantProvider;
import guard.KeyProvider;

public final class QuasarixPayMainViewModel_HiltModules {
  private QuasarixPayMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract  Object dispatch(int code, Object... args);

    /**
     * Dagger reads these annotations to add the view model under the given string key to a Map of
     * ViewModel bindings; the method has no body and is never called directly.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel")
    public abstract ViewModel binds(QuasarixPayMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one String to a Dagger set binding on each call; the value is whatever
     * decodeLiteral returns for the given code.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return (String) decodeLiteral(76594);
    }

      // Decodes the stored literal code point by code point with a per-index key.
      public static Object decodeLiteral(int code, Object... args) {
        // Only one case exists; any other remainder returns null, which provide() then casts and
        // returns.
        switch (code % (0x67230008 ^ ConstantProvider.value())) {
          case 2:
                // The per-call key mixes KeyProvider.key() with a fixed mask; it is narrowed to
                // short, so only its low 16 bits take part.
                short key=(short) (KeyProvider.key() ^ 0x425a);
                // Sized by the literal's char count, which is at least its code point count, so
                // index never runs past the array.
                int[] keyDecoder = new int[""
                        .length()];
                CodePointReader reader =
                        new CodePointReader(""
                        );
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int keycode = decoder.shift(codePoint);
                    // Each code point is shifted by its decoder, then offset by the key XORed with
                    // its position, so the same stored code point decodes differently at different
                    // indexes.
                    keyDecoder[index] = decoder.decode(keycode - (key ^ index));
                    ++index;
                }
                // Builds the string from only the filled entries, so extra array slots left over
                // by surrogate pairs are ignored.
                return new String(keyDecoder, 0, index);

        }
        return null;
    }
  }
}
