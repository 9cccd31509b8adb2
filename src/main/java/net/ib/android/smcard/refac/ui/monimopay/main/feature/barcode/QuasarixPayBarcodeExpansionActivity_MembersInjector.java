/*
 * Fills the injected fields of QuasarixPayBarcodeExpansionActivity from four providers. Both
 * injectMembers overloads pass the activity to dispatchInjection. Its case 1 sets the mission
 * manager, tamper repository and media player controller through BaseActivityInjector, then sets
 * the app card manager through injectAppCardManager. The static constructInjector either builds an
 * injector from providers or writes appCardManager straight onto the activity. Every branch is
 * chosen by op modulo a value derived at runtime from ConstantProvider.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import core.BaseActivityInjector;
import core.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;

public final class QuasarixPayBarcodeExpansionActivity_MembersInjector implements MembersInjector {
  /**
   * Each provider is queried once per injection, in declaration order, during dispatchInjection
   * case 1.
   */
  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<TamperRepository> tamperRepositoryProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public QuasarixPayBarcodeExpansionActivity_MembersInjector(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    this.missionManagerProvider = missionManagerProvider;
    this.tamperRepositoryProvider = tamperRepositoryProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  public Object dispatch(int op, Object... args) {
  	return dispatchInjection(op, args);
  }

  /**
   * Case 4718 hands args[0] to the typed injectMembers, which dispatches again with its own op, so
   * the work done rests on that second reduction. Unmatched ops do nothing and return null.
   */
  private Object dispatchInjection(int op, Object... args) {
  	Object o=null;
  	switch (op % (0x67230008 ^ ConstantProvider.value())) {
  		
  		case 4718:
  			injectMembers((QuasarixPayBarcodeExpansionActivity)(Object) args[0]);
  			break;
  		case 1:
  			// args[0] must be the activity, or the cast throws ClassCastException. The fourth
  			// assignment re-enters constructInjector through injectAppCardManager.
  			QuasarixPayBarcodeExpansionActivity quasarixPayBarcodeExpansionActivity3 = (QuasarixPayBarcodeExpansionActivity)args[0];
  			BaseActivityInjector.injectMissionManager ( quasarixPayBarcodeExpansionActivity3, missionManagerProvider.get()); 
  			BaseActivityInjector.injectTamperRepository ( quasarixPayBarcodeExpansionActivity3, tamperRepositoryProvider.get()); 
  			BaseActivityInjector.injectMediaPlayerController ( quasarixPayBarcodeExpansionActivity3, mediaPlayerControllerProvider.get()); 
  			QuasarixPayBarcodeExpansionActivity_MembersInjector.injectAppCardManager ( quasarixPayBarcodeExpansionActivity3, appCardManagerProvider.get());
  	        break;
  		default:o=null;
  	}
  	return o;
  }

  /**
   * Providers must be given in the order mission manager, tamper repository, media player
   * controller, app card manager, to match the positional casts in constructInjector case 3.
   */
  public static MembersInjector<QuasarixPayBarcodeExpansionActivity> create(
      Provider<MissionManager> missionManagerProvider,
      Provider<TamperRepository> tamperRepositoryProvider,
      Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AppCardManager> appCardManagerProvider) { return (MembersInjector<QuasarixPayBarcodeExpansionActivity>)constructInjector(315945,missionManagerProvider,tamperRepositoryProvider,mediaPlayerControllerProvider,appCardManagerProvider); }

  /**
   * Drops dispatchInjection's result; injection happens only through whichever case the op reduces
   * to.
   */
  public void injectMembers(QuasarixPayBarcodeExpansionActivity instance) {dispatchInjection(622311,instance);
  	return;}
  
  @Override
  public void injectMembers(Object instance) {dispatchInjection(416400,instance);
  	return;}

  public static void injectAppCardManager(QuasarixPayBarcodeExpansionActivity instance,
      AppCardManager appCardManager) { constructInjector(603166,instance,appCardManager); }
  	/**
  	 * Case 3 expects four Provider arguments and returns a new injector. Case 4 expects the
  	 * activity and an AppCardManager, assigns the field directly and returns null. A null manager
  	 * is stored as given, since nothing here checks for it.
  	 */
  	public static Object constructInjector(int op, Object...args) {
  		Object o=null;
  		switch (op % (0x67230008 ^ ConstantProvider.value())) {
  		  	  case 3:
  		  			Provider missionManagerProvider3 = (Provider)args[0];
  		  			Provider tamperRepositoryProvider3 = (Provider)args[1];
  		  			Provider mediaPlayerControllerProvider3 = (Provider)args[2];
  		  			Provider appCardManagerProvider3 = (Provider)args[3];
  		  			o = new QuasarixPayBarcodeExpansionActivity_MembersInjector(missionManagerProvider3,tamperRepositoryProvider3,mediaPlayerControllerProvider3,appCardManagerProvider3);
  		  	         break;
  		  	  case 4:
  		  			QuasarixPayBarcodeExpansionActivity quasarixPayBarcodeExpansionActivity2 = (QuasarixPayBarcodeExpansionActivity)args[0];
  		  			AppCardManager appCardManager2 = (AppCardManager)args[1];
  		  			quasarixPayBarcodeExpansionActivity2 . appCardManager = appCardManager2;
  		  			break;
  		  		default:o=null;
  		  	}
  		return o;}
}
