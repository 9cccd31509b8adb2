/*
 * Registers WebLoadingViewModel with Dagger's multibindings. BindsModule maps the injected view
 * model under its fully qualified class name in a map of ViewModel, and KeyModule adds one String
 * to a set. dispatchKey builds that String from a reader's code points, shifting each one through
 * CharDecoder by the key XORed with its position.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import runtime.CharDecoder;
import runtime.ConstantProvider;
import runtime.AssetKeyProvider;
import runtime.CodePointReader;

public final class WebLoadingViewModel_HiltModules {
  private WebLoadingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object invoke(int code, Object... args);

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.activity.web.viewmodel.WebLoadingViewModel")
    public abstract ViewModel binds(WebLoadingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    public static Object dispatchKey(int code, Object... args) {
      // The case reached depends on ConstantProvider.value(). A remainder with no matching case
      // gives null, and provide returns that null unchanged.
      switch (code % (0x67230008 ^ ConstantProvider.value())) {
        case 2: {
          short key = (short) (AssetKeyProvider.key() ^ 0x4d82);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // The key is XORed with the position, not added to it, so the step taken does not grow
            // steadily along the string.
            codePoints[index] = decoder.fromIndex(decoder.toIndex(codePoint) - (key ^ index));
            index++;
          }
          return new String(codePoints, 0, index);
        }
        default:
          return null;
      }
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) dispatchKey(210630);
    }
  }
}
