/*
 * Fills the injected fields of a QuasarixCertIssueActivity from four providers held in final
 * fields. injectMembers routes through injectAll. Its filling branch calls get() on each provider
 * in turn, hands the mission manager, tamper repository and media player controller to
 * BaseActivityInjector, and then sets privateXSignMgr through injectPrivateXSignMgr. The static
 * createOrSetField serves both create, which builds the injector from four providers, and
 * injectPrivateXSignMgr, which writes the field directly. In every dispatch method the branch is
 * chosen by the remainder of the key.
 */
package net.ib.android.smcard.refac.ui.certification.certissue;

import dagger.MembersInjector;

import javax.inject.Provider;

import shared.BaseActivityInjector;
import shared.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr;

public final class QuasarixCertIssueActivity_MembersInjector implements MembersInjector<QuasarixCertIssueActivity> {
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<PrivateXSignMgr> privateXSignMgrProvider;

  public QuasarixCertIssueActivity_MembersInjector(Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<PrivateXSignMgr> privateXSignMgrProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.privateXSignMgrProvider = privateXSignMgrProvider;
  }

  /**
   * Arguments are positional and cast without checks: the construction branch expects four
   * Providers in the order missionManager, tamperRepository, mediaPlayerController,
   * privateXSignMgr. A non-Provider argument throws ClassCastException here, while a Provider of
   * the wrong type is accepted and fails only later, when its value is used.
   */
  public static java.lang.Object createOrSetField(int key, java.lang.Object... args) {
    int index = key % (0x67230008 ^ ConstantProvider.get());
    switch (index) {
      case 3:
        Provider<MissionManager> missionManagerProvider = (Provider<MissionManager>)args[0];
        Provider<TamperRepository> tamperRepositoryProvider = (Provider<TamperRepository>)args[1];
        Provider<MediaPlayerController> mediaPlayerControllerProvider = (Provider<MediaPlayerController>)args[2];
        Provider<PrivateXSignMgr> privateXSignMgrProvider = (Provider<PrivateXSignMgr>)args[3];
        return new QuasarixCertIssueActivity_MembersInjector(missionManagerProvider,tamperRepositoryProvider,mediaPlayerControllerProvider,privateXSignMgrProvider);
      case 4:
        // The setting branch expects the activity and then the PrivateXSignMgr; after the
        // assignment it falls into default and returns null.
        QuasarixCertIssueActivity instance = (QuasarixCertIssueActivity)args[0];
        PrivateXSignMgr privateXSignMgr = (PrivateXSignMgr)args[1];
        instance.privateXSignMgr = privateXSignMgr;
      default:
        return null;
    }
  }

  /**
   * The filling branch reads args[0] as the activity; the other named branch calls injectMembers,
   * which re-enters this method with its own key.
   */
  private java.lang.Object injectAll(int key, java.lang.Object... args) {
    int index = key % (0x67230008 ^ ConstantProvider.get());
    switch (index) {
      case 1:
        QuasarixCertIssueActivity instance = (QuasarixCertIssueActivity)args[0];
        // The three base-class fields are set before the activity's own privateXSignMgr field,
        // each from a fresh provider get() call.
        BaseActivityInjector.injectMissionManager(instance,missionManagerProvider.get());
        BaseActivityInjector.injectTamperRepository(instance,tamperRepositoryProvider.get());
        BaseActivityInjector.injectMediaPlayerController(instance,mediaPlayerControllerProvider.get());
        QuasarixCertIssueActivity_MembersInjector.injectPrivateXSignMgr(instance,privateXSignMgrProvider.get());
        return null;
      case 4718:
        injectMembers((QuasarixCertIssueActivity) args[0]);
      default:
        return null;
    }
  }

  public static MembersInjector<QuasarixCertIssueActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<PrivateXSignMgr> privateXSignMgrProvider) {
    // The result is cast to MembersInjector; if the key does not reach the construction branch,
    // createOrSetField yields null and create returns null.
    return (MembersInjector<QuasarixCertIssueActivity>) createOrSetField(785071, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, privateXSignMgrProvider);
  }

  public static void injectPrivateXSignMgr(QuasarixCertIssueActivity instance,
      PrivateXSignMgr privateXSignMgr) {
    // The null returned by the setting branch is discarded.
    createOrSetField(564870, instance,privateXSignMgr);
  }

  public java.lang.Object dispatch(int key, java.lang.Object... args) {
    return injectAll(key, args);
  }

  @Override
  public void injectMembers(QuasarixCertIssueActivity instance) {
    injectAll(631885, instance);
  }
}
