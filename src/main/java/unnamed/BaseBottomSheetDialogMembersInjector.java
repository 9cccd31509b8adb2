/*
 * Dagger members injector that sets the mover field of a BaseBottomSheetDialog. injectMembers
 * fetches an ActivityNavigator from its provider through the PROVIDER_GET dispatch and hands it to
 * the static injectMover, which assigns it directly.
 */
package unnamed;

import com.quasarix.base.BaseBottomSheetDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogMembersInjector implements MembersInjector<BaseBottomSheetDialog> {
  public final Provider<ActivityNavigator> navigatorProvider;

  public BaseBottomSheetDialogMembersInjector(Provider<ActivityNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseBottomSheetDialog> create(
      Provider<ActivityNavigator> navigatorProvider) {
    return new BaseBottomSheetDialogMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialog instance) {
    try {
      // The dispatch result is cast to ActivityNavigator when passed on, so a provider yielding
      // another type throws ClassCastException before the field is touched.
      Object navigator = MethodDispatcher.invoke(navigatorProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decrypt(1460027610, -1584208440, new byte[]{-95}, false))
              <= 1 ? 0 : 1]);
      injectMover(instance, (ActivityNavigator) navigator);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Writes the field with no dispatch and no check, so a null mover is stored as given; a null
   * instance throws NullPointerException.
   */
  public static void injectMover(BaseBottomSheetDialog instance, ActivityNavigator mover) {
    instance.mover = mover;
  }

  // Lets checked exceptions from the dispatcher pass through unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
