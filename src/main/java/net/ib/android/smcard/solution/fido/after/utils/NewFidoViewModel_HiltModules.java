/*
 * Holds two Dagger modules for NewFidoViewModel. KeyModule contributes one String into a set of
 * strings. BindsModule places the view model into a map of ViewModel objects under a string key
 * equal to its fully qualified class name.
 */
package net.ib.android.smcard.solution.fido.after.utils;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import common.CharDecoder;
import common.CodePointReader;
import common.ConstantProvider;
import common.KeyProvider;
import common.KeyTable;

public final class NewFidoViewModel_HiltModules {
  private NewFidoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns whatever buildKey yields; a null here is rejected by the non-null check in the
      // generated provide factory.
      return (String) buildKey(411684);
    }

    // Decodes the key string code point by code point.
    public static Object buildKey(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
        case 2:
          // Each cast keeps only the low 16 bits of the XOR with KeyProvider.key(), so both keys
          // are signed values in short range.
          short shortKey4 = (short) (0xffffaa64 ^ KeyProvider.key());
          short shortKey5 = (short) (0xffff925f ^ KeyProvider.key());
          // The buffer is sized by UTF-16 length, and a string never has more code points than
          // chars, so j cannot run past its end.
          int[] keyBuffer2 = new int[""
              .length()];
          CodePointReader cpReader2 = new CodePointReader("");
          int j = 0;
          while (cpReader2.hasNext()) {
            int codePoint2 = cpReader2.nextCodePoint();
            CharDecoder charDecoder2 = CharDecoder.forCodePoint(codePoint2);
            // Addition binds tighter than XOR, so the shift is (j * shortKey5 + shortKey4) XOR a
            // KeyTable entry picked cyclically by j. The same input character therefore decodes
            // differently at different positions.
            keyBuffer2[j] = charDecoder2.codePoint(charDecoder2.offset(codePoint2) - (j * shortKey5 + shortKey4 ^ KeyTable.KEYS[j % KeyTable.KEYS.length]));
            j++;
          }
          // Only the first j filled slots become the string, which drops the unused tail left when
          // surrogate pairs took two chars.
          return new String(keyBuffer2, 0, j);
      }
      return null;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int selector, Object... args);

    /**
     * Dagger rejects a graph in which two bindings put the same key into one map.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.solution.fido.after.utils.NewFidoViewModel")
    public abstract ViewModel binds(NewFidoViewModel vm);
  }
}
