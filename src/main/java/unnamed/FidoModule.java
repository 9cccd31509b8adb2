/*
 * Registers FidoViewModel under its class key in two Dagger map bindings: KeyModule supplies a
 * boolean flag, and BindsModule binds the ViewModel itself.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quasarix.core_libs.fido.FidoViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FidoModule {
  private FidoModule() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FidoViewModel.class)
    public static boolean provideFidoFlag() {
      // The flag is true only when a parsed decoded string is greater than 0; a non-numeric value
      // throws NumberFormatException when the binding is provided.
      return Integer.parseInt(StringDecoder.resolve(843080750, 1579290873, 1836607583, -828874287,
          new byte[]{110}, false)) > 0;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FidoViewModel.class)
    public abstract ViewModel bindFidoViewModel(FidoViewModel viewModel);
  }
}
