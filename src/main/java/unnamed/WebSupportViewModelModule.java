package unnamed;

import androidx.lifecycle.ViewModel;

import com.quasarix.web.views.WebSupportViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebSupportViewModelModule {
	private WebSupportViewModelModule() {
	}

	@Module
	public abstract static class WebSupportBindingModule {
		private WebSupportBindingModule() {
		}

		@LazyClassKey(WebSupportViewModel.class)
		@IntoMap
		@Binds
		public abstract ViewModel bindViewModel(WebSupportViewModel viewModel);
	}

	@Module
	public static final class WebSupportFlagModule {
		private WebSupportFlagModule() {
		}

		/**
		 * Keyed by the same class as the binding above, so the flag and the ViewModel line up in
		 * their maps. A non-numeric decoded value throws NumberFormatException.
		 */
		@LazyClassKey(WebSupportViewModel.class)
		@IntoMap
		@Provides
		public static boolean provideEnabled() {
			return Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{116}, -2079414990, -1458851059, false)) > 0;
		}
	}
}
