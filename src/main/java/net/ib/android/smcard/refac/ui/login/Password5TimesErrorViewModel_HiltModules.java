/*
 * Hilt modules for Password5TimesErrorViewModel. KeyModule adds a String to a set multibinding,
 * and BindsModule maps the view model into the ViewModel map by class name. The string comes from
 * decodeString, which decodes each input code point, adds a position-dependent offset built from
 * two seeds taken from OffsetKeyProvider.offsetKey(), and re-encodes the result.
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
import codec.OffsetKeyProvider;
import codec.ConstantProvider;
import codec.CodePointReader;

public final class Password5TimesErrorViewModel_HiltModules {
    private Password5TimesErrorViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) KeyModule.decodeString(842514);
        }

        public static Object decodeString(int selector, Object... args) {
            // Only a remainder of 2 modulo the divisor from ConstantProvider.modulusKey() runs the
            // loop; other selectors get null.
            switch (selector % (0x67230008 ^ ConstantProvider.modulusKey())) {
                case 2: {
                    // Both seeds are cast to short, so each keeps only the low 16 bits of its XOR
                    // and may be negative.
                    short baseSeed = (short) (OffsetKeyProvider.offsetKey() ^ 0xffff8e77);
                    short extraSeed = (short) (OffsetKeyProvider.offsetKey() ^ 0xffffa814);
                    int[] codePoints = new int["".length()];
                    CodePointReader codePointReader = new CodePointReader("");
                    int count = 0;
                    while (codePointReader.hasNext()) {
                        int codePoint = codePointReader.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        int decoded = charDecoder.decode(codePoint);
                        // count++ yields the old position, so the offset is that position plus
                        // both seeds; with seeds summing to 10, position 0 gets 10 added and
                        // position 3 gets 13.
                        int offset = count++ + (baseSeed + extraSeed);
                        // count was already incremented, so count - 1 writes back to the position
                        // just processed.
                        codePoints[count - 1] = charDecoder.encode(decoded + offset);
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

        @Binds
        @IntoMap
        @StringKey(value="net.ib.android.smcard.refac.ui.login.Password5TimesErrorViewModel")
        public abstract ViewModel binds(Password5TimesErrorViewModel password5TimesErrorViewModel);
    }
}
