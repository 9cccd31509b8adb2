/*
 * Declares the multibinding modules for SimplePWAuthViewModel. BindsModule adds the view model to
 * a map under its fully qualified class name. KeyModule adds one string to a set through provide.
 * provide builds that string at call time in invokeStatic's case 2 by running each input code
 * point through a CharDecoder, using a key derived from KeyProvider.
 */
package net.ib.android.smcard.refac.ui.password.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import common.CharDecoder;
import common.CodePointReader;
import common.ConstantProvider;
import common.KeyProvider;

public final class SimplePWAuthViewModel_HiltModules {

    @Module
    public abstract static class BindsModule {
        /**
         * The map key is a literal copy of the class name, so renaming or moving
         * SimplePWAuthViewModel requires updating this string by hand.
         */
        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.password.auth.SimplePWAuthViewModel")
        public abstract ViewModel binds(SimplePWAuthViewModel simplePWAuthViewModel);

        private BindsModule() {
        }

        public abstract Object dispatch(int n, Object... objArr);
    }

    @Module
    public static final class KeyModule {
        public static Object invokeStatic(int n, Object... objArr) {
            switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
                case 2:
                    // Decodes the obfuscated string literal code point by code point
                    short key = (short) (KeyProvider.getKey() ^ 0x6a83);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        // Each code point is shifted by twice the key plus its position and then
                        // mapped back through the decoder chosen for that input, so the same input
                        // character gives different output at different positions.
                        codePoints[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint));
                        index++;
                    }
                    // Builds the string from only the index code points written, not from the
                    // whole array.
                    return new String(codePoints, 0, index);
                default:
                    return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Not cached: every call runs the decoding loop again.
            return (String) invokeStatic(210630, new Object[0]);
        }

        private KeyModule() {
        }
    }

    private SimplePWAuthViewModel_HiltModules() {
    }
}
