/*
 * Two Dagger modules register InterestViewModel with Hilt's view-model machinery: BindsModule puts
 * the view model into a map of ViewModel bindings, and KeyModule adds a string to a multibound set
 * of keys. keyProvider builds that string one code point at a time, shifting each by two seed
 * values and by its position, and returns null for any unmatched remainder.
 */
package net.ib.android.smcard.refac.ui.interest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import support.AssetKeyProvider;
import support.CharDecoder;
import support.ConstantProvider;
import support.CodePointReader;

public final class InterestViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int choice, Object... args);

        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.interest.InterestViewModel")
        public abstract ViewModel binds(InterestViewModel interestViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        public static String provide() {
            // Annotated @Provides @IntoSet, so its result joins a multibound set of strings rather
            // than being bound alone.
            return (String) keyProvider(622312);
        }

        public static Object keyProvider(int choice, Object... args) {
            switch (choice % (0x67230008 ^ ConstantProvider.seed())) {
                case 2:
                    short seed = (short) (AssetKeyProvider.seed() ^ 0x5fad);
                    short offset = (short) (AssetKeyProvider.seed() ^ 0x1be3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    // decode the key string
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        // Each code point is converted through its decoder, shifted by the offset
                        // minus the seed minus its index, and converted back, so the same
                        // character decodes differently at different positions.
                        codes[i] = decoder.fromCode(decoder.toCode(codePoint) - (seed + i) + offset);
                        i++;
                    }
                    // Only the first i slots are filled, so the string is built from that count
                    // rather than from the array length.
                    return new String(codes, 0 , i);
                default:
                    return null;
            }
        }

        /**
         * Private so the module is used only through its static provider.
         */
        private KeyModule() {
        }
    }

    private InterestViewModel_HiltModules() {
    }
}
