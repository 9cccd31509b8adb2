/*
 * Registers a view model with the dependency graph in two ways: BindsModule puts it into a
 * multibound ViewModel map under a fixed string key, and KeyModule adds one string to a multibound
 * set of strings. The string is built at runtime by decryptKey, which provide reaches by passing a
 * numeric selector. Only a selector whose remainder, after division by the runtime divisor, equals
 * 2 yields a string, and any other remainder yields null.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.regsign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import protection.CharDecoder;
import protection.CodePointReader;
import protection.ConstantProvider;
import protection.KeyProvider;

public final class QuasarixPayRegSignViewModel_HiltModules {
    private QuasarixPayRegSignViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int selector, Object... args);

        @Binds
        @IntoMap
        @StringKey(
                "net.ib.android.smcard.refac.ui.monimopay.register.regsign.QuasarixPayRegSignViewModel"
        )
        public abstract ViewModel binds(QuasarixPayRegSignViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        // Decodes the encoded key string; the selector is reduced modulo a runtime constant.
        public static Object decryptKey(int $decoratorSelector, Object... $decoratorArgs) {
            // The divisor is recomputed from ConstantProvider on every call. Java's % keeps the
            // sign of the selector, and a zero divisor would throw ArithmeticException.
            switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
                case 2:
                    int[] $c = new int[""
                                                 .length()];
                    CodePointReader $r = new CodePointReader("");
                    int $len;
                    short $i;
                    short $k;
                    // The short casts truncate both seeds to 16 bits. $len counts the decoded
                    // units and is also the write index, so each code point that is read fills one
                    // slot.
                    for ($len = 0, $i = (short) (KeyProvider.value() ^ -32519), $k = (short) (KeyProvider.value() ^ -17973); $r.hasNext(); ++$len) {
                        int $code = $r.nextCodePoint();
                        CharDecoder $t = CharDecoder.forCodePoint($code);
                        int $offset = $t.offsetOf($code);
                        // The sum is computed in int, so the short seeds are sign-extended before
                        // the position and offset are added to them.
                        $c[$len] = $t.toUnit($i + $len + $offset + $k);
                    }
                    // Only the filled prefix, slots 0 to $len - 1, goes into the result.
                    return new String($c, 0, $len);
                default:
                    return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            // The cast passes null through, so a selector that matches no case sends null upward,
            // where the factory wraps the call in checkNotNullFromProvides.
            return (String) decryptKey(938254);
        }
    }
}
