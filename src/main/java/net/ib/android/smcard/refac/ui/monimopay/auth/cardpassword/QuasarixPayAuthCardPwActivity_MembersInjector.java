/*
 * Fills five injected fields of the activity from stored providers. create() builds an injector
 * through dispatchFactory. injectMembers() routes through dispatchInjection to the branch that
 * calls get() on each provider in a fixed order. Three values are written through
 * ActivityFieldInjector. The other two go through injectAppCardManager and injectConfigValue,
 * which loop back into dispatchFactory to assign the fields directly. Both dispatchers reduce
 * their code modulo a divisor derived from ConstantProvider.value(), and any unmatched result
 * silently returns null.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;

import dagger.MembersInjector;

import javax.inject.Provider;

import kh.ActivityFieldInjector;
import kh.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;

public final class QuasarixPayAuthCardPwActivity_MembersInjector implements MembersInjector {
  /**
   * Providers are kept instead of values, so each injection calls get() afresh; whether that
   * yields a shared or new object depends on the binding's scope.
   */
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<ConfigValue> configValueProvider;

  public QuasarixPayAuthCardPwActivity_MembersInjector(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<ConfigValue> configValueProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.configValueProvider = configValueProvider;
  }

  public static MembersInjector<QuasarixPayAuthCardPwActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<ConfigValue> configValueProvider) {
    // The five providers must be passed in this order, because the constructing branch reads them
    // positionally from args. If the code misses that branch, the result is null.
    return (MembersInjector) dispatchFactory(19151, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, appCardManagerProvider, configValueProvider);
  }

  private Object dispatchInjection(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      // Fields are written in this order: mission manager, tamper repository, media player
      // controller, app card manager, then config value. A provider whose get() throws leaves the
      // fields after it unset.
      case 1: {
        QuasarixPayAuthCardPwActivity instance = (QuasarixPayAuthCardPwActivity) args[0];
        ActivityFieldInjector.injectMissionManager(instance, missionManagerProvider.get());
        ActivityFieldInjector.injectTamperRepository(instance, tamperRepositoryProvider.get());
        ActivityFieldInjector.injectMediaPlayerController(instance, mediaPlayerControllerProvider.get());
        injectAppCardManager(instance, appCardManagerProvider.get());
        injectConfigValue(instance, configValueProvider.get());
        return null;
      }
      case 4718:
        // The cast requires an activity instance; any other object throws ClassCastException here.
        injectMembers((QuasarixPayAuthCardPwActivity) args[0]);
        return null;
      // Unrecognised codes do nothing, so a code that misses the injection branch leaves every
      // field untouched without any error.
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return dispatchInjection(code, args);
  }

  /**
   * This is the untyped MembersInjector entry point; it forwards the instance as args[0] like the
   * typed overload does.
   */
  @Override
  public void injectMembers(Object instance) {
    dispatchInjection(244068, instance);
  }

  public void injectMembers(QuasarixPayAuthCardPwActivity instance) {
    // The literal 1 reduces to 1 whenever the divisor's magnitude exceeds 1, so this overload
    // reaches the field-setting branch. With a magnitude of 1 it would reduce to 0 and fall to
    // default.
    dispatchInjection(1, instance);
  }

  public static void injectAppCardManager(QuasarixPayAuthCardPwActivity instance,
      AppCardManager appCardManager) {
    // The instance goes in args[0] and the value in args[1], matching the assignment branch that
    // reads them.
    dispatchFactory(296798, instance, appCardManager);
  }

  public static void injectConfigValue(QuasarixPayAuthCardPwActivity instance,
      ConfigValue configValue) {
    dispatchFactory(191485, instance, configValue);
  }

  /**
   * Arguments are untyped, so a wrong count or order surfaces only as a ClassCastException or
   * ArrayIndexOutOfBoundsException inside the chosen branch.
   */
  public static Object dispatchFactory(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        Provider<MissionManager> missionManagerProvider = (Provider<MissionManager>) args[0];
        Provider<TamperRepository> tamperRepositoryProvider = (Provider<TamperRepository>) args[1];
        Provider<MediaPlayerController> mediaPlayerControllerProvider = (Provider<MediaPlayerController>) args[2];
        Provider<AppCardManager> appCardManagerProvider = (Provider<AppCardManager>) args[3];
        Provider<ConfigValue> configValueProvider = (Provider<ConfigValue>) args[4];
        return new QuasarixPayAuthCardPwActivity_MembersInjector(missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, appCardManagerProvider, configValueProvider);
      }
      case 4: {
        QuasarixPayAuthCardPwActivity instance = (QuasarixPayAuthCardPwActivity) args[0];
        com.belrelor.appcard.AppCardManager appCardManager = (com.belrelor.appcard.AppCardManager) args[1];
        // The field is assigned directly, so it must stay accessible from this package.
        instance.appCardManager = appCardManager;
        return null;
      }
      case 5: {
        QuasarixPayAuthCardPwActivity instance = (QuasarixPayAuthCardPwActivity) args[0];
        com.belrelor.appcard.data.config.ConfigValue configValue = (com.belrelor.appcard.data.config.ConfigValue) args[1];
        instance.configValue = configValue;
        return null;
      }
      default:
        return null;
    }
  }
}
