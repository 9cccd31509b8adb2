/*
 * Declares the Dagger modules for BankAccountConfirmViewModel. BindsModule maps the view model
 * into a String-keyed ViewModel map under its fully qualified class name. KeyModule adds a single
 * String to a set, produced by handleStatic branch 2 from a source string, KeyTable.keys and two
 * shorts derived from ConstantProvider.key().
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountconfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import common.CharDecoder;
import common.CodePointReader;
import common.ConstantProvider;
import common.KeyTable;

public final class BankAccountConfirmViewModel_HiltModules {
    private BankAccountConfirmViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int p, Object... args);

        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.confirmaccount.accountconfirm.BankAccountConfirmViewModel")
        @Binds
        public abstract ViewModel binds(BankAccountConfirmViewModel bankAccountConfirmViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        public static Object handleStatic(int p, Object... args) {
            switch (p % (0x67230008 ^ ConstantProvider.key())) {
                case 2:
                    short offset = (short) (ConstantProvider.key() ^ 0x2782);
                    // The short cast truncates offset and step to 16 bits each before they take
                    // part in int arithmetic.
                    short step = (short) (ConstantProvider.key() ^ 0x5621);
                    int[] chars = new int["".length()];
                    CodePointReader codePointReader = new CodePointReader("");
                    int i = 0;
                    while (codePointReader.hasNext()) {
                        int codePoint = codePointReader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        short[] keys = KeyTable.keys;
                        // The table term is added to each value. At position 3 it is keys[3 %
                        // keys.length] XOR (2 * offset + 3 * step), so the mask moves by step for
                        // each position.
                        chars[i] = decoder.fromValue((keys[i % keys.length] ^ (offset + offset + i * step)) + value);
                        i++;
                    }
                    return new String(chars, 0, i);
                default:
                    return null;
            }
        }

        @IntoSet
        @Provides
        public static String provide() {
            return (String) handleStatic(0x5FD58);
        }
    }
}
