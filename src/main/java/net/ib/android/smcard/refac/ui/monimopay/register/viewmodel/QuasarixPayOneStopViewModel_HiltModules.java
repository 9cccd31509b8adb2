/*
 * Adds a view model to the multibound ViewModel map under a fixed string key, and contributes one
 * runtime-decoded string to a multibound string set. KeyModule.provide sends a selector to
 * decryptKey, which decodes only when the remainder modulo a divisor from ConstantProvider is 2,
 * and returns null otherwise. Each output unit comes from the code point's offset minus a key
 * value drawn cyclically from KeyTable and mixed with the position.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import protection.CharDecoder;
import protection.CodePointReader;
import protection.ConstantProvider;
import protection.KeyTable;

public final class QuasarixPayOneStopViewModel_HiltModules {
    private QuasarixPayOneStopViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int selector, Object... args);

        @Binds
        @IntoMap
        @StringKey(
                "net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayOneStopViewModel"
        )
        public abstract ViewModel binds(QuasarixPayOneStopViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        // Decodes the encoded key string using a shared key table; the selector is reduced modulo a runtime constant.
        public static Object decryptKey(int $decoratorSelector, Object... $decoratorArgs) {
            switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
                case 2:
                    // Derived from ConstantProvider, the same source that sets the selector
                    // divisor, and cut to 16 bits by the short cast.
                    short $i = (short) (ConstantProvider.value() ^ 2685);
                    int[] $c = new int[""
                                                 .length()];
                    CodePointReader $r = new CodePointReader("");
                    int $len;
                    for ($len = 0; $r.hasNext(); ++$len) {
                        int $code = $r.nextCodePoint();
                        CharDecoder $t = CharDecoder.forCodePoint($code);
                        int $offset = $t.offsetOf($code);
                        // The table is indexed cyclically. For example, with a table of length 3,
                        // $len 5 reads table[2]. An empty table would make % throw
                        // ArithmeticException.
                        short[] table = KeyTable.values;
                        // + binds tighter than ^, so the subtracted key is table[$len %
                        // table.length] ^ ($i + $len).
                        $c[$len] = $t.toUnit($offset - (table[$len % table.length] ^ $i + $len));
                    }
                    return new String($c, 0, $len);
                default:
                    return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            // A null from a selector that matches no case passes through the cast and reaches the
            // null check in the factory.
            return (String) decryptKey(114890);
        }
    }
}
