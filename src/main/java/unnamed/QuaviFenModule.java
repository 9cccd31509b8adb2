/*
 * Holds two nested Dagger modules that both use the lazy class key QuaviFenDialogViewModel. One
 * binds the view model into the ViewModel map. The other contributes a boolean into a map under
 * the same key. The outer class has a private constructor and declares no bindings itself.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuaviFenModule {
    private QuaviFenModule() {
    }

    @dagger.Module
    public abstract static class QuaviFenViewModelBindsModule {
        private QuaviFenViewModelBindsModule() {
        }

        /**
         * Puts QuaviFenDialogViewModel into the ViewModel map under its class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(QuaviFenDialogViewModel.class)
        public abstract ViewModel bindQuaviFenDialogViewModel(QuaviFenDialogViewModel viewModel);
    }

    @dagger.Module
    public static final class QuaviFenViewModelProvidesModule {
        private QuaviFenViewModelProvidesModule() {
        }

        /**
         * Static because the private constructor stops Dagger from creating the module. The
         * boolean is recomputed on each call by parsing a decoded integer and comparing it with 0.
         */
        @Provides
        @IntoMap
        @LazyClassKey(QuaviFenDialogViewModel.class)
        public static boolean provideQuaviFenDialogEnabled() {
            return Integer.parseInt(StringCipher.decode(-205960034, 670669355, 789642684, -1168706192, new byte[]{-83}, false)) > 0;
        }
    }
}
