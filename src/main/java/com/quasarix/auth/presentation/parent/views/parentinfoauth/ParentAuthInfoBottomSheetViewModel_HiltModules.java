/*
 * Registers ParentAuthInfoBottomSheetViewModel in Dagger ViewModel map multibindings under a lazy
 * class key; the outer class only groups the two modules.
 */
package com.quasarix.auth.presentation.parent.views.parentinfoauth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

public final class ParentAuthInfoBottomSheetViewModel_HiltModules {
   /**
    * Private constructors here and in both modules keep these holders from being instantiated.
    */
   private ParentAuthInfoBottomSheetViewModel_HiltModules() {
   }

   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Binds the injected view model into the ViewModel map under its class key, so it can be
       * looked up by class.
       */
      @Binds
      @IntoMap
      @LazyClassKey(ParentAuthInfoBottomSheetViewModel.class)
      public abstract ViewModel binds(ParentAuthInfoBottomSheetViewModel viewModel);
   }

   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Contributes a boolean under the same class key; its value comes from comparing a decoded
       * number with zero.
       */
      @Provides
      @IntoMap
      @LazyClassKey(ParentAuthInfoBottomSheetViewModel.class)
      public static boolean provide() {
         return Integer.parseInt(StringDecoder.decode(new byte[]{-124}, -1917510284, -1891657597, 1723636171, false)) > 0;
      }
   }
}
