/*
 * Registers SimplePWRegStep2ViewModel for Hilt: BindsModule maps it into the ViewModel map under
 * its class-name key, and KeyModule contributes a String to a set. KeyModule builds that String by
 * decoding an encoded literal one code point at a time, with two seeds read at runtime.
 */
package net.ib.android.smcard.refac.ui.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import codec.CharDecoder;
import codec.CodePointReader;
import codec.ConstantProvider;
import codec.KeyProvider;

public final class SimplePWRegStep2ViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.password.SimplePWRegStep2ViewModel")
    public abstract ViewModel binds(SimplePWRegStep2ViewModel vm);

    public abstract Object dispatch(int selector, Object... args);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule(
        ) {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return (String) dispatchProvide(459554);
    }

    // Decodes the encoded key string code point by code point.
    public static Object dispatchProvide(int selector, Object... args) {
      switch(selector % (0x67230008 ^ ConstantProvider.value())) {
        default:
          return null;
        case 2:
          // Both seeds XOR KeyProvider.value() with different constants, and the short casts keep
          // only their low 16 bits.
          short firstSeed = (short) (0x6600 ^ KeyProvider.value());
          short secondSeed = (short) (0x3c6e ^ KeyProvider.value());
          int[] codePoints = new int[
          "".length()];
          CodePointReader reader = new CodePointReader(
          "");
          int index = 0;
          while(reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Each output code point subtracts its position plus both seeds from the decoder's
            // offset, so equal input characters at different positions decode differently.
            codePoints[index] = decoder.transform(decoder.offset(codePoint) - (index + firstSeed) - secondSeed);
            index++;
          }
          return new String(codePoints, 0, index);
      }
    }
  }

  private SimplePWRegStep2ViewModel_HiltModules() {
  }
}
