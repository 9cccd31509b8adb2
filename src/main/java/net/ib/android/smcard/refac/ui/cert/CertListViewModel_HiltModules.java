/*
 * Declares the Hilt modules for CertListViewModel. BindsModule adds the view model to a
 * string-keyed ViewModel map, and KeyModule contributes a String into a set through provide().
 * That String comes from dispatchKeyModule, which builds it code point by code point, using
 * offsets derived from KeyProvider and characters mapped through CharDecoder.
 */
package net.ib.android.smcard.refac.ui.cert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import guard.CharDecoder;
import guard.CodePointReader;
import guard.ConstantProvider;
import guard.KeyProvider;

public final class CertListViewModel_HiltModules {
  private CertListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatchByCode(int opcode, Object... args);

    /**
     * The map key is the view model's fully qualified class name, so a lookup by that name returns
     * this binding.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.cert.CertListViewModel")
    public abstract ViewModel binds(CertListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds its result to a multibound set of strings rather than providing a single value.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return (String) dispatchKeyModule(641460);
    }


    public static Object dispatchKeyModule(int code, Object... args) {
      switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
        case 2: {
          // Rebuilds the string code point by code point with key-derived offsets
          short offset = (short) (KeyProvider.getKey() ^ 0x3f4e);
          short offset2 = (short) (KeyProvider.getKey() ^ 0x6870);
          int[] codePoints = new int["".length()];
          int idx = 0;
          CodePointReader reader = new CodePointReader("");
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[idx] = decoder.fromIndex(offset + idx + decoder.toIndex(codePoint) + offset2);
            idx++;
          }
          // Only the first idx entries are used, the number of code points the reader returned.
          return new String(codePoints, 0, idx);
        }
        default: return null;
      }
    }
  }
}
