/*
 * Dagger module holder for EmailInputViewModel. BindsModule adds the view model to a ViewModel map
 * under its fully qualified class name, and KeyModule provides a String into a set.
 * KeyModule.keyName picks its case by reducing the code modulo a divisor derived from
 * ConstantProvider.value(), and returns null for unmatched codes.
 */
package net.ib.android.smcard.refac.ui.email;

import androidx.lifecycle.ViewModel;

import common.CharDecoder;
import common.CodePointReader;
import common.ConstantProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailInputViewModel_HiltModules {
    private EmailInputViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * The key literal repeats the class's full name, so moving or renaming EmailInputViewModel
         * means updating it.
         */
        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.email.EmailInputViewModel")
        public abstract ViewModel binds(EmailInputViewModel viewModel);

        public abstract Object dispatch(int i, Object... args);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        public static Object keyName(int i, Object... args) {
            switch (i % (0x67230008 ^ ConstantProvider.value())) {
                case 2:
                    // Decodes the obfuscated key string.
                    short seed = (short) (ConstantProvider.value() ^ 23724);
                    short shift = (short) (ConstantProvider.value() ^ 13715);
                    int[] chars = new int["".length()];
                    CodePointReader codePointReader = new CodePointReader("");
                    int index = 0;
                    while (codePointReader.hasNext()) {
                        int codePoint = codePointReader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (index + seed) + shift);
                        index++;
                    }
                    // Builds the string from the first index code points only.
                    return new String(chars, 0, index);
                default:
                    return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) keyName(497850);
        }
    }
}
