/*
 * Dagger modules that register PhotoSelectViewModel with Hilt's view-model support. KeyModule
 * contributes a String to a Dagger set. It builds that String with createKeyString, which reads
 * code points one at a time and maps each through a CharDecoder, using two shorts derived from
 * DispatchKey. BindsModule binds PhotoSelectViewModel into a String-keyed map of ViewModel under
 * its fully qualified class name.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo;

import androidx.lifecycle.ViewModel;

import common.CharDecoder;
import common.CodePointReader;
import common.DispatchKey;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoSelectViewModel_HiltModules {
  private PhotoSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Case 2 decodes the key string code point by code point.
    public static Object createKeyString(int selector,
        Object... args) {
      switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
        case 2: {
          // Both shorts come from the same DispatchKey constant that drives the switch, and they
          // stay the same for every character.
          short shift = (short) (DispatchKey.getConstant() ^ 0x6f8e);
          short offset = (short) (DispatchKey.getConstant() ^ 0x7190);
          final int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            // A separate CharDecoder is chosen for each code point, so characters of different
            // kinds can use different mappings.
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The running count is added to shift, so the same input code point can map to a
            // different character at each position.
            codePoints[count] = decoder.toChar(shift + count + decoder.offsetOf(codePoint) + offset);
            count++;
          }
          return new String(codePoints, 0, count);
        }
      }
      return null;
    }

    /**
     * IntoSet adds this String to a set shared with other modules' contributions rather than
     * binding it alone.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return (String) createKeyString(363814);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * IntoMap with StringKey places the bound view model into a map keyed by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.mscan.view.photo.PhotoSelectViewModel")
    public abstract ViewModel binds(PhotoSelectViewModel vm);

    public abstract Object dispatch(int selector, Object... args);
  }
}
