/*
 * Injects eight dependencies into an SMSAuthNumInputActivity. Providers given to create are stored
 * in fields. injectMembers goes through the instance handle, whose branch fetches one value from
 * each provider and writes it. Three values go through BaseActivityInjector for base-activity
 * fields, and five through this class's static inject methods. Each of those passes a fixed opcode
 * to handleStatic, where one branch assigns one field. All branching uses the opcode's remainder
 * modulo a runtime key, so a method does its work only when its opcode reduces to the matching
 * case.
 */
package net.ib.android.smcard.refac.ui.verification.smsauthnuminput;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import base.BaseActivityInjector;
import base.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.LogRepository;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;
import net.ib.android.smcard.solution.fido.FidoManager;
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr;

public final class SMSAuthNumInputActivity_MembersInjector implements MembersInjector {
  /**
   * Each provider is called once per injection, so whether instances are shared is decided by the
   * provider, not here.
   */
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<PrivateXSignMgr> privateXSignMgrProvider;

  public final Provider<LogRepository> logRepositoryProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<PaymentCardManager> paymentCardManagerProvider;

  /**
   * Stores the providers without checks; a null provider fails only when injection calls get() on
   * it.
   */
  public SMSAuthNumInputActivity_MembersInjector(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<PrivateXSignMgr> privateXSignMgrProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.privateXSignMgrProvider = privateXSignMgrProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.paymentCardManagerProvider = paymentCardManagerProvider;
  }

  public static MembersInjector<SMSAuthNumInputActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<PrivateXSignMgr> privateXSignMgrProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider) {
    // The literal 3 stays 3 after reduction whenever the divisor exceeds 3, which reaches the
    // branch that builds the injector.
    Object result = handleStatic(3, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, fidoManagerProvider, privateXSignMgrProvider, logRepositoryProvider, appCardManagerProvider, paymentCardManagerProvider);
    return (MembersInjector<SMSAuthNumInputActivity>) result;
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point for the untyped MembersInjector interface. The instance must be an
    // SMSAuthNumInputActivity for the injecting branch's cast to succeed.
    handle(215346, instance);
  }

  public void injectMembers(SMSAuthNumInputActivity instance) {
    // Typed entry point; the opcode's remainder still decides whether any field is written.
    handle(852087, instance);
  }

  public static void injectFidoManager(SMSAuthNumInputActivity instance,
      FidoManager fidoManager) {
    {
      // Writes a single field, independently of the other seven dependencies.
      handleStatic(220207, instance, fidoManager);
    }
  }

  public static void injectPrivateXSignMgr(SMSAuthNumInputActivity instance,
      PrivateXSignMgr privateXSignMgr) {
    {
      handleStatic(354246, instance, privateXSignMgr);
    }
  }

  public static void injectLogRepository(SMSAuthNumInputActivity instance,
      LogRepository logRepository) {
    {
      handleStatic(804222, instance, logRepository);
    }
  }

  public static void injectAppCardManager(SMSAuthNumInputActivity instance,
      AppCardManager appCardManager) {
    {
      handleStatic(76596, instance, appCardManager);
    }
  }

  public static void injectPaymentCardManager(SMSAuthNumInputActivity instance,
      PaymentCardManager paymentCardManager) {
    {
      handleStatic(67025, instance, paymentCardManager);
    }
  }

  // Static opcodes are reduced modulo a runtime key.
  public static Object handleStatic(int opcode, Object... args) {
    // Branch 3 builds an injector. Branches 4 to 8 each assign one field on args[0]:
    // appCardManager, fidoManager, logRepository, paymentCardManager and privateXSignMgr in that
    // order.
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 3:

        // Indices 0 to 7 must follow create's parameter order. These generic casts are unchecked,
        // so a misplaced provider surfaces only when its value is injected.
        Provider<MissionManager> missionProvider = (Provider<MissionManager>) args[0];
        Provider<TamperRepository> tamperProvider = (Provider<TamperRepository>) args[1];
        Provider<MediaPlayerController> mediaPlayerProvider = (Provider<MediaPlayerController>) args[2];
        Provider<FidoManager> fidoProvider = (Provider<FidoManager>) args[3];
        Provider<PrivateXSignMgr> xSignProvider = (Provider<PrivateXSignMgr>) args[4];
        Provider<LogRepository> logProvider = (Provider<LogRepository>) args[5];
        Provider<AppCardManager> appCardProvider = (Provider<AppCardManager>) args[6];
        Provider<PaymentCardManager> paymentCardProvider = (Provider<PaymentCardManager>) args[7];
        SMSAuthNumInputActivity_MembersInjector injector = new SMSAuthNumInputActivity_MembersInjector(missionProvider,
            tamperProvider, mediaPlayerProvider, fidoProvider, xSignProvider, logProvider, appCardProvider,
            paymentCardProvider);
        return injector;
      case 4:

        ((SMSAuthNumInputActivity) args[0]).appCardManager = (AppCardManager) args[1];
        break;
      case 5:

        ((SMSAuthNumInputActivity) args[0]).fidoManager = (FidoManager) args[1];
        break;
      case 6:

        ((SMSAuthNumInputActivity) args[0]).logRepository = (LogRepository) args[1];
        break;
      case 7:

        ((SMSAuthNumInputActivity) args[0]).paymentCardManager = (PaymentCardManager) args[1];
        break;

      case 8:

        ((SMSAuthNumInputActivity) args[0]).privateXSignMgr = (PrivateXSignMgr) args[1];
        break;

      default:
        return null;
    }
    // Field-assigning branches and unmatched remainders both return null, so callers cannot tell
    // whether a field was written.
    return null;
  }

  private Object handle(int opcode, Object... args) {
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 1:

        // Base-activity fields are injected first, then this activity's own. Each get() runs just
        // before its write, so a provider that throws leaves earlier fields set and later ones
        // untouched.
        SMSAuthNumInputActivity activity = (SMSAuthNumInputActivity) args[0];
        BaseActivityInjector.injectMissionManager(activity, missionManagerProvider.get());
        BaseActivityInjector.injectTamperRepository(activity, tamperRepositoryProvider.get());
        BaseActivityInjector.injectMediaPlayerController(activity, mediaPlayerControllerProvider.get());
        injectFidoManager(activity, fidoManagerProvider.get());
        injectPrivateXSignMgr(activity, privateXSignMgrProvider.get());
        injectLogRepository(activity, logRepositoryProvider.get());
        injectAppCardManager(activity, appCardManagerProvider.get());
        injectPaymentCardManager(activity, paymentCardManagerProvider.get());
        break;
      case 4718:

        // Recasts the argument and re-enters the typed injectMembers, whose own opcode decides
        // whether fields are written.
        injectMembers((SMSAuthNumInputActivity) args[0]);
        break;
      default:
        return null;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }
}
