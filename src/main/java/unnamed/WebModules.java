/*
 * Holds two Dagger modules keyed by MoreWebViewModel.class. One binds the view model into a
 * ViewModel map; the other contributes a boolean for the same key to a separate map. The outer
 * class and both modules have private constructors.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quasarix.web.views.more.MoreWebViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebModules {
  private WebModules() {}

  @dagger.Module
  public static abstract class MoreWebViewModelBinding {
    @Binds
    @IntoMap
    @LazyClassKey(MoreWebViewModel.class)
    public abstract ViewModel bindMoreWebViewModel(MoreWebViewModel viewModel);

    private MoreWebViewModelBinding() {}
  }

  @dagger.Module
  public static final class MoreWebFlagModule {
    private MoreWebFlagModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MoreWebViewModel.class)
    public static boolean provideMoreWebFlag() {
      // True only when the parsed decodeFlag value is positive.
      return Integer.parseInt(StringDecoder.decodeFlag(1907375778, -1830876285, new byte[]{-66}, false)) > 0;
    }
  }
}
