/*
 * Injects a QuasarixPayRegisterActivity's dependencies from eight providers. The constructor and
 * create store the providers, and injectMembers reaches performInjection, whose injecting branch
 * pulls one value from each provider and writes it into the activity. The three BaseActivity2
 * fields go through BaseActivity2_MembersInjector. The five fields declared on the activity go
 * through the static inject methods, which forward to createOrSetField. Every switch picks its
 * branch by the key's remainder modulo a divisor derived from ConstantProvider.getValue(), so a
 * key only works together with that value.
 */
package net.ib.android.smcard.refac.ui.monimopay.register;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;

import dagger.MembersInjector;

import javax.inject.Provider;

import base.BaseActivity2_MembersInjector;
import base.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.LogRepository;
import net.ib.android.smcard.refac.repository.TamperRepository;

/**
 * Fills the injectable fields of a QuasarixPayRegisterActivity from eight providers. The three
 * BaseActivity2 fields are set through BaseActivity2_MembersInjector, and the five fields of this
 * activity are set through createOrSetField.
 */
public final class QuasarixPayRegisterActivity_MembersInjector implements MembersInjector {
    /**
     * Providers are held rather than values, so each injection calls get() afresh, and whether two
     * activities share an instance depends on each provider.
     */
    public final Provider<MissionManager> missionManagerProvider;
    public final Provider<TamperRepository> tamperRepositoryProvider;
    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    public final Provider<ArsCallReceiver> arsCallReceiverProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<NetConfigManager> netConfigManagerProvider;
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<LogRepository> logRepositoryProvider;
    public QuasarixPayRegisterActivity_MembersInjector(Provider<MissionManager> missionManagerProvider, Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider, Provider<ArsCallReceiver> arsCallReceiverProvider, Provider<ConfigValue> configValueProvider, Provider<NetConfigManager> netConfigManagerProvider, Provider<AppCardManager> appCardManagerProvider, Provider<LogRepository> logRepositoryProvider) {
        this.missionManagerProvider = missionManagerProvider;
        this.tamperRepositoryProvider = tamperRepositoryProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.arsCallReceiverProvider = arsCallReceiverProvider;
        this.configValueProvider = configValueProvider;
        this.netConfigManagerProvider = netConfigManagerProvider;
        this.appCardManagerProvider = appCardManagerProvider;
        this.logRepositoryProvider = logRepositoryProvider;
    }
    /**
     * Passes the eight providers in constructor order, because createOrSetField's constructing
     * branch reads them back by position, args[0] through args[7]; reordering the arguments here
     * without changing that branch would mix up the fields. If the key reaches no branch, the
     * result is null.
     */
    public static MembersInjector<QuasarixPayRegisterActivity> create(Provider<MissionManager> missionManagerProvider, Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider, Provider<ArsCallReceiver> arsCallReceiverProvider, Provider<ConfigValue> configValueProvider, Provider<NetConfigManager> netConfigManagerProvider, Provider<AppCardManager> appCardManagerProvider, Provider<LogRepository> logRepositoryProvider) {
        return (MembersInjector) createOrSetField(411685, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, arsCallReceiverProvider, configValueProvider, netConfigManagerProvider, appCardManagerProvider, logRepositoryProvider);
    }
    /**
     * Each setter passes the target activity first and the value second, because the field-setting
     * branches of createOrSetField read args[0] as the activity and args[1] as the value.
     */
    public static void injectArsCallReceiver(QuasarixPayRegisterActivity instance, ArsCallReceiver arsCallReceiver) {
    createOrSetField(737203, instance, arsCallReceiver);
    }
    public static void injectConfigValue(QuasarixPayRegisterActivity instance, ConfigValue configValue) {
    createOrSetField(852092, instance, configValue);
    }
    public static void injectNetConfigManager(QuasarixPayRegisterActivity instance, NetConfigManager netConfigManager) {
    createOrSetField(785076, instance, netConfigManager);
    }
    public static void injectAppCardManager(QuasarixPayRegisterActivity instance, AppCardManager appCardManager) {
    createOrSetField(201058, instance, appCardManager);
    }
    public static void injectLogRepository(QuasarixPayRegisterActivity instance, LogRepository logRepository) {
    createOrSetField(947833, instance, logRepository);
    }
    /**
     * The untyped entry point used through the MembersInjector interface. It wraps the instance as
     * args[0] for performInjection.
     */
    @Override
    public void injectMembers(Object instance) {
        performInjection(282364, instance);
    }
    /**
     * The typed overload also wraps the instance as args[0] for performInjection.
     */
    public void injectMembers(QuasarixPayRegisterActivity instance) {
        performInjection(842513, instance);
    }
    /**
     * In args, args[0] must be the activity, because the injection branches cast it to
     * QuasarixPayRegisterActivity.
     */
    public Object dispatch(int key, Object... args) {
      // An Object[] passed to a varargs parameter is passed as is and not wrapped again, so the
      // caller's array reaches performInjection unchanged.
      return performInjection(key, args);
    }
    // Selects the action by the remainder of the dispatch key
    private Object performInjection(int key, Object... args) {
        // The branch is chosen by key modulo a divisor formed from a fixed mask and
        // ConstantProvider.getValue(). With a positive key the Java remainder is non-negative. If
        // the divisor is zero, % throws ArithmeticException. A remainder that matches no case
        // falls through and returns null without injecting anything.
        switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1: {
                QuasarixPayRegisterActivity instance = (QuasarixPayRegisterActivity) args[0];
                // The three base-class fields are filled first and this class's own fields after
                // them, and each provider's get() is called exactly once per injection.
                BaseActivity2_MembersInjector.injectMissionManager(instance, missionManagerProvider.get());
                BaseActivity2_MembersInjector.injectTamperRepository(instance, tamperRepositoryProvider.get());
                BaseActivity2_MembersInjector.injectMediaPlayerController(instance, mediaPlayerControllerProvider.get());
                injectArsCallReceiver(instance, arsCallReceiverProvider.get());
                injectConfigValue(instance, configValueProvider.get());
                injectNetConfigManager(instance, netConfigManagerProvider.get());
                injectAppCardManager(instance, appCardManagerProvider.get());
                injectLogRepository(instance, logRepositoryProvider.get());
                return null;
            }
            case 4718: {
                // Hands the untyped call to the typed overload. The cast throws ClassCastException
                // if args[0] is not a QuasarixPayRegisterActivity.
                injectMembers((QuasarixPayRegisterActivity) args[0]);
                return null;
            }
        }
        return null;
    }
    /**
     * A static switchboard shared by create and the five inject methods. Case 3 builds an injector
     * from eight providers, and cases 4 to 8 each assign one field on the activity in args[0].
     */
    public static Object createOrSetField(int key, Object... args) {
        switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3: {
                // These casts to raw Provider are unchecked, so a provider of the wrong type is
                // not caught here and fails only when its value is later cast or used.
                Provider missionManagerProvider = (Provider) args[0];
                Provider tamperRepositoryProvider = (Provider) args[1];
                Provider<MediaPlayerController> mediaPlayerControllerProvider = (Provider) args[2];
                Provider<ArsCallReceiver> arsCallReceiverProvider = (Provider) args[3];
                Provider<ConfigValue> configValueProvider = (Provider) args[4];
                Provider<NetConfigManager> netConfigManagerProvider = (Provider) args[5];
                Provider<AppCardManager> appCardManagerProvider = (Provider) args[6];
                Provider<LogRepository> logRepositoryProvider = (Provider) args[7];
                return new QuasarixPayRegisterActivity_MembersInjector(missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, arsCallReceiverProvider, configValueProvider, netConfigManagerProvider, appCardManagerProvider, logRepositoryProvider);
            }
            // Writes the field directly. A wrong argument type throws ClassCastException before
            // any assignment, so the field keeps its old value.
            case 4: {
                ((QuasarixPayRegisterActivity) args[0]).appCardManager = (AppCardManager) args[1];
                return null;
            }
            case 5: {
                ((QuasarixPayRegisterActivity) args[0]).arsCallReceiver = (ArsCallReceiver) args[1];
                return null;
            }
            case 6: {
                ((QuasarixPayRegisterActivity) args[0]).configValue = (ConfigValue) args[1];
                return null;
            }
            case 7: {
                ((QuasarixPayRegisterActivity) args[0]).logRepository = (LogRepository) args[1];
                return null;
            }
            case 8: {
                ((QuasarixPayRegisterActivity) args[0]).netConfigManager = (NetConfigManager) args[1];
                return null;
            }
            // An unmatched remainder silently does nothing, so a setter call whose key misses
            // leaves the field unset and gives no error.
            default:
                return null;
        }
    }
}
