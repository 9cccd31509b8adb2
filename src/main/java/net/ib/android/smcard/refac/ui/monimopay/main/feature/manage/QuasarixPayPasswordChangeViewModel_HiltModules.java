/*
 * Dagger modules for QuasarixPayPasswordChangeViewModel. BindsModule adds the view model to the
 * ViewModel map under its fully qualified class name, and KeyModule contributes a String to a set.
 * buildKeyString produces that String only when its code's remainder matches and otherwise returns
 * null. Unlike the manage view model's module, its seed comes from KeyProvider, and each
 * position's shift is an XOR rather than a sum.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import support.CharDecoder;
import support.KeyProvider;
import support.ConstantProvider;
import support.CodePointReader;

public final class QuasarixPayPasswordChangeViewModel_HiltModules {
    private QuasarixPayPasswordChangeViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayPasswordChangeViewModel")
        public abstract ViewModel binds(QuasarixPayPasswordChangeViewModel viewModel);

        public abstract Object dispatch(int i, Object... args);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) buildKeyString(373388, new Object[0]);
        }

        public static Object buildKeyString(int code, Object... args) {
            if ((code % (0x67230008 ^ ConstantProvider.value())) != 2) {
                return null;
            }
            // The seed comes from KeyProvider.value() and is narrowed to 16 bits.
            short seed = (short) (KeyProvider.value() ^ 0x3704);
            // The array is sized by char count, which is never smaller than the number of code
            // points read.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int ix = 0;
            while (reader.hasNext()) {
                int key = reader.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(key);
                // The code point's offset is lowered by the seed XOR its position, then mapped
                // back through the same CharDecoder.
                codePoints[ix] = decoder.toChar(decoder.offset(key) - (seed ^ ix));
                ix++;
            }
            // Only the ix entries actually filled become part of the string.
            return new String(codePoints, 0, ix);
        }
    }
}
