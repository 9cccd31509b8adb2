/*
 * Both nested modules key their entries by QuasarixCertificationIssueViewModel through
 * LazyClassKey, so that class is loaded only when a map lookup uses the key.
 */
package com.quasarix.auth.presentation.quasarix.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import unnamed.StringDecoder;

/**
 * Class key and boolean entry modules for QuasarixCertificationIssueViewModel, sharing one lazy
 * class key.
 */
public final class QuasarixCertificationIssueViewModel_HiltModules {
  private QuasarixCertificationIssueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the graph-built view model as the map value, so the graph must know how to
     * construct that class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuasarixCertificationIssueViewModel.class)
    public abstract ViewModel binds(QuasarixCertificationIssueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuasarixCertificationIssueViewModel.class)
    public static boolean provide() {
      // True only when the decoded text parses to an int above zero.
      return Integer.parseInt(StringDecoder.decode(-1073042375, -540119890, new byte[]{-108}, false)) > 0;
    }
  }
}
