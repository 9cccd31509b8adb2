/*
 * Registers a view model in the ViewModel map and adds a runtime-decoded string to a multibound
 * string set. BindsModule keys the view model by a fixed string. KeyModule.provide asks decryptKey
 * for its string with a selector, and decryptKey decodes only when the remainder modulo a divisor
 * from ConstantProvider is 2, returning null otherwise. Each output unit depends on the code
 * point's offset, the loop position and two seeds taken from XorSeed.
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
import protection.XorSeed;

public final class QuasarixPayNFilterViewModel_HiltModules {
    private QuasarixPayNFilterViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int selector, Object... args);

        /**
         * The parameter itself becomes the map value, so no body or instance of this abstract
         * module is needed.
         */
        @Binds
        @IntoMap
        @StringKey(
                "net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel"
        )
        public abstract ViewModel binds(QuasarixPayNFilterViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // A selector that misses case 2 returns null, and the cast passes it through to the
            // factory's null check.
            return (String) decryptKey(114890);
        }

        // Decodes the encoded key string; the selector is reduced modulo a runtime constant.
        public static Object decryptKey(int $decoratorSelector, Object... $decoratorArgs) {
            // A zero divisor would make % throw ArithmeticException, and a negative selector gives
            // a negative or zero remainder.
            switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
                case 2:
                    int[] $c = new int[""
                                                 .length()];
                    CodePointReader $r = new CodePointReader("");
                    int $len;
                    short $i;
                    short $k;
                    // Both seeds are cut to 16 bits by the short cast, and the int arithmetic
                    // below sign-extends them again.
                    for ($len = 0, $i = (short) (XorSeed.value() ^ -9047), $k = (short) (XorSeed.value() ^ -27110); $r.hasNext(); ++$len) {
                        int $code = $r.nextCodePoint();
                        CharDecoder $t = CharDecoder.forCodePoint($code);
                        int $offset = $t.offsetOf($code);
                        // Unlike the RegSign module, the position is subtracted here. For example,
                        // with $i = 10, $len = 2, $offset = 40 and $k = 3, the unit index is 40 -
                        // 12 + 3 = 31.
                        $c[$len] = $t.toUnit($offset - ($i + $len) + $k);
                    }
                    return new String($c, 0, $len);
                default:
                    return null;
            }
        }
    }
}
