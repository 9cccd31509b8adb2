package unnamed;

import com.quasarix.base.BaseDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link BaseDialog}.
 */
public final class BaseDialogInjector implements MembersInjector<BaseDialog> {
  public final Provider<ActivityNavigator> navigatorProvider;

  public BaseDialogInjector(Provider<ActivityNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseDialog> create(Provider<ActivityNavigator> navigatorProvider) {
    return new BaseDialogInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    // Only the navigator is injected. If the provider or the parse fails, mover keeps its old
    // value and the exception leaves unwrapped.
    try {
      // The provider is resolved through the dispatcher; the decoded value sizes the argument array.
      injectNavigator(instance, (ActivityNavigator) CallDispatcher.dispatch(navigatorProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(
          1175554232, new byte[]{17}, -840863453, -247675077, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static void injectNavigator(BaseDialog instance, ActivityNavigator navigator) {
    // The navigator is stored in mover with no null check.
    instance.mover = navigator;
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
