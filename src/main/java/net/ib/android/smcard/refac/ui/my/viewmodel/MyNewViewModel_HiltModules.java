/*
 * Hilt modules that register MyNewViewModel. KeyModule contributes a string into a set, computed
 * character by character from a key table and offsets derived from ConstantProvider. BindsModule
 * puts the view model into a map under its class name.
 */
package net.ib.android.smcard.refac.ui.my.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.KeyTable;

public final class MyNewViewModel_HiltModules {
  private MyNewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the computed string to a multibound set of strings.
     */
    public @Provides
    @IntoSet
    static String provide() {
      return (String) dispatchStatic(67020);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
      switch (i % (0x67230008 ^ ConstantProvider.value())) {
        case 2:
          // Offset and step both come from XOR-ing the runtime constant with fixed values, so the
          // output depends on ConstantProvider.
          short offset = (short) (ConstantProvider.value() ^ 5620);
          short step = (short) (ConstantProvider.value() ^ 24767);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int decoded = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            // Each output code point is the decoded input minus the table entry at index count mod
            // table length, XOR-ed with count times step plus offset; the index wraps so the table
            // may be shorter than the input.
            codePoints[count] = decoder.encode(decoded - (keys[count % keys.length] ^ (count * step + offset)));
            count++;
          }
          return new String(codePoints, 0, count);
        default:
          return null;
      }
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared abstract with no binding annotation.
     */
    public abstract Object dispatchCall(int i, Object... objArr);

    /**
     * Binds the view model into a String-keyed map so Hilt's ViewModel factory can find it by
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.refac.ui.my.viewmodel.MyNewViewModel")
    public abstract ViewModel binds(MyNewViewModel myNew);
  }
}
