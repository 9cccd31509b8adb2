/*
 * Declares two injection modules for NotificationViewModel. KeyModule adds a computed String to a
 * set of keys. BindsModule registers the view model as a ViewModel under its fully qualified class
 * name. provide reaches the string through dispatchKey, which reduces its selector modulo a value
 * from ConstantProvider and returns null unless it reaches case 2.
 */
package net.ib.android.smcard.activity.notice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import runtime.CharDecoder;
import runtime.CodePointReader;
import runtime.ConstantProvider;
import runtime.KeyProvider;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }
  


  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {}

      public static Object dispatchKey(int selector, Object... args) {
          switch (selector % (0x67230008 ^ ConstantProvider.value())) {
              case 2:
                  {
                      // decodes the obfuscated key string
                      short seed = (short) (KeyProvider.key() ^ 0x5699);
                      // The char count of the source bounds its code point count, so the buffer
                      // cannot overflow as index advances.
                      int[] codePoints = new int["".length()];
                      CodePointReader reader = new CodePointReader("");
                      int index = 0;
                      while (reader.hasNext()) {
                          int codePoint = reader.next();
                          CharDecoder decoder = CharDecoder.of(codePoint);
                          // Each output code point is the decoded input minus (3 × seed + index),
                          // so the shift grows by one per position. For example, at index 2 it is
                          // 3 × seed + 2.
                          codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + index));
                          index++;
                      }
                      // Only the filled prefix of the buffer, up to index, becomes the String.
                      return new String(codePoints, 0, index);
                  }
          }
          return null;
      }

      @Provides
    @IntoSet
    public static String provide() {
        return (String) dispatchKey(584016);
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

      public abstract Object dispatch(int selector, Object... args);

      @Binds
    @IntoMap
    @StringKey("net.ib.android.smcard.activity.notice.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }
}
