/*
 * Fills the injectable fields of QuasarixPayMainActivity from seven providers. The static create
 * path builds an injector holding those providers. injectMembers then calls get() on each provider
 * and stores the results on the activity. Three values go through FieldInjector and four through
 * static setters on this class. Every path, static or instance, goes through a dispatcher that
 * reduces a fixed code modulo a runtime divisor; the static setters and create share
 * dispatchMembers, while injection uses dispatchInjection. The positional argument order in each
 * call has to match the indexes read in the matching case.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;

import dagger.MembersInjector;

import javax.inject.Provider;

import guard.ConstantProvider;
import guard.FieldInjector;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.AuthManager;

public final class QuasarixPayMainActivity_MembersInjector implements MembersInjector {
  /**
   * Providers are held rather than values, so each injectMembers call fetches values again through
   * get().
   */
  public final Provider<MissionManager> missionManagerProvider;
  public final Provider<TamperRepository> tamperRepositoryProvider;
  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<NetConfigManager> netConfigManagerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<ConfigValue> configValueProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only when injection
   * calls get() on it.
   */
  public QuasarixPayMainActivity_MembersInjector(Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<NetConfigManager> netConfigManagerProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<ConfigValue> configValueProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.authManagerProvider = authManagerProvider;
    this.netConfigManagerProvider = netConfigManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.configValueProvider = configValueProvider;
  }

  /**
   * Packs the seven providers into a varargs array in this exact order; dispatchMembers reads them
   * back by index 0 to 6.
   */
  public static MembersInjector<QuasarixPayMainActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AuthManager> authManagerProvider, Provider<NetConfigManager> netConfigManagerProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<ConfigValue> configValueProvider) {
    return (MembersInjector<QuasarixPayMainActivity>) dispatchMembers(631887,
         missionManagerProvider,  tamperRepositoryProvider,  mediaPlayerControllerProvider,  authManagerProvider,  netConfigManagerProvider,  appCardManagerProvider,  configValueProvider);
  }

  // The call code is reduced by a runtime modulus to pick the branch.
  private  Object dispatchInjection(int code, Object... args) {
    // Which case runs depends on the remainder against ConstantProvider.value(); codes that match
    // no case return null and do nothing.
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 4718:
           // Forwards the untyped argument to the typed overload, so both injectMembers entry
           // points end up in the same field-filling branch.
           injectMembers((QuasarixPayMainActivity) (Object) args[0]);
               break;
      case 1:
           QuasarixPayMainActivity instance=(QuasarixPayMainActivity) args[0];
                // The first three values are set through FieldInjector, which is shown only by
                // name here. The last four use this class's static setters.
                FieldInjector.injectMissionManager(instance, missionManagerProvider.get());
                FieldInjector.injectTamperRepository(instance, tamperRepositoryProvider.get());
                FieldInjector.injectMediaPlayerController(instance, mediaPlayerControllerProvider.get());
                // Each get() is called at the moment its field is set, so a provider that throws
                // leaves the earlier fields filled and the later ones untouched.
                QuasarixPayMainActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
                QuasarixPayMainActivity_MembersInjector.injectNetConfigManager(instance, netConfigManagerProvider.get());
                QuasarixPayMainActivity_MembersInjector.injectAppCardManager(instance, appCardManagerProvider.get());
                QuasarixPayMainActivity_MembersInjector.injectConfigValue(instance, configValueProvider.get());
        break;
    }
    return null;
  }

  public  Object dispatch(int code, Object... args) {
    return dispatchInjection(code,args);
  }

  @Override
  public  void injectMembers(Object quasarixPayMainActivity) {
    // The Object overload required by MembersInjector; a non-activity argument would fail on the
    // cast in the branch that does the injection.
    dispatchInjection(244068, quasarixPayMainActivity);
  }

  public  void injectMembers(QuasarixPayMainActivity instance) {
    dispatchInjection(545719, instance);
  }

  public static void injectAuthManager(QuasarixPayMainActivity instance, AuthManager authManager) {
    // Argument order is the activity, then the value, matching args[0] and args[1] in the setter
    // cases of dispatchMembers.
    dispatchMembers(47875, instance,  authManager);
  }

  public static void injectNetConfigManager(QuasarixPayMainActivity instance,
      NetConfigManager netConfigManager) {
    dispatchMembers(172339, instance,  netConfigManager);
  }

  public static void injectAppCardManager(QuasarixPayMainActivity instance,
      AppCardManager appCardManager) {
    dispatchMembers(526574, instance,  appCardManager);
  }

  public static void injectConfigValue(QuasarixPayMainActivity instance, ConfigValue configValue) {
    dispatchMembers(842518, instance,  configValue);
  }

  /**
   * Static dispatcher shared by create and the four setters. Each setter case casts args[0] to the
   * activity, writes args[1] into one field and returns null. Only the construction case returns
   * an object.
   */
  public static Object dispatchMembers(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 6: {
             QuasarixPayMainActivity quasarixPayMainActivity=(QuasarixPayMainActivity) args[0];
             quasarixPayMainActivity.configValue = (ConfigValue) args[1];
         break;
      }
      case 7: {
             QuasarixPayMainActivity quasarixPayMainActivity=(QuasarixPayMainActivity) args[0];
             quasarixPayMainActivity.netConfigManager = (NetConfigManager) args[1];
         break;
      }
      // Rebuilds the injector from the seven providers in the same order create packed them;
      // swapping two arguments would throw ClassCastException only when a provider's value is
      // used.
      case 3: {
            Provider<MissionManager> missionManagerProvider=( Provider<MissionManager>)args[0];
            Provider<TamperRepository> tamperRepositoryProvider=( Provider<TamperRepository>)args[1];
            Provider<MediaPlayerController> mediaPlayerControllerProvider=( Provider<MediaPlayerController>)args[2];
            Provider<AuthManager> authManagerProvider=( Provider<AuthManager>)args[3];
            Provider<NetConfigManager> netConfigManagerProvider=( Provider<NetConfigManager>)args[4];
            Provider<AppCardManager> appCardManagerProvider=( Provider<AppCardManager>)args[5];
            Provider<ConfigValue> configValueProvider=( Provider<ConfigValue>)args[6];
              return new QuasarixPayMainActivity_MembersInjector(missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, authManagerProvider, netConfigManagerProvider, appCardManagerProvider, configValueProvider);
      }
      case 5: {
             QuasarixPayMainActivity quasarixPayMainActivity=(QuasarixPayMainActivity) args[0];
             quasarixPayMainActivity.authManager = (AuthManager) args[1];
         break;
      }
      case 4: {
             QuasarixPayMainActivity quasarixPayMainActivity=(QuasarixPayMainActivity) args[0];
             quasarixPayMainActivity.appCardManager = (AppCardManager) args[1];
         break;
      }
    }
    // Reached after any setter case and for unmatched codes, so callers cannot tell a successful
    // write from a code that matched nothing.
    return null;
  }
}
