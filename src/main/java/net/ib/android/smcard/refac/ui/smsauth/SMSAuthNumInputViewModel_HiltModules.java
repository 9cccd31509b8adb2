/*
 * Holds the Hilt modules for SMSAuthNumInputViewModel. KeyModule adds the view model's key string
 * to a multibound set, decoding the string at run time through a call-id router. BindsModule puts
 * the view model into a ViewModel map under its fully qualified class name. The key set and the
 * map are what Hilt's view-model factory uses to recognise and build this view model.
 */
package net.ib.android.smcard.refac.ui.smsauth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import codec.CharDecoder;
import codec.ConstantProvider;
import codec.CodePointReader;
import codec.KeyProvider;
import codec.KeyTable;

/**
 * Hilt modules for {@link SMSAuthNumInputViewModel}.
 */
public final class SMSAuthNumInputViewModel_HiltModules {
    /**
     * The private constructor keeps the outer holder from being instantiated.
     */
    private SMSAuthNumInputViewModel_HiltModules() {}

    /**
     * Module for providing the key of {@link SMSAuthNumInputViewModel}.
     */
    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            // Contributes one string to the set; it is null if the id does not reach the decoding
            // case.
            return (String) provideKeyString(536146);
        }

        // Routes a call id; the key string is decoded at run time.
        public static java.lang.Object provideKeyString(int protectedCallId, java.lang.Object... protectedArgs) {
            // Decodes only for the matching remainder; any other remainder returns null.
            switch (protectedCallId % (0x67230008 ^ ConstantProvider.value())) {
                case 2:
                    {
                        // Both seeds come from KeyProvider and combine with KeyTable below.
                        short seed = (short) (KeyProvider.value() ^ 0x7caf);
                        short step = (short) (KeyProvider.value() ^ 0x79b1);
                        int[] codePoints = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            int value = decoder.toValue(codePoint);
                            short[] keys = KeyTable.keys;
                            // Subtracts the table entry chosen by position, cycling through the
                            // table, XORed with the position times step plus seed, and maps the
                            // result back to a code point.
                            codePoints[length] = decoder.fromValue(value - (keys[length % keys.length] ^ length * step + seed));
                            length++;
                        }
                        // Only the filled part of the array becomes the string.
                        return new String(codePoints, 0, length);
                    }
                default:
                    return null;
            }
        }
    }

    /**
     * Module for binding {@link SMSAuthNumInputViewModel}.
     */
    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Declared for id-based dispatch; Dagger does not use it.
         */
        public abstract java.lang.Object dispatchBinding(int callId, java.lang.Object... args);

        @Binds
        @IntoMap
        @StringKey("net.ib.android.smcard.refac.ui.smsauth.SMSAuthNumInputViewModel")
        public abstract ViewModel binds(SMSAuthNumInputViewModel vm);
    }
}
