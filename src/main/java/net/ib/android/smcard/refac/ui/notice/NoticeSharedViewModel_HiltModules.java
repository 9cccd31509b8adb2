/*
 * Holds the two Dagger modules that register NoticeSharedViewModel with Hilt's view model lookup.
 * BindsModule maps the class-name key to the view model. KeyModule contributes a string built by
 * buildSharedKeyString to a set.
 */
package net.ib.android.smcard.refac.ui.notice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.KeyProvider;

public final class NoticeSharedViewModel_HiltModules {
  private NoticeSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    public abstract Object dispatch(int dispatchCode, Object... args);

    private BindsModule() {
    }

    /**
     * Binds under the class-name string key so lookups by that name resolve to this view model.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.notice.NoticeSharedViewModel")
    public abstract ViewModel binds(NoticeSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Decodes the encoded key string for the given call code.
    public static Object buildSharedKeyString(int dispatchCode, Object... args){
	      // Only the reduced value 2 builds a string; every other value returns null.
	      switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
	        case 2:{
	          short seed = (short) (KeyProvider.value() ^ 0x399f);
	          int[] codePoints = new int["".length()];
	          CodePointReader reader = new CodePointReader("");
	          int index = 0;
	          while (reader.hasNext()) {
	            int codePoint = reader.next();
	            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
	            // Adds seed plus the position index to each decoded code point, so the shift grows
	            // by one per character.
	            codePoints[index] = decoder.encode(seed + index + decoder.decode(codePoint));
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
      // Returns whatever buildSharedKeyString gives for this code, cast to String.
      return ((String) (buildSharedKeyString(689330)));
    }

    private KeyModule() {
    }
  }
}
