/*
 * Registers QwertyKeypadViewModel in two Dagger maps keyed lazily by its class. One entry binds
 * the ViewModel instance. The other supplies a boolean flag computed from a StringDecoder result.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quasarix.web.views.keypad.QwertyKeypadViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QwertyKeypadViewModelModule {
	private QwertyKeypadViewModelModule() {
	}

	@Module
	public abstract static class QwertyKeypadBindingModule {
		/**
		 * Private so only Dagger consumes the abstract binding.
		 */
		private QwertyKeypadBindingModule() {
		}

		@LazyClassKey(QwertyKeypadViewModel.class)
		@IntoMap
		@Binds
		public abstract ViewModel bindViewModel(QwertyKeypadViewModel viewModel);
	}

	@Module
	public static final class QwertyKeypadFlagModule {
		private QwertyKeypadFlagModule() {
		}

		@LazyClassKey(QwertyKeypadViewModel.class)
		@IntoMap
		@Provides
		public static boolean provideEnabled() {
			// The result is true only when the StringDecoder text parses to an integer above zero;
			// unparsable text makes parseInt throw NumberFormatException.
			return Integer.parseInt(StringDecoder.decodeTag(-1607396479, 782664646, new byte[]{-48}, 880543309, false)) > 0;
		}
	}
}
