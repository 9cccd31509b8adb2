/*
 * Registers IdCardCameraViewModel with Dagger twice under the same lazy class key: once as the
 * ViewModel bound into a map, and once as a boolean flag in a separate map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    private ViewModelModule() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(IdCardCameraViewModel.class)
        public abstract ViewModel bindIdCardCameraViewModel(IdCardCameraViewModel viewModel);
    }

    @dagger.Module
    public static final class FlagModule {
        private FlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(IdCardCameraViewModel.class)
        public static boolean provideKey() {
            // The flag is true only when the decoded text parses to a positive number; non-numeric
            // text throws NumberFormatException when the map entry is provided.
            return Integer.parseInt(StringDecoder.decodeValue2(new
                    byte[]{71}, 93640693, 80254038, false)) > 0;
        }
    }
}
