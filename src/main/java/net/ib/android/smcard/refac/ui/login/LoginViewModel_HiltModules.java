/*
 * Declares the Hilt modules for the login view model. KeyModule adds a String to a set
 * multibinding. BindsModule puts LoginViewModel into the ViewModel map under its fully qualified
 * class name. provide() only forwards to decodeString with a fixed selector, so the string it
 * returns depends on which switch case that selector reaches.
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
import codec.ConstantProvider;
import codec.AssetKeyProvider;
import codec.CodePointReader;

public final class LoginViewModel_HiltModules {
    private LoginViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) KeyModule.decodeString(852088);
        }

        public static Object decodeString(int selector, Object... args) {
            // The case is chosen by the selector's remainder modulo a divisor computed at run time
            // from ConstantProvider.modulusKey(). Any remainder other than 2 falls through and
            // returns null.
            switch (selector % (0x67230008 ^ ConstantProvider.modulusKey())) {
                case 2: {
                    short seed = (short) (AssetKeyProvider.assetKey() ^ 0x2231);
                    // The array is sized to the input's char length, which is never less than its
                    // code-point count, so count stays in range; the String takes only the first
                    // count entries.
                    int[] codePoints = new int["".length()];
                    CodePointReader codePointReader = new CodePointReader("");
                    int count = 0;
                    while (codePointReader.hasNext()) {
                        int codePoint = codePointReader.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        // Each code point is decoded, lowered by three times the seed plus its
                        // position, and re-encoded, so the shift grows by one per character; with
                        // seed s, the character at count 2 drops by 3s + 2.
                        codePoints[count] = charDecoder.encode(charDecoder.decode(codePoint) - (seed + seed + seed + count));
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
         * Puts the injected LoginViewModel into the ViewModel map under this class-name key, which
         * the Hilt view-model factory uses to find it.
         */
        @Binds
        @IntoMap
        @StringKey(value="net.ib.android.smcard.refac.ui.login.LoginViewModel")
        public abstract ViewModel binds(LoginViewModel loginViewModel);
    }
}
