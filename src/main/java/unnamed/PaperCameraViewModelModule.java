/*
 * Adds PaperCameraViewModel to two Dagger multibinding maps under the same lazy class key. The
 * abstract binding module maps the key to the injected ViewModel instance. The flag module maps
 * the same key to a boolean.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaperCameraViewModelModule {
	private PaperCameraViewModelModule() {
	}

	@Module
	public abstract static class PaperCameraBindingModule {
		/**
		 * Private so only Dagger uses the module's abstract binding.
		 */
		private PaperCameraBindingModule() {
		}

		@LazyClassKey(PaperCameraViewModel.class)
		@IntoMap
		@Binds
		public abstract ViewModel bindViewModel(PaperCameraViewModel viewModel);
	}

	@Module
	public static final class PaperCameraFlagModule {
		private PaperCameraFlagModule() {
		}

		@LazyClassKey(PaperCameraViewModel.class)
		@IntoMap
		@Provides
		public static boolean provideEnabled() {
			// The flag is true only if the StringDecoder result parses to a positive integer;
			// non-numeric text makes parseInt throw NumberFormatException when Dagger provides it.
			return Integer.parseInt(StringDecoder.decodeToken(new byte[]{52}, 1616999722, 781073379, 727137683, -607262915, false)) > 0;
		}
	}
}
