/*
 * Builds and runs member injection for the certification main activity from four providers. create
 * and injectMembers pass fixed selectors into two switch-based helpers, and each selector is
 * reduced modulo 1730347016 XOR the runtime seed, so the matching case depends on that seed.
 * Member injection takes one value from each provider and hands the first three to the base
 * activity injector before it sets the activity's own signing manager field. Unmatched selectors
 * return null, so a call whose reduced selector hits no case does nothing.
 */
package net.ib.android.smcard.refac.ui.certification.certmain;

import dagger.MembersInjector;

import javax.inject.Provider;

import core.BaseActivityMembersInjector;
import core.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr;

public final class QuasarixCertMainActivity_MembersInjector implements MembersInjector {
  /**
   * Provider fields are set once in the constructor and read on every injection, so each inject
   * call can receive new instances unless a provider caches them.
   */
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<PrivateXSignMgr> privateXSignMgrProvider;

  public QuasarixCertMainActivity_MembersInjector(Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<PrivateXSignMgr> privateXSignMgrProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.privateXSignMgrProvider = privateXSignMgrProvider;
  }

  public static MembersInjector<QuasarixCertMainActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<PrivateXSignMgr> privateXSignMgrProvider) {
    // Unchecked cast of the step result; if the reduced selector matches no case, the caller gets
    // null instead of an injector.
    return (MembersInjector<QuasarixCertMainActivity>) runFactoryStep(373389, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, privateXSignMgrProvider);
  }

  public Object dispatch(int i, Object... objArr) {
    return runMemberInjection(i, objArr);
  }

  @Override // dagger.MembersInjector
  public void injectMembers(Object obj) {
    // Raw Object overload required by MembersInjector; the argument is cast to the activity inside
    // the matching case, so any other type throws ClassCastException.
    runMemberInjection(560010, obj);
  }

  public static void injectPrivateXSignMgr(QuasarixCertMainActivity quasarixCertMainActivity, PrivateXSignMgr privateXSignMgr) {
    runFactoryStep(76596, quasarixCertMainActivity, privateXSignMgr);
  }

  // Injects the base activity members first, then this activity's own member.
  private Object runMemberInjection(int i, Object... objArr) {
    switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
      case 1:
        QuasarixCertMainActivity activity = (QuasarixCertMainActivity) objArr[0];
        // Base class members are set before the subclass's own field.
        BaseActivityMembersInjector.injectMissionManager(activity, this.missionManagerProvider.get());
        BaseActivityMembersInjector.injectTamperRepository(activity, this.tamperRepositoryProvider.get());
        BaseActivityMembersInjector.injectMediaPlayerController(activity, this.mediaPlayerControllerProvider.get());
        injectPrivateXSignMgr(activity, this.privateXSignMgrProvider.get());
        return null;
      case 4718:
        // Re-enters through the typed overload, which dispatches again with its own selector.
        injectMembers((QuasarixCertMainActivity) objArr[0]);
        return null;
      default:
        return null;
    }
  }

  public void injectMembers(QuasarixCertMainActivity quasarixCertMainActivity) {
    runMemberInjection(670181, quasarixCertMainActivity);
  }

  public static Object runFactoryStep(int i, Object... objArr) {
    switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
      case 3:
        // Arguments must arrive in constructor order: mission, tamper, media player, then signing
        // manager provider.
        return new QuasarixCertMainActivity_MembersInjector((Provider) objArr[0], (Provider) objArr[1], (Provider) objArr[2], (Provider) objArr[3]);
      case 4:
        QuasarixCertMainActivity instance = (QuasarixCertMainActivity) objArr[0];
        // Writes the field directly, so the field must stay accessible from this package.
        instance.privateXSignMgr = (PrivateXSignMgr) objArr[1];
        return null;
      default:
        return null;
    }
  }
}
