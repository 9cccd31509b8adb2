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
import kh.KeyOffsetProvider;
import kh.KeyTable;

/**
 * Holds the two Dagger modules that register NoticeLinkListViewModel with Hilt's view model
 * lookup. BindsModule puts the view model into the ViewModel map under its class name. KeyModule
 * adds a string built by buildKeyString into a string set.
 */
public final class NoticeLinkListViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated.
   */
  private NoticeLinkListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    public abstract Object dispatch(int dispatchCode, Object... args);

    private BindsModule() {
    }

    /**
     * Binds the view model into a map whose string key is the class name, so lookup by that name
     * yields this view model.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.notice.NoticeLinkListViewModel")
    public abstract ViewModel binds(NoticeLinkListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Decodes the encoded key string for the given call code.
    public static Object buildKeyString(int dispatchCode, Object... args){
	      switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
	        case 2:{
	          short seed = (short) (KeyOffsetProvider.value() ^ 0xffff9abf);
	          int[] codePoints = new int["".length()];
	          CodePointReader reader = new CodePointReader("");
	          int index = 0;
	          while (reader.hasNext()) {
	            int codePoint = reader.next();
	            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
	            int decoded = decoder.decode(codePoint);
	            short[] keys = KeyTable.values;
	            // Each decoded code point is reduced by a cyclic KeyTable entry XORed with seed +
	            // index; since + binds tighter than ^, the sum is formed first.
	            codePoints[index] = decoder.encode(decoded - (keys[index % keys.length] ^ seed + index));
	            index++;
	          }
	          // Only the first index entries are used, one per code point read.
	          return new String(codePoints, 0, index);
	        }
	        default:
	            return null;
	      }
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Casts the dispatcher result to String, so whatever the code reduces to decides whether a
      // string or null comes back.
      return ((String) (buildKeyString(114890)));
    }

    private KeyModule() {
    }
  }
}
