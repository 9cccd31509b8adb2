/*
 * Fills the injectable fields of a QuasarixPayOneStopActivity from six Providers. injectMembers
 * passes the activity to dispatchMembers. Its main case calls get() once on each Provider and
 * writes three values through the ActivityMembersInjector helpers and three through this class's
 * static inject methods. Those static methods and create go through dispatchInjection, which
 * either builds a new injector or assigns one field directly on the activity. Flags that reduce to
 * no case do nothing and return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.register;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import runtime.ActivityMembersInjector;
import runtime.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.LogRepository;
import net.ib.android.smcard.refac.repository.TamperRepository;

public final class QuasarixPayOneStopActivity_MembersInjector implements MembersInjector {
  /**
   * The six Providers are kept in the order that create and the constructor take them, and each
   * has get() called on it once per injection.
   */
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<ArsCallReceiver> arsCallReceiverProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<LogRepository> logRepositoryProvider;

  public QuasarixPayOneStopActivity_MembersInjector(Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<ArsCallReceiver> arsCallReceiverProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<LogRepository> logRepositoryProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.arsCallReceiverProvider = arsCallReceiverProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.logRepositoryProvider = logRepositoryProvider;
  }

  // Selects the instance operation by the flag modulo the runtime value.
  private Object dispatchMembers(int flag, Object... args) {
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    case 1:
      // args[0] is cast to the activity before each Provider is read. A missing argument throws
      // ArrayIndexOutOfBoundsException, and a non-activity throws ClassCastException before any
      // field is set.
      ActivityMembersInjector.injectMissionManager((QuasarixPayOneStopActivity) args[0], this.missionManagerProvider.get());
      ActivityMembersInjector.injectTamperRepository((QuasarixPayOneStopActivity) args[0], this.tamperRepositoryProvider.get());
      ActivityMembersInjector.injectMediaPlayerController((QuasarixPayOneStopActivity) args[0], this.mediaPlayerControllerProvider.get());
      // The last three fields are set through this class's static methods, each of which goes
      // through dispatchInjection instead of assigning here.
      injectArsCallReceiver((QuasarixPayOneStopActivity) args[0], this.arsCallReceiverProvider.get());
      injectAppCardManager((QuasarixPayOneStopActivity) args[0], this.appCardManagerProvider.get());
      injectLogRepository((QuasarixPayOneStopActivity) args[0], this.logRepositoryProvider.get());
    return null;
    // This case re-enters injectMembers, whose own flag is dispatched again.
    case 4718: injectMembers((QuasarixPayOneStopActivity) args[0]);
    return null;
    default: return null;
    }
  }

  public static MembersInjector<QuasarixPayOneStopActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<ArsCallReceiver> arsCallReceiverProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<LogRepository> logRepositoryProvider) {
    // The unchecked cast relies on the dispatcher returning an injector; an unmatched flag gives
    // null.
    return (MembersInjector<QuasarixPayOneStopActivity>) dispatchInjection(631887, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, arsCallReceiverProvider, appCardManagerProvider, logRepositoryProvider);
  }

  public static void injectArsCallReceiver(QuasarixPayOneStopActivity instance,
      ArsCallReceiver arsCallReceiver) {
    dispatchInjection(402113, instance, arsCallReceiver);
  }

  public static void injectAppCardManager(QuasarixPayOneStopActivity instance,
      AppCardManager appCardManager) {
    dispatchInjection(737202, instance, appCardManager);
  }

  public static void injectLogRepository(QuasarixPayOneStopActivity instance,
      LogRepository logRepository) {
    dispatchInjection(354244, instance, logRepository);
  }

  // Selects the static operation by the flag modulo the runtime value.
  public static Object dispatchInjection(int flag, Object... args) {
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    // The casts check only that each argument is a Provider. The element type is erased, so a
    // mismatch shows up only when a provided value is used.
    case 3: return new QuasarixPayOneStopActivity_MembersInjector(
    (Provider<MissionManager>) args[0], (Provider<TamperRepository>) args[1], (Provider<MediaPlayerController>) args[2], (Provider<ArsCallReceiver>) args[3], (Provider<AppCardManager>) args[4], (Provider<LogRepository>) args[5]);
    // Each field case writes straight to an activity field, so those fields must not be private,
    // because this class reads them from outside the activity.
    case 4: ((QuasarixPayOneStopActivity) args[0]).appCardManager = (AppCardManager) args[1];
    return null;
    case 5: ((QuasarixPayOneStopActivity) args[0]).arsCallReceiver = (ArsCallReceiver) args[1];
    return null;
    case 6: ((QuasarixPayOneStopActivity) args[0]).logRepository = (LogRepository) args[1];
    return null;
    default: return null;
    }
  }

  public Object dispatch(int flag, Object... args) {
    return dispatchMembers(flag, args);
  }

  @Override
  public void injectMembers(Object instance) {
    // Raw-typed override that MembersInjector requires. It passes the object on unchecked, so a
    // wrong type fails at the cast inside the dispatcher.
    dispatchMembers(110032, instance);
  }

  public void injectMembers(QuasarixPayOneStopActivity instance) {
    // Typed overload that shares the dispatcher with the raw override but uses its own flag.
    dispatchMembers(315943, instance);
  }
}
