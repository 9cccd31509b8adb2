/*
 * Declares the two Dagger modules that register MemberInfoInputViewModel with Hilt's view-model
 * support. KeyModule contributes a string into a set. BindsModule binds the view model into a
 * ViewModel map keyed by its fully qualified class name. KeyModule.provide produces its string by
 * calling dispatch, whose decoding case shifts each code point of an encoded literal back by a
 * key-derived amount.
 */
package net.ib.android.smcard.refac.ui.verification.memberinfoinput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import shared.CharDecoder;
import shared.CodePointReader;
import shared.ConstantProvider;
import shared.KeyProvider;

public final class MemberInfoInputViewModel_HiltModules {
    /**
     * Private constructor, because the outer class only holds the nested modules and is never
     * instantiated.
     */
    private MemberInfoInputViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        public static Object dispatch(int method, Object... args) {
            switch (method % (0x67230008 ^ ConstantProvider.getKey())) {
                case 2:
                    // Decodes the encoded string one code point at a time.
                    short spt = (short) (KeyProvider.getKey() ^ 0xffffac72);
                    // Sized by the UTF-16 length, which is never smaller than the code point
                    // count, so the array cannot overflow.
                    int[] array = new int[("".length())];
                    CodePointReader codePointReader = new CodePointReader("");
                    int i = 0;
                    while (codePointReader.hasNext()) {
                        int codePoint = codePointReader.next();
                        CharDecoder charDecoder = CharDecoder.of(codePoint);
                        array[i] = charDecoder.decode(charDecoder.offset(codePoint) - (spt + i));
                        i++;
                    }
                    // Only the first i entries are used, so slots left over when the literal holds
                    // supplementary characters are dropped.
                    return new String(array, 0, i);
                default:
                    return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            // If the request misses the decoding case this returns null, which the provide
            // factory's Preconditions check turns into an exception.
            return (String) dispatch(114890);
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract Object dispatch(int method, Object... args);

        /**
         * The binding adds the injected MemberInfoInputViewModel to the ViewModel map under the
         * class-name key.
         */
        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.verification.memberinfoinput.MemberInfoInputViewModel")
        public abstract ViewModel binds(MemberInfoInputViewModel vm);
    }
}
