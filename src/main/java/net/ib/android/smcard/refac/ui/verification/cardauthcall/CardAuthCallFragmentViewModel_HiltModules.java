/*
 * Registers CardAuthCallFragmentViewModel with the dependency graph through two modules.
 * BindsModule puts the view model into a string-keyed ViewModel map under its fully qualified
 * class name. KeyModule contributes a string to a set; that string is produced at run time by
 * decodeKey, which walks a code-point sequence and transforms each code point with two keys
 * derived from AssetKeyProvider.value().
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import core.CharDecoder;
import core.ConstantProvider;
import core.AssetKeyProvider;
import core.CodePointReader;

public final class CardAuthCallFragmentViewModel_HiltModules {
  private CardAuthCallFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int caseId, Object... parameters);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.verification.cardauthcall.CardAuthCallFragmentViewModel")
    public abstract ViewModel binds(CardAuthCallFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    public static Object decodeKey(int caseId, Object... parameters) {
      switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
        case 2: {
          // Each key is truncated to 16 bits by the short cast, so only the low 16 bits of each
          // XOR result take part in the sum.
          short key1 = (short) (AssetKeyProvider.value() ^ 20352);
          short key2 = (short) (AssetKeyProvider.value() ^ 20015);
          
          // The buffer is sized to the source's char count, which is never less than its
          // code-point count, so the writes stay in bounds.
          int[] encrypted = new int[""
              .length()];
          CodePointReader cpr = new CodePointReader("");
          int index = 0;
          // Each code point is shifted by the keys and its position
          while (cpr.hasNext()) {
            int codepoint = cpr.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codepoint);
            encrypted[index] = decoder.encode(key1 + index + decoder.decode(codepoint) + key2);
            index++;
          }
          // Only the first index entries are used, so any unused tail of the buffer is left out of
          // the string.
          return new String(encrypted, 0, index);
        }
      }
      return null;
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) decodeKey(430832);
    }
  }
}
