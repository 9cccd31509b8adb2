/*
 * Two Dagger modules for InitialViewModel. BindsModule adds the view model to a string-keyed
 * ViewModel map. KeyModule contributes one string into a set, rebuilt from an embedded string by
 * dispatchKeyString.
 */
package net.ib.android.smcard.refac.ui.initial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import codec.CharDecoder;
import codec.CodePointReader;
import codec.ConstantProvider;
import codec.KeySeed;
import codec.KeyTable;

public final class InitialViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * The map key is written out as the view model's fully qualified class name, so it must be
         * kept in step with that class name.
         */
        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.initial.InitialViewModel")
        public abstract ViewModel binds(InitialViewModel vm);

        public abstract Object dispatch(int i, Object... objArr);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) dispatchKeyString(57446, new Object[0]);
        }

        // Decodes the embedded key string for the matching call code
        public static Object dispatchKeyString(int i, Object... objArr) {
            // Only remainder 2 rebuilds the string; any other remainder returns null.
            if (i % (0x67230008 ^ ConstantProvider.mask()) == 2) {
                short seed = (short) (KeySeed.value() ^ 0x58e7);
                int[] chars = new int["".length()];
                CodePointReader codePointReader = new CodePointReader("");
                int index = 0;
                while (codePointReader.hasNext()) {
                    int codePoint = codePointReader.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int offset = decoder.offset(codePoint);
                    short[] table = KeyTable.values;
                    // Each character's decoder offset is reduced by the KeyTable entry at that
                    // position, cycling through the table, XOR the seed plus the position.
                    chars[index] = decoder.decode(offset - (table[index % table.length] ^ (seed + index)));
                    index++;
                }
                // Uses only the first index entries, the number of code points read.
                return new String(chars, 0, index);
            }
            return null;
        }
    }

    private InitialViewModel_HiltModules() {
    }
}
