/*
 * Hilt modules for WebAflViewModel. KeyModule adds the view model's key string to a multibound
 * set. BindsModule puts the view model into the ViewModel map under its fully qualified class
 * name. Hilt's view model factory uses these two bindings to find and build the instance.
 */
package net.ib.android.smcard.activity.main.mafragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import kh.AssetKeyProvider;
import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.KeyTable;

public final class WebAflViewModel_HiltModules {
    /**
     * A holder for the nested modules only; the private constructor keeps it from being
     * instantiated.
     */
    private WebAflViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Builds the key string from a source read one code point at a time; an index that does
         * not reduce to the handled case returns null.
         */
        public static Object buildKeyString(int methodIndex, Object... args) {
            switch (methodIndex % (0x67230008 ^ ConstantProvider.constant())) {
                case 2: {
                    // Decodes the view model key.
                    short offset = (short) (AssetKeyProvider.assetKey() ^ 0x2f3a);
                    short step = (short) (AssetKeyProvider.assetKey() ^ 0x35bb);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int decoded = decoder.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        // Each decoded code point is reduced by the KeyTable entry at position
                        // length modulo the table size, XORed with length times step plus offset,
                        // then re-encoded.
                        codePoints[length] = decoder.encode(decoded - (keys[length % keys.length] ^ length * step + offset));
                        length++;
                    }
                    return new String(codePoints, 0, length);
                }
                default: return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            // The returned string joins a Dagger set because of @IntoSet, not a single binding.
            return (String) buildKeyString(296796);
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract Object dispatchBinds(int methodIndex, Object... args);

        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.activity.main.mafragments.WebAflViewModel")
        public abstract ViewModel binds(WebAflViewModel viewModel);
    }
}
