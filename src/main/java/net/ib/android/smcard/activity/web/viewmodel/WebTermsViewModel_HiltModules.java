/*
 * Declares the Dagger modules for WebTermsViewModel. BindsModule places the view model into a map
 * of ViewModel bindings under its fully qualified class name, and KeyModule contributes a String
 * to a set. KeyModule.provide gets that String from decodeKey, which rebuilds it code point by
 * code point using a seed from SeedProvider.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import core.CharDecoder;
import core.CodePointReader;
import core.ConstantProvider;
import core.SeedProvider;

public final class WebTermsViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        /**
         * The map key is a literal class name, so moving or renaming WebTermsViewModel without
         * editing this string leaves the binding under the old name.
         */
        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.activity.web.viewmodel.WebTermsViewModel")
        public abstract ViewModel binds(WebTermsViewModel webTermsViewModel);

        private BindsModule() {
        }

        public abstract Object dispatch(int i, Object... objArr);
    }

    private WebTermsViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoSet
        public static String provide() {
            return (String) decodeKey(488276, new Object[0]);
        }

        private KeyModule() {
        }

        /**
         * Only a remainder of 2, modulo 0x67230008 XOR ConstantProvider.value(), produces a
         * string; every other index returns null.
         */
        public static Object decodeKey(int i, Object... objArr) {
            switch (i % (0x67230008 ^ ConstantProvider.value())) {
                case 2:
                    // Decodes the obfuscated key string code point by code point.
                    short seed = (short) (SeedProvider.seed() ^ 0xffffa947);
                    // The array is sized by char count, which is never less than the code point
                    // count, so index cannot run past its end.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        // seed + seed is computed as an int, so doubling the short cannot
                        // overflow. With seed s, the code point at index 2 gets 2s + 2 added to
                        // its decoder value before being mapped back.
                        codePoints[index] = decoder.fromValue((seed + seed) + index + decoder.toValue(codePoint));
                        index++;
                    }
                    // Only the first index entries are used. An invalid resulting code point makes
                    // this constructor throw IllegalArgumentException.
                    return new String(codePoints, 0, index);
                default:
                    return null;
            }
        }
    }
}
