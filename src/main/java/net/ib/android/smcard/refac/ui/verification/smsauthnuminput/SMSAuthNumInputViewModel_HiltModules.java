/*
 * Registers SMSAuthNumInputViewModel in Hilt's ViewModel map and adds one computed String to a set
 * binding. BindsModule only declares the map entry. KeyModule builds its string by reading code
 * points from a literal and shifting each one back by an amount taken from KeyProvider.value() and
 * the code point's position.
 */
package net.ib.android.smcard.refac.ui.verification.smsauthnuminput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import kh.CharDecoder;
import kh.KeyProvider;
import kh.CodePointReader;

public final class SMSAuthNumInputViewModel_HiltModules {
  private SMSAuthNumInputViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.verification.smsauthnuminput.SMSAuthNumInputViewModel")
    public abstract ViewModel binds(SMSAuthNumInputViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // The base offset is this XOR narrowed to a short. For key 3, the code point at index 2
      // moves back by 3 + 3 + 2 = 8.
      short key = (short) (KeyProvider.value() ^ 0x576b);
      // The array is sized by the literal's char count, which is never smaller than its code point
      // count, so index stays in bounds.
      int[] codePoints = new int[""
          .length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      // Shift each character back by an offset that depends on its position
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.of(codePoint);
        codePoints[index] = decoder.fromIndex(decoder.toIndex(codePoint) - (key + key + index));
        index++;
      }
      // Only the first index entries are filled, since each surrogate pair yields one code point
      // from two chars.
      return new String(codePoints, 0, index);
    }
  }
}
