/*
 * Declares the Dagger modules that register the forget-password view model. BindsModule puts it
 * into the ViewModel map under its fully qualified class name, and KeyModule contributes a String
 * into a set. decodeString produces that String by mapping each code point of a literal through
 * CharDecoder, adding an offset built from two shorts derived from AssetKeyProvider.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import shared.AssetKeyProvider;
import shared.CharDecoder;
import shared.CodePointReader;
import shared.ConstantProvider;

public final class QuasarixPayVerifyForgetViewModel_HiltModules {
  private QuasarixPayVerifyForgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.main.feature.verify.QuasarixPayVerifyForgetViewModel")
    public abstract ViewModel binds(QuasarixPayVerifyForgetViewModel vm);

    public abstract Object dispatch(int i, Object... objects);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) decodeString(239352);
    }

    public static Object decodeString(int i, Object... objects) {
      switch (i % (0x67230008 ^ ConstantProvider.value())) {
        case 2:
          // Both masks are cast to short, so only the low 16 bits of each XOR result take part in
          // the offset.
          short s = (short) (AssetKeyProvider.value() ^ 31491), s2 = (short) (AssetKeyProvider.value() ^ 14063);
          int[] iArr = new int[""
                  .length()];
          CodePointReader reader = new CodePointReader("");
          int i2 = 0;
          // Each code point is shifted by a position-dependent offset.
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int i3 = i2;
            // The offset for position n is (s2 * n) XOR s, added to the character's index before
            // it is mapped back. For example, with s2 = 3 and s = 5, position 2 gets 6 XOR 5 = 3.
            iArr[i3] = decoder.fromIndex(((s2 * i2) ^ s) + decoder.toIndex(codePoint));
            i2++;
          }
          // i2 counts the entries written, so the String is built from exactly the decoded code
          // points.
          return new String(iArr, 0, i2);
      }
      return null;
    }
  }
}
