package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * The entry to the app's Hilt graph that Hilt_QuasarixApplication builds:
 * AppComponents.newBuilder().applicationContextModule(...).build(). The graph itself is
 * ApplicationComponent.AppComponentImpl (with ActivityComponentBuilders and the component
 * declarations of QuasarixHiltComponents); this holder only gives its builder and the base types
 * the implementations extend.
 */
public final class AppComponents {
  private AppComponents() {
  }

  /** Each call returns a fresh builder; no state is shared between builders. */
  public static Builder newBuilder() {
    return new Builder();
  }

  /** The root (singleton) component that ApplicationComponent.AppComponentImpl implements. */
  public abstract static class AppComponentBase extends QuasarixHiltComponents.ApplicationComponent {
  }

  /** The view-model component that the graph's view-model component implementations extend. */
  public abstract static class ViewModelC extends QuasarixHiltComponents.ViewModelSubcomponent {
  }

  /**
   * The application context module is required; PayMoverModule is optional and made fresh when not
   * given (it has no state).
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private PayMoverModule payMoverModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule module) {
      this.applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder payMoverModule(PayMoverModule module) {
      this.payMoverModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (payMoverModule == null) {
        payMoverModule = new PayMoverModule();
      }
      return new ApplicationComponent.AppComponentImpl(applicationContextModule, payMoverModule);
    }
  }
}
