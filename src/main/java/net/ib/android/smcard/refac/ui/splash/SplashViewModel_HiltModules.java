/*
 * Hilt modules that register SplashViewModel. BindsModule puts the view model into the view model
 * map under a string key. KeyModule contributes a key string into a set. That key string is built
 * at run time by KeyModule.dispatchStatic rather than written as a literal.
 */
package net.ib.android.smcard.refac.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import codec.CharDecoder;
import codec.ConstantProvider;
import codec.SeedProvider;
import codec.CodePointReader;

public final class SplashViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract Object invoke(int i, Object... objArr);

        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.splash.SplashViewModel")
        public abstract ViewModel binds(SplashViewModel splashViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Runs the building branch of dispatchStatic on each call, so a new string is produced
            // every time.
            return (String) dispatchStatic(584016);
        }

        public static Object dispatchStatic(int i, Object... objArr) {
            // Any code that does not reduce to 2 returns null.
            if (i % (0x67230008 ^ ConstantProvider.value()) != 2) {
                return null;
            }
            // Decodes the map key of the view model
            short key = (short) (SeedProvider.value() ^ 0xffffa231);
            int[] iArr = new int["".length()];
            CodePointReader codePointReader = new CodePointReader("");
            int i1 = 0;
            while (codePointReader.hasNext()) {
                int codePoint = codePointReader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each code point is shifted by three times the key plus its index, then
                // re-encoded; at index 2 the shift is 3·key + 2.
                iArr[i1] = decoder.encode(key + key + key + i1 + decoder.decode(codePoint));
                i1++;
            }
            // Only the first i1 slots are used, and i1 equals the number of code points read.
            return new String(iArr, 0, i1);
        }
    }

    private SplashViewModel_HiltModules() {
    }
}
