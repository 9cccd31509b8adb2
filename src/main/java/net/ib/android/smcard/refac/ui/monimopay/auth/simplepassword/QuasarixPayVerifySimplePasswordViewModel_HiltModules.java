/*
 * Holds the Dagger modules for the simple-password verification view model. KeyModule adds one
 * computed String to a set binding. BindsModule registers the view model in a ViewModel map under
 * its fully qualified class name. Both modules and the outer class have private constructors and
 * are used only through their static or abstract members.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import protection.CharDecoder;
import protection.XorSeedProvider;
import protection.CodePointReader;

public final class QuasarixPayVerifySimplePasswordViewModel_HiltModules {
  private QuasarixPayVerifySimplePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Decodes the protected key string code point by code point.
      short key = (short) (XorSeedProvider.xorSeed() ^ 0xffff8a0e);
      int[] codePoints = new int[""
          .length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index));
        index++;
      }
      // Only the first index entries are used. When surrogate pairs make the code point count
      // smaller than the char length, the unused trailing slots stay out of the string.
      return new String(codePoints, 0, index);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel")
    public abstract ViewModel binds(QuasarixPayVerifySimplePasswordViewModel vm);
  }
}
