/*
 * Hilt modules that register CardNumInputFragmentViewModel. BindsModule puts the ViewModel into
 * the string-keyed ViewModel map under its class name. KeyModule adds a string to a set, which it
 * builds by running an encoded literal through its static opcode switch. The outer class only
 * groups the two modules and has a private constructor, so it is never instantiated.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import support.CharDecoder;
import support.KeyProvider;
import support.ConstantProvider;
import support.CodePointReader;

public final class CardNumInputFragmentViewModel_HiltModules {
   private CardNumInputFragmentViewModel_HiltModules() {}

   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {}

      public abstract Object dispatch(int opcode, Object... objects);

		@Binds
      @IntoMap
      @StringKey("net.ib.android.smcard.refac.ui.verification.cardnuminput.CardNumInputFragmentViewModel")
      public abstract ViewModel binds(CardNumInputFragmentViewModel vm);
   }

   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {}

      @Provides
      @IntoSet
      public static String provide() {
    	  // Returns null if the opcode's remainder has no case, which the provides factory then
    	  // rejects.
    	  return (String)handleStatic(660608, new Object[0]);
      }
      
      // Runs the static member selected by the opcode
      public static Object handleStatic(int opcode, Object... objects) {
			switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
			case 2: {
				// Decodes the provided key string
				short seed = (short)(KeyProvider.key() ^ 0x835);
				CodePointReader reader = new CodePointReader("");
				int[] codePoints = new int["".length()];
				int length = 0;

				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
					// Each code point is decoded, lowered by the seed XORed with its index, and
					// re-encoded, so the output has exactly one code point per input code point.
					codePoints[length] = decoder.encode(decoder.decode(codePoint) - (seed ^ length));
					length++;
				}

				return new String(codePoints, 0, length);
			}

			default:
				return null;
			}
      }
   }
}
