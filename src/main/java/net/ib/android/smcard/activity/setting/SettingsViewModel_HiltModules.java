/*
 * Declares two Hilt modules for the settings view model. BindsModule puts SettingsViewModel into a
 * string-keyed ViewModel map. KeyModule adds one string to a set, rebuilding it at runtime in
 * dispatchKey from an encoded literal and AssetKeyProvider.key().
 */
package net.ib.android.smcard.activity.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import shared.AssetKeyProvider;
import shared.CharDecoder;
import shared.CodePointReader;
import shared.ConstantProvider;

public final class SettingsViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int i, Object... objArr);

        /**
         * The map key is the fully qualified class name of SettingsViewModel, written as a
         * literal, so renaming or moving the class leaves this key stale.
         */
        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.activity.setting.SettingsViewModel")
        public abstract ViewModel binds(SettingsViewModel settingsViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        public static Object dispatchKey(int i, Object... objArr) {
            switch (i % (0x67230008 ^ ConstantProvider.constant())) {
                case 2: {
                    // Decodes the encoded key string one code point at a time
                    short offset = (short) (AssetKeyProvider.key() ^ 0x18ec);
                    // Both offset and shift are derived from AssetKeyProvider.key(), so the
                    // resulting string depends on that key and not on the literal alone.
                    short shift = (short) (AssetKeyProvider.key() ^ 0x3d58);
                    // The array is sized by the literal's char count, which is never less than its
                    // code-point count, so it is large enough even when surrogate pairs occur.
                    int[] codePoints = new int["+#3m*$p%3*972.x?:10B5\u007f47I?MAMS\tOBRSIOI\u00117JZ[QWQ^BVSf=`VX`".length()];
                    CodePointReader reader = new CodePointReader("+#3m*$p%3*972.x?:10B5\u007f47I?MAMS\tOBRSIOI\u00117JZ[QWQ^BVSf=`VX`");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        // Each code point becomes a value through the decoder chosen for it. The
                        // value is lowered by offset plus its position plus shift and then mapped
                        // back, so equal input characters at different positions give different
                        // results.
                        codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (offset + index) - shift);
                        index++;
                    }
                    // Only the first index slots are used, because a supplementary character takes
                    // two chars but fills just one slot.
                    return new String(codePoints, 0, index);
                }
                default:
                    return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) dispatchKey(574442, new Object[0]);
        }
    }

    private SettingsViewModel_HiltModules() {
    }
}
