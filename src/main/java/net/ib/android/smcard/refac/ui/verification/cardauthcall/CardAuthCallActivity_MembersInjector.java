/*
 * Fills CardAuthCallActivity's injected fields from five providers. The static create() builds the
 * injector through dispatchStatic. injectMembers routes into performInjection, whose populating
 * branch takes one value from each provider. It hands the first three values to
 * BaseActivityInjector and the last two to the static inject helpers, which assign the activity's
 * fields through dispatchStatic. Every dispatcher reduces its case id modulo 0x67230008 XOR
 * ConstantProvider.value(), so the branch taken depends on that value; an id whose remainder
 * matches no case does nothing and returns null.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import dagger.MembersInjector;

import javax.inject.Provider;

import core.BaseActivityInjector;
import core.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.solution.fido.FidoManager;
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr;

public final class CardAuthCallActivity_MembersInjector implements MembersInjector {
  /**
   * The providers are stored, not their values, and each injection calls get() on them again, so
   * every injectMembers pass receives whatever each provider yields at that moment.
   */
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<PrivateXSignMgr> privateXSignMgrProvider;

  /**
   * Stores the five providers in the order injection later reads them; no null checks are made, so
   * a null provider fails only when its get() is reached.
   */
  public CardAuthCallActivity_MembersInjector(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<FidoManager> fidoManagerProvider,
      Provider<PrivateXSignMgr> privateXSignMgrProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.privateXSignMgrProvider = privateXSignMgrProvider;
  }

  public static MembersInjector<CardAuthCallActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<FidoManager> fidoManagerProvider,
      Provider<PrivateXSignMgr> privateXSignMgrProvider) {
    // The result is cast to MembersInjector; if the id's remainder hits a branch that returns
    // null, create returns null instead of an injector.
    return (MembersInjector) dispatchStatic(172335, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, fidoManagerProvider, privateXSignMgrProvider);
  }

  public static Object dispatchStatic(int caseId, Object... parameters) {
    // A divisor of zero would throw ArithmeticException, and a negative caseId gives a
    // non-positive remainder that matches no case here.
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // Arguments are read by position, so callers must pass the providers in constructor order;
        // fewer than five throws ArrayIndexOutOfBoundsException and a wrong type throws
        // ClassCastException.
        Provider missionManagerProvider = (Provider)parameters[0];
        Provider tamperRepositoryProvider = (Provider)parameters[1];
        Provider mediaPlayerControllerProvider = (Provider)parameters[2];
        Provider fidoManagerProvider = (Provider)parameters[3];
        Provider privateXSignMgrProvider = (Provider)parameters[4];
        return new CardAuthCallActivity_MembersInjector(missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, fidoManagerProvider, privateXSignMgrProvider);
      }
      // Assigns the activity's field directly: parameters[0] is the activity and parameters[1] the
      // value, so the field must be visible from this package.
      case 4: {
        ((CardAuthCallActivity) parameters[0]).fidoManager = (FidoManager) parameters[1];
        break;
      }
      case 5: {
        ((CardAuthCallActivity) parameters[0]).privateXSignMgr = (PrivateXSignMgr) parameters[1];
        break;
      }
    }
    // The field-assignment branches break out to here, so they always yield null.
    return null;
  }

  private Object performInjection(int caseId, Object... parameters) {
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 1: {
        CardAuthCallActivity instance = (CardAuthCallActivity) parameters[0];
        // Base-class members are set first through BaseActivityInjector, then the two fields
        // specific to this activity; the providers' get() calls run in this order, which matters
        // if any provider has side effects.
        BaseActivityInjector.injectMissionManager(instance, missionManagerProvider.get());
        BaseActivityInjector.injectTamperRepository(instance, tamperRepositoryProvider.get());
        BaseActivityInjector.injectMediaPlayerController(instance, mediaPlayerControllerProvider.get());
        injectFidoManager(instance, fidoManagerProvider.get());
        injectPrivateXSignMgr(instance, privateXSignMgrProvider.get());
        return null;
      }
      case 4718: {
        // Hands off to the typed injectMembers, which re-enters performInjection with its own id.
        injectMembers((CardAuthCallActivity) parameters[0]);
        return null;
      }
    }
    return null;
  }

  /**
   * Public pass-through to performInjection, so any case id, including the populating one, can be
   * triggered by a caller holding this injector.
   */
  public Object dispatch(int caseId, Object... parameters) {
    return performInjection(caseId, parameters);
  }

  @Override
  public void injectMembers(Object instance) {
    // Raw MembersInjector entry point: the instance is not checked here and is cast to
    // CardAuthCallActivity inside the branch, so another type fails with ClassCastException.
    performInjection(684472, instance);
  }

  public void injectMembers(CardAuthCallActivity instance) {
    performInjection(947827, instance);
  }

  /**
   * Static so injection code can set the field without an injector instance; the assignment itself
   * happens in dispatchStatic.
   */
  public static void injectFidoManager(CardAuthCallActivity instance, FidoManager fidoManager) {
    dispatchStatic(660610, instance, fidoManager);
  }

  /**
   * Same pattern as injectFidoManager: dispatchStatic performs the actual field write.
   */
  public static void injectPrivateXSignMgr(CardAuthCallActivity instance,
      PrivateXSignMgr privateXSignMgr) {
    dispatchStatic(440409, instance, privateXSignMgr);
  }
}
