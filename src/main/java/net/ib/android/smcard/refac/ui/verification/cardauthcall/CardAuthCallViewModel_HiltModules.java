/*
 * Registers CardAuthCallViewModel with the dependency graph. BindsModule binds it into the
 * string-keyed ViewModel map under its fully qualified name. KeyModule contributes a string to a
 * set, decoded at run time: decodeKey derives one 16-bit key from KeyProvider.value() and
 * transforms each code point of its source using that key and the code point's position.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import core.CharDecoder;
import core.KeyProvider;
import core.ConstantProvider;
import core.CodePointReader;

public final class CardAuthCallViewModel_HiltModules {
  private CardAuthCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object dispatch(int caseId, Object... parameters);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.verification.cardauthcall.CardAuthCallViewModel")
    public abstract ViewModel binds(CardAuthCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    public static Object decodeKey(int caseId, Object... parameters) {
      switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
        case 2: {
          // The short cast keeps only the low 16 bits of the XOR; later sums with this key are
          // computed in int.
          short key1 = (short) (KeyProvider.value() ^ 0xffffabdc);
          
          int[] encrypted = new int[""
              .length()];
          CodePointReader cpr = new CodePointReader("");
          int index = 0;
          // Each code point is shifted back by the key and its position
          while (cpr.hasNext()) {
            int codepoint = cpr.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codepoint);
            // The key is doubled and the index added before subtracting: for example, with key1 =
            // 3 at index 2, the decoded value drops by 8.
            encrypted[index] = decoder.encode(decoder.decode(codepoint) - (key1 + key1 + index));
            index++;
          }
          return new String(encrypted, 0, index);
        }
      }
      return null;
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The cast passes through whatever decodeKey returns; a switch miss gives null, which the
      // generated factory rejects.
      return (String) decodeKey(708478);
    }
  }
}
