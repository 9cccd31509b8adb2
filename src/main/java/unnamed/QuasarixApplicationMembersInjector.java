package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ib.android.smcard.QuasarixApplication;

/**
 * Fills the two fields of an existing QuasarixApplication from their providers. It does not create
 * the instance.
 */
public final class QuasarixApplicationMembersInjector implements MembersInjector<QuasarixApplication> {
  public final Provider<ActivityLifecycleTracker> firstDependency;

  public final Provider<SdkInitializer> secondDependency;

  public QuasarixApplicationMembersInjector(
      Provider<ActivityLifecycleTracker> firstDependency,
      Provider<SdkInitializer> secondDependency) {
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }

  public static MembersInjector<QuasarixApplication> create(
      Provider<ActivityLifecycleTracker> firstDependency,
      Provider<SdkInitializer> secondDependency) {
    return new QuasarixApplicationMembersInjector(firstDependency, secondDependency);
  }

  public static void injectFirstDependency(
      QuasarixApplication instance, ActivityLifecycleTracker firstDependency) {
    // Writes the field directly with no null check, so a null tracker is stored as is.
    instance.lifeCycleCallbacks = firstDependency;
  }

  public static void injectSecondDependency(
      QuasarixApplication instance, SdkInitializer secondDependency) {
    instance.belbeNiaManager = secondDependency;
  }

  @Override
  public void injectMembers(QuasarixApplication instance) {
    try {
      // The tracker is fetched and stored before the initializer's provider is called. If that
      // later fetch or cast throws, lifeCycleCallbacks stays set and belbeNiaManager is left
      // untouched.
      Object tracker = CallDispatcher.dispatch(
          firstDependency, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(
              -530414487, new byte[]{81}, 2035238494, false)) > 1 ? 1 : 0]);
      injectFirstDependency(instance, (ActivityLifecycleTracker) tracker);
      Object initializer = CallDispatcher.dispatch(
          secondDependency, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(
              -530414487, new byte[]{81}, 2035238494, false)) <= 1 ? 0 : 1]);
      injectSecondDependency(instance, (SdkInitializer) initializer);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so this cast checks nothing. Checked exceptions leave undeclared.
    throw (T) thrown;
  }
}
