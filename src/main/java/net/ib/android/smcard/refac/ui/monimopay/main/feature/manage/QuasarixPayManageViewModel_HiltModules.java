/*
 * Dagger modules for QuasarixPayManageViewModel. BindsModule adds the view model to a map of
 * ViewModel bindings, keyed by its fully qualified class name. KeyModule contributes a String to a
 * set. That String comes from buildKeyString, which builds it only when its code's remainder
 * matches and otherwise returns null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import support.CharDecoder;
import support.ConstantProvider;
import support.XorSeed;
import support.CodePointReader;

public final class QuasarixPayManageViewModel_HiltModules {
    private QuasarixPayManageViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel")
        public abstract ViewModel binds(QuasarixPayManageViewModel viewModel);

        public abstract Object dispatch(int i, Object... args);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) buildKeyString(832940, new Object[0]);
        }

        public static Object buildKeyString(int code, Object... args) {
            if ((code % (0x67230008 ^ ConstantProvider.value())) != 2) {
                return null;
            }
            // The seed comes from XorSeed.value() and is narrowed to 16 bits.
            short seed = (short) (XorSeed.value() ^ 0xffff8c1d);
            // The array is sized by the source's char count. Each code point uses one or two
            // chars, so ix never passes the array length.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int ix = 0;
            while (reader.hasNext()) {
                int key = reader.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(key);
                // The code point's offset is lowered by twice the seed plus its position, then
                // mapped back through the same CharDecoder.
                codePoints[ix] = decoder.toChar(decoder.offset(key) - (seed + seed + ix));
                ix++;
            }
            // Only the first ix entries are used, so a source containing surrogate pairs leaves
            // the array's tail unused.
            return new String(codePoints, 0, ix);
        }
    }
}
