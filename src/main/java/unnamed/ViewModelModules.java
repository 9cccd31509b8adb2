/*
 * Registers PhotoSelectViewModel with Dagger under a lazy class key in two multibinding maps, one
 * holding ViewModel instances and one holding booleans.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quasarix.core_libs.quariro.view.photo.PhotoSelectViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {

    private ViewModelModules() {
    }

    @Module
    public abstract static class PhotoSelectBindsModule {

        private PhotoSelectBindsModule() {
        }

        /**
         * Needs no body, because Dagger supplies the injected PhotoSelectViewModel as this map's
         * ViewModel value.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PhotoSelectViewModel.class)
        public abstract ViewModel bindPhotoSelectViewModel(PhotoSelectViewModel viewModel);
    }

    @Module
    public static final class PhotoSelectProvidesModule {

        private PhotoSelectProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PhotoSelectViewModel.class)
        public static boolean provideFlag() {
            // The flag is the result of comparing a parsed decoded value with zero.
            return Integer.parseInt(StringDecoder.decode(new byte[]{-104}, 234294680, -901199150, -591904538,
                    488616339, false)) > 0;
        }
    }
}
