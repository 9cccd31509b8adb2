/*
 * Registers FidoMigrationViewModel with Dagger in two ways. BindsModule binds it into a multibound
 * map of ViewModel keyed by its fully qualified class name. KeyModule contributes a String into a
 * multibound set. That String comes from buildKey, which rebuilds text code point by code point
 * from a stored literal, using two shorts derived from SeedProvider.getSeed().
 */
package net.ib.android.smcard.solution.fido.previous.utils;

import androidx.lifecycle.ViewModel;

import common.CharDecoder;
import common.CodePointReader;
import common.ConstantProvider;
import common.SeedProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FidoMigrationViewModel_HiltModules {
    /**
     * The constructor is private, so the outer class only groups the two modules.
     */
    private FidoMigrationViewModel_HiltModules() {
    }

    @Module
    public static abstract class BindsModule {
        public abstract Object dispatch(int op, Object... args);

        private BindsModule() {
        }

        @Binds
        @StringKey("net.ib.android.smcard.solution.fido.previous.utils.FidoMigrationViewModel")
        @IntoMap
        public abstract ViewModel binds(FidoMigrationViewModel viewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        public static Object buildKey(int op, Object... args) {
            switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
                case 2:
                    // The short casts truncate base and offset to 16 bits before they enter the
                    // per-character arithmetic.
                    short base = (short) (SeedProvider.getSeed() ^ 0xffff9739);
                    short offset = (short) (SeedProvider.getSeed() ^ 0xffff8ad0);
                    int[] codes = new int[""
.length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    // Decodes the stored key one code point at a time
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        // Each code point is shifted according to its position: base plus index is
                        // subtracted and offset is added, so the shift changes by one per
                        // position. The array is sized from the literal's char length, which is at
                        // least its code point count.
                        codes[index] = decoder.encode(decoder.decode(codePoint) - (base + index) + offset);
                        index++;
                    }
                    return new String(codes, 0, index);
                default:
                    return null;
            }
        }

        @Provides
        @IntoSet
        public static String provide() {
            return (String) buildKey(584016);
        }
    }
}
