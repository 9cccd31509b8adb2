/*
 * Holds two Dagger modules for PhoneAuthViewModel. BindsModule puts the ViewModel into a map of
 * ViewModels, keyed by its fully qualified class name. KeyModule adds to a string set the string
 * that dispatchKey builds by shifting each code point with a cycled key and seed. Private
 * constructors stop either holder from being instantiated.
 */
package net.ib.android.smcard.refac.ui.phoneauth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import kh.CharDecoder;
import kh.KeyTable;
import kh.ConstantProvider;
import kh.AssetKeyProvider;
import kh.CodePointReader;

public final class PhoneAuthViewModel_HiltModules {
  private PhoneAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.phoneauth.PhoneAuthViewModel")
    public abstract ViewModel binds(PhoneAuthViewModel viewModel);

    public abstract Object dispatch(int selector, Object... args);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) dispatchKey(382962);
    }

    public static Object dispatchKey(int selector, Object... args){
      // Only a remainder of 2 produces the string; any other remainder returns null, which
      // KeyModule_ProvideFactory rejects through checkNotNullFromProvides.
      int branch = selector % (0x67230008^ConstantProvider.value());
switch(branch){case 2: {
    // Decode the obfuscated key string.
    short seed = (short) (AssetKeyProvider.value() ^ 0x422b);
    int[] codePoints = new int[""
        .length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      int offset = decoder.toOffset(codePoint);
      short[] keys = KeyTable.KEYS;
      // With + binding before ^, each key from the cycled table is XORed with twice the seed plus
      // the position, and the result is added to the character's offset.
      codePoints[index] = decoder.fromOffset((keys[index % keys.length] ^ seed + seed + index) + offset);
      index++;
    }
    return new String(codePoints, 0, index);
}
default:
    return null;
}

    }
  }
}
