/*
 * Groups two Dagger modules for QuasarixCertUpgradeInfoViewModel. BindsModule puts the view model
 * into a String-keyed ViewModel map under its fully qualified class name. KeyModule contributes
 * one String into a set, built by handleStatic branch 2 from a source string, KeyTable.keys and an
 * offset derived from KeyProvider.key().
 */
package net.ib.android.smcard.refac.ui.certification.certupgradeinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import common.CharDecoder;
import common.CodePointReader;
import common.ConstantProvider;
import common.KeyProvider;
import common.KeyTable;

public final class QuasarixCertUpgradeInfoViewModel_HiltModules {
    private QuasarixCertUpgradeInfoViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int p, Object... args);

        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.certification.certupgradeinfo.QuasarixCertUpgradeInfoViewModel")
        public abstract ViewModel binds(QuasarixCertUpgradeInfoViewModel quasarixCertUpgradeInfoViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        public static Object handleStatic(int p, Object... args) {
            switch (p % (0x67230008 ^ ConstantProvider.key())) {
                case 2:
                    short offset = (short) (KeyProvider.key() ^ 0xFFFFA3B2);
                    // The array is sized by the source's char count, and a code point never spans
                    // more than two chars, so the code point count i can never outrun it.
                    int[] chars = new int["".length()];
                    CodePointReader codePointReader = new CodePointReader("");
                    int i = 0;
                    while (codePointReader.hasNext()) {
                        int codePoint = codePointReader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        short[] keys = KeyTable.keys;
                        // Each value is shifted down by a table entry XOR (i + offset), and the
                        // table index wraps around; with a four-entry table, position 5 uses
                        // keys[1].
                        chars[i] = decoder.fromValue(value - (keys[i % keys.length] ^ (i + offset)));
                        i++;
                    }
                    return new String(chars, 0, i);
                default:
                    return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) handleStatic(0x97EE8);
        }
    }
}
