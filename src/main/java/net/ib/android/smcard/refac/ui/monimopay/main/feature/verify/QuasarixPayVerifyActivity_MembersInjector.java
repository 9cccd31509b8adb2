/*
 * Injects five dependencies into the verify activity. Three go through shared
 * ActivityMembersInjector helpers, and two, the auth and app-card managers, are written straight
 * into the activity's fields. Each Provider is stored at construction and queried with get on
 * every injection. Instance calls go through handle and static ones through dispatchField. Both
 * reduce their selector modulo 0x67230008 XOR ConstantProvider.value(), and an unmatched remainder
 * does nothing and returns null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import shared.ActivityMembersInjector;
import shared.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.AuthManager;

public final class QuasarixPayVerifyActivity_MembersInjector implements MembersInjector {
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public QuasarixPayVerifyActivity_MembersInjector(Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppCardManager> appCardManagerProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.authManagerProvider = authManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }


  @Override
  public void injectMembers(Object instance) {
    handle(378104, instance);
  }

  public void injectMembers(QuasarixPayVerifyActivity instance) {
    handle(813791, instance);
  }

  /**
   * Case 1 performs the injection, and case 4718 re-enters through the typed injectMembers.
   * objects[0] must be the activity; another type throws ClassCastException, and an empty array
   * throws ArrayIndexOutOfBoundsException.
   */
  private Object handle(int i, Object... objects) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        QuasarixPayVerifyActivity quasarixPayVerifyActivity = (QuasarixPayVerifyActivity) objects[0];
        // Providers are read in a fixed order, missions first and app card last, so a provider
        // that throws stops injection with the earlier fields already set.
        ActivityMembersInjector.injectMissionManager(quasarixPayVerifyActivity, missionManagerProvider.get());
        ActivityMembersInjector.injectTamperRepository(quasarixPayVerifyActivity, tamperRepositoryProvider.get());
        ActivityMembersInjector.injectMediaPlayerController(quasarixPayVerifyActivity, mediaPlayerControllerProvider.get());
        injectAuthManager(quasarixPayVerifyActivity, authManagerProvider.get());
        injectAppCardManager(quasarixPayVerifyActivity, appCardManagerProvider.get());
        break;
      case 4718:
        injectMembers((QuasarixPayVerifyActivity) objects[0]);
        break;
    }
    return null;
  }

  public static MembersInjector<QuasarixPayVerifyActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppCardManager> appCardManagerProvider) {
    // The arguments passed here must be in the same order as the indexes that case 3 reads from
    // objects.
    return (MembersInjector<QuasarixPayVerifyActivity>)dispatchField(382963, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, authManagerProvider, appCardManagerProvider);

  }

  /**
   * Case 3 builds an injector from five providers in constructor order, case 4 assigns the app
   * card manager and case 5 the auth manager. Cases 4 and 5 expect the activity at index 0 and the
   * value at index 1.
   */
  public static Object dispatchField(int i, Object... objects) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        return new QuasarixPayVerifyActivity_MembersInjector(
                (Provider<MissionManager>) objects[0],
                (Provider<TamperRepository>) objects[1],
                (Provider<MediaPlayerController>) objects[2],
                (Provider<AuthManager>) objects[3],
                (Provider<AppCardManager>) objects[4]);
      case 4:
        QuasarixPayVerifyActivity instance = (QuasarixPayVerifyActivity) objects[0];
        AppCardManager appCardManager = (AppCardManager) objects[1];
        instance.appCardManager = appCardManager;
        break;
      case 5:
        QuasarixPayVerifyActivity instance1 = (QuasarixPayVerifyActivity) objects[0];
        AuthManager authManager = (AuthManager) objects[1];
        instance1.authManager = authManager;
        break;
    }
    return null;
  }

  public static void injectAppCardManager(QuasarixPayVerifyActivity instance,
      AppCardManager appCardManager) {
    dispatchField(38300, instance, appCardManager);
  }

  public static void injectAuthManager(QuasarixPayVerifyActivity instance, AuthManager authManager) {
    dispatchField(229781, instance, authManager);
  }

  public Object dispatch(int i, Object... objects) {
    return handle(i, objects);
  }
}
