/*
 * Declares two Dagger modules for QuickLinkViewModel. KeyModule adds one String to a set
 * multibinding, building it from stored code points and values from KeyProvider. BindsModule adds
 * the view model to a map of ViewModel bindings keyed by class name.
 */
package net.ib.android.smcard.refac.ui.quicklink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import decoding.CharDecoder;
import decoding.CodePointReader;
import decoding.KeyProvider;

public final class QuickLinkViewModel_HiltModules {
  private QuickLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // key and shift each come from KeyProvider.key() XORed with a fixed constant, and the cast
      // to short keeps only the low 16 bits.
      short key = (short) (KeyProvider.key() ^ 0xffffcfd3);
      short shift = (short) (KeyProvider.key() ^ 0xffffcb01);
      // The buffer is sized to the stored string's char count, which is enough because each code
      // point takes at least one char.
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      // Decode the stored string one code point at a time.
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        // By operator precedence the offset is (index * shift) XOR key, so each position is
        // shifted by a different amount before CharDecoder maps it back.
        chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (index * shift ^ key));
        index++;
      }
      // Only the first index entries were filled, so only they form the result.
      return new String(chars, 0, index);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.quicklink.QuickLinkViewModel")
    public abstract ViewModel binds(QuickLinkViewModel viewModel);
  }
}
