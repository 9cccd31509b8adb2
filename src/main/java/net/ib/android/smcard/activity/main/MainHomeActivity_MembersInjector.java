/*
 * Injects six dependencies into a MainHomeActivity. Three go into fields inherited from
 * BaseActivity2 through that class's injector, and three are set directly on the activity. The
 * public create, injectMembers and per-field setters all route through two dispatchers. Each
 * dispatcher reduces its selector modulo a seed-derived divisor and picks a case. dispatchMembers
 * reads the stored providers, and dispatchInjection performs construction and single-field
 * assignments from explicit arguments.
 */
package net.ib.android.smcard.activity.main;

import com.belrelor.appcard.data.config.ConfigValue;

import dagger.MembersInjector;

import javax.inject.Provider;

import support.BaseActivity2_MembersInjector;
import support.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainHomeActivity_MembersInjector implements MembersInjector<MainHomeActivity> {
  // Each provider is queried once per injectMembers pass, so it decides whether the activity gets
  // shared or fresh objects.
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<NetConfigManager> netConfigManagerProvider;

  public final Provider<ConfigValue> configValueProvider;

  public final Provider<PaymentCardManager> paymentCardManagerProvider;

  public MainHomeActivity_MembersInjector(Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<NetConfigManager> netConfigManagerProvider, Provider<ConfigValue> configValueProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.netConfigManagerProvider = netConfigManagerProvider;
    this.configValueProvider = configValueProvider;
    this.paymentCardManagerProvider = paymentCardManagerProvider;
  }

  public static MembersInjector<MainHomeActivity> create(Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<NetConfigManager> netConfigManagerProvider, Provider<ConfigValue> configValueProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider) {
    // Arguments must follow the constructor's order because case 3 casts them by position.
    return (MembersInjector) dispatchInjection(9577, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, netConfigManagerProvider, configValueProvider, paymentCardManagerProvider);
  }

  @Override
  public void injectMembers(MainHomeActivity instance) {
    // Only the selector's remainder decides which case runs; an unmatched remainder does nothing.
    dispatchMembers(354239, instance);
  }

  public static void injectConfigValue(MainHomeActivity instance, ConfigValue configValue) {
    dispatchInjection(497852, instance, configValue);
  }

  public static void injectNetConfigManager(MainHomeActivity instance,
      NetConfigManager netConfigManager) {
    dispatchInjection(785073, instance, netConfigManager);
  }

  public static void injectPaymentCardManager(MainHomeActivity instance,
      PaymentCardManager paymentCardManager) {
    dispatchInjection(19154, instance, paymentCardManager);
  }

  // No default case exists, so any unmatched remainder leaves the activity untouched and returns
  // null.
  private Object dispatchMembers(int selector, Object... args) {
    switch (selector % (0x67230008 ^ ConstantProvider.seed())) {
      // Calls the public injectMembers again, which dispatches anew with its own fixed selector.
      case 4718:
        MainHomeActivity instance = (MainHomeActivity) args[0];
        injectMembers(instance);
      break;
      case 1:
        // The BaseActivity2 fields are filled first, then this activity's own fields, each from a
        // fresh provider get().
        MainHomeActivity instance0 = (MainHomeActivity) args[0];
        BaseActivity2_MembersInjector.injectMissionManager(instance0, missionManagerProvider.get());
        BaseActivity2_MembersInjector.injectTamperRepository(instance0, tamperRepositoryProvider.get());
        BaseActivity2_MembersInjector.injectMediaPlayerController(instance0, mediaPlayerControllerProvider.get());
        injectNetConfigManager(instance0, netConfigManagerProvider.get());
        injectConfigValue(instance0, configValueProvider.get());
        injectPaymentCardManager(instance0, paymentCardManagerProvider.get());
      break;
    }
    return null;
  }

  public static Object dispatchInjection(int selector, Object... args) {
    switch (selector % (0x67230008 ^ ConstantProvider.seed())) {
      // Setter cases expect the activity in slot 0 and the value in slot 1; a wrong type throws
      // ClassCastException.
      case 6:
        MainHomeActivity instance = (MainHomeActivity) args[0];
        PaymentCardManager paymentCardManager = (PaymentCardManager) args[1];
        instance.paymentCardManager = paymentCardManager;
      break;
      case 4:
        MainHomeActivity instance0 = (MainHomeActivity) args[0];
        ConfigValue configValue = (ConfigValue) args[1];
        instance0.configValue = configValue;
      break;
      case 3:
        // Case 3 expects six providers in constructor order and returns the new injector directly
        // instead of breaking.
        Provider<MissionManager> missionManagerProvider = (Provider<MissionManager>) args[0];
        Provider<TamperRepository> tamperRepositoryProvider = (Provider<TamperRepository>) args[1];
        Provider<MediaPlayerController> mediaPlayerControllerProvider = (Provider<MediaPlayerController>) args[2];
        Provider<NetConfigManager> netConfigManagerProvider = (Provider<NetConfigManager>) args[3];
        Provider<ConfigValue> configValueProvider = (Provider<ConfigValue>) args[4];
        Provider<PaymentCardManager> paymentCardManagerProvider = (Provider<PaymentCardManager>) args[5];
        return new MainHomeActivity_MembersInjector(missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, netConfigManagerProvider, configValueProvider, paymentCardManagerProvider);
      case 5:
        MainHomeActivity instance1 = (MainHomeActivity) args[0];
        NetConfigManager netConfigManager = (NetConfigManager) args[1];
        instance1.netConfigManager = netConfigManager;
      break;
    }
    // Setter cases and unmatched remainders all return null; only construction yields a value.
    return null;
  }

  // Exposes the member-injection dispatcher by selector.
  public Object dispatch(int selector, Object... args) {
    return dispatchMembers(selector, args);
  }
}
