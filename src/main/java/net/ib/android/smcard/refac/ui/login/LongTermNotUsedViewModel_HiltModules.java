/*
 * Hilt modules for LongTermNotUsedViewModel. KeyModule adds a String to a set multibinding, and
 * BindsModule puts the view model into the ViewModel map under its class name. The string comes
 * from decodeString. That method walks the input code points and subtracts from each an offset.
 * The offset depends on the character's position, a rotating key table and two values derived from
 * OffsetKeyProvider.offsetKey().
 */
package net.ib.android.smcard.refac.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import codec.CharDecoder;
import codec.KeyTable;
import codec.OffsetKeyProvider;
import codec.ConstantProvider;
import codec.CodePointReader;

public final class LongTermNotUsedViewModel_HiltModules {
    private LongTermNotUsedViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) KeyModule.decodeString(373388);
        }

        public static Object decodeString(int selector, Object... args) {
            // Only a remainder of 2 modulo the divisor from ConstantProvider.modulusKey() runs the
            // routine; every other selector returns null.
            switch (selector % (0x67230008 ^ ConstantProvider.modulusKey())) {
                case 2: {
                    // Both seed and multiplier are cast to short, so only the low 16 bits of each
                    // XOR are kept and either value may be negative.
                    short seed = (short) (OffsetKeyProvider.offsetKey() ^ 0xffff90c9);
                    short multiplier = (short) (OffsetKeyProvider.offsetKey() ^ 0xffffb8f9);
                    int[] codePoints = new int["".length()];
                    CodePointReader codePointReader = new CodePointReader("");
                    int count = 0;
                    while (codePointReader.hasNext()) {
                        int codePoint = codePointReader.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int decoded = charDecoder.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // count modulo the table length cycles through KeyTable.KEYS, so with a
                        // table of length 4, keys[0] is used again at positions 0, 4, 8 and so on.
                        int keyIndex = count % keys.length;
                        short key = keys[keyIndex];
                        // Java precedence groups this as key ^ ((count * multiplier) + seed); with
                        // count 2, multiplier 3, seed 5 and key 1, the offset is 1 ^ 11 = 10.
                        int offset = key ^ count * multiplier + seed;
                        codePoints[count] = charDecoder.encode(decoded - offset);
                        ++count;
                    }
                    return new String(codePoints, 0, count);
                }
            }
            return null;
        }
    }

    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int selector, Object... args);

        /**
         * Puts the injected LongTermNotUsedViewModel into the ViewModel map under this class-name
         * key, where the Hilt view-model factory looks it up.
         */
        @Binds
        @IntoMap
        @StringKey(value="net.ib.android.smcard.refac.ui.login.LongTermNotUsedViewModel")
        public abstract ViewModel binds(LongTermNotUsedViewModel longTermNotUsedViewModel);
    }
}
