/*
 * Checks and changes which AIDs the app's host card emulation service holds in the CATEGORY_OTHER
 * group of Android's CardEmulation, and records the outcome through LoEncDataHelper's HCE default
 * value. The check methods ask whether the service is the default for one fixed AID and, if not,
 * whether that AID is in the service's dynamically registered list. The registration methods build
 * an AID list, register it, store default value 2 on success, and then send the traffic-setting
 * intent and the ownership-changed intent to each receiver found for them. All NFC work is skipped
 * when tUtils.getOSVersion() is below 21 or the context is null. Exceptions are caught and logged,
 * so each method returns the result it held before the failure.
 */
package lanranex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import java.util.ArrayList;
import java.util.List;

public class DynamicRegAID {
    /**
     * Used to build the service ComponentName and to reach the NFC adapter, package manager and
     * LoEncDataHelper; every NFC method does nothing when it is null.
     */
    Context mContext;

    /**
     * The three AID strings are compared by exact String equality with the list from
     * getAidsForService, so they must match the registered strings character for character; the
     * registration methods register these same fields.
     */
    String mCAid = "D4100000140001";
    String mTAid = "D4100000030001";
    String mKSXAid = "A0000004520001";

    public DynamicRegAID(Context context){
        mContext = context;
    }
    /**
     * Returns a code: 0 means every checked AID is held, 1 means the C AID is missing, 2 means the
     * T AID (or, with the KS X flag, the KSX AID) is missing. Example: on version 21 with C held
     * and T not, isDefaultCAID is true, isDefaultTAID is false, and ret becomes 2.
     */
    public int isDefaultAID(){

        int ret = 0;    //0: both, 1: c, 2: t
        // Below version 21 both checks are skipped and ret stays 0, unless the KS X block below
        // changes it.
        if(tUtils.getOSVersion()>=21)
		{
            // The else-if checks T only when C is held, so a missing C AID always wins with code 1
            // even if T is missing too.
            if(!isDefaultCAID()) { ret = 1; }
            else if(!isDefaultTAID()) { ret = 2; }
		}

        // KSX is checked only while ret is still 0, and a missing KSX AID reuses code 2. Below
        // version 21 isDefaultKSXAid returns false, so with the flag set the result is 2.
        if(HceBuildSettings.mbKS_X_6927 ) {
            if(ret == 0 && !isDefaultKSXAid()) ret = 2;
        }


        Logger.d("Is Default AID result : " +ret +  ", Android Ver : " + tUtils.getOSVersion());
		return ret;
    }

    /**
     * True if the service is the default for mCAid, or if mCAid is among the AIDs the service
     * registered dynamically under CATEGORY_OTHER.
     */
    public boolean isDefaultCAID(){
        boolean bret = false;
        if(tUtils.getOSVersion()>=21&& mContext!=null)
        {

            try {
                CardEmulation cardEmu = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(mContext));
                bret = cardEmu.isDefaultServiceForAid(new ComponentName(mContext, CashBeeHCEService.class), mCAid);
                if(!bret)
                {
                    // Fallback used when the service is not the default handler: a null list
                    // leaves bret false, and a match stops the loop at once.
                    List<String> aids = cardEmu.getAidsForService(new ComponentName(mContext, CashBeeHCEService.class), CardEmulation.CATEGORY_OTHER);

                    if(aids!= null)
                        for(String aid : aids) {
                            if (aid.equals(mCAid)) {
                                bret = true;
                                break;
                            }
                        }
                }

            }catch (Exception e){
                // Any exception is logged and bret keeps its last value, which is false unless
                // isDefaultServiceForAid already returned true.
                Logger.e("isDefaultCAID() error:" + e.toString());
            }

        }
        Logger.d("Is Default Cashbee AID result : " +bret + ", Android Ver : " + tUtils.getOSVersion());
        return bret;
    }

    /**
     * Same two-step test as isDefaultCAID, applied to mTAid.
     */
    public boolean isDefaultTAID(){
        boolean bret = false;
        if(tUtils.getOSVersion()>=21&& mContext!=null)
        {

            try {
                CardEmulation cardEmu = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(mContext));
                bret = cardEmu.isDefaultServiceForAid(new ComponentName(mContext, CashBeeHCEService.class), mTAid);
                if(!bret)
                {
                    List<String> aids = cardEmu.getAidsForService(new ComponentName(mContext, CashBeeHCEService.class), CardEmulation.CATEGORY_OTHER);

                    if(aids!= null)
                        for(String aid : aids) {
                            if (aid.equals(mTAid)) {
                                bret = true;
                                break;
                            }
                        }
                }

            }catch (Exception e){
                Logger.e("isDefaultTAID() error:" + e.toString());
            }

        }
        Logger.d("Is Default T AID result : " +bret + ", Android Ver : " + tUtils.getOSVersion());

        return bret;
    }

    /**
     * Same two-step test as isDefaultCAID, applied to mKSXAid; isDefaultAID calls it only when the
     * KS X flag is set.
     */
    public boolean isDefaultKSXAid(){
        boolean bret = false;
        if(tUtils.getOSVersion()>=21&& mContext!=null)
        {

            try {
                CardEmulation cardEmu = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(mContext));
                bret = cardEmu.isDefaultServiceForAid(new ComponentName(mContext, CashBeeHCEService.class), mKSXAid);
                if(!bret)
                {
                    List<String> aids = cardEmu.getAidsForService(new ComponentName(mContext, CashBeeHCEService.class), CardEmulation.CATEGORY_OTHER);

                    if(aids!= null)
                        for(String aid : aids) {
                            if (aid.equals(mKSXAid)) {
                                bret = true;
                                break;
                            }
                        }
                }

            }catch (Exception e){
                Logger.e("isDefaultKSXAid() error:" + e.toString());
            }

        }
        Logger.d("Is Default KSX AID result : " +bret + ", Android Ver : " + tUtils.getOSVersion());

        return bret;
    }

	/**
	 * Runs the same test on mTAid as isDefaultTAID; only the log messages differ.
	 */
	public boolean isRegOtherAID(){
	    boolean bret = false;
	    if(tUtils.getOSVersion()>=21&& mContext!=null)
	    {
	        try {
	            CardEmulation cardEmu = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(mContext));
	            bret = cardEmu.isDefaultServiceForAid(new ComponentName(mContext, CashBeeHCEService.class), mTAid);
                if(!bret)
                {
                    List<String> aids = cardEmu.getAidsForService(new ComponentName(mContext, CashBeeHCEService.class), CardEmulation.CATEGORY_OTHER);

                    if(aids!= null)
                        for(String aid : aids) {
                            if (aid.equals(mTAid)) {
                                bret = true;
                                break;
                            }
                        }
                }

	        }catch (Exception e){
	            Logger.e("isRegOtherAID() error:" + e.toString());
	        }

	    }
		Logger.d("Is Other AID reg : " +bret + ", Android Ver : " + tUtils.getOSVersion());
		return bret;
	}
	


    /**
     * Registers T, C and, with the KS X flag, KSX for the service. On success it stores HCE
     * default 2 and notifies other apps through two broadcasts.
     */
    public boolean RegAid(){
        boolean bret = false;
        if(tUtils.getOSVersion()>=21&& mContext!=null)
        {

            try {
                CardEmulation cardEmu = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(mContext));

                List<String> aids = new ArrayList<String>();
                aids.add(mTAid);
                aids.add(mCAid);

                if(HceBuildSettings.mbKS_X_6927) aids.add(mKSXAid);

                Logger.d("Set Default AID!!! context ->" + mContext +", aids : " + aids);
				Logger.d("Package name : " +  mContext.getPackageName());

                // registerAidsForService replaces any AIDs registered earlier for this service in
                // CATEGORY_OTHER with this list.
                bret = cardEmu.registerAidsForService(new ComponentName(mContext, CashBeeHCEService.class), CardEmulation.CATEGORY_OTHER ,aids);

                // Nothing is stored or broadcast when registration returns false.
                if(bret)
				{
					// Template intent with the byte 0x10 under "TA_part" and this package's name;
					// a copy of it is sent to each receiver.
					Intent intent = new Intent("cbhcelib.action.TRAFFIC_SETTING");
					intent.putExtra("TA_part", (byte) 0x10);
					intent.putExtra("Package", mContext.getPackageName());
					// Stores 2, the same value RegAidLocal stores when the T AID is held.
					LoEncDataHelper.getInstance(mContext.getApplicationContext()).setHceDefault(2);

                    PackageManager packageManager = mContext.getPackageManager();
                    List<ResolveInfo> resolveInfos = null;
                    // 패키지별로 나뉜 동일 작업에 대한 브로드캐스트 리시버 목록을 구한다.
                    Intent intentPack = new Intent("cbhcelib.action.TRAFFIC_SETTING");
                    // Finds receivers in any installed package whose manifest declares this
                    // action. Receivers registered only at runtime are not returned and so get no
                    // broadcast.
                    resolveInfos = packageManager.queryBroadcastReceivers(intentPack, 0);

                    for (ResolveInfo info : resolveInfos) {
                        // 생성한 인텐트 객체의 목적지 패키지와 클래스이름을 적용한다.
                        Logger.e("send to package : " + info.activityInfo.applicationInfo.packageName + ", cls:" + info.activityInfo.name);
                        // Giving each copy an explicit component delivers it only to that
                        // receiver, which is why the loop sends one broadcast per resolved
                        // receiver.
                        ComponentName cName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);

                        // 이 브로드캐스트 리시버를 호출한다.
                        Intent intent_new = new Intent(intent);
                        intent_new.setComponent(cName);

                        mContext.sendBroadcast(intent_new);
                    }
                    // Sent only after all traffic-setting broadcasts; an exception in it is caught
                    // by the surrounding try and logged as a RegAid error.
                    sendBrToCashbee3();
					
				}
            }catch (Exception e){
                Logger.e("RegAid() error:" + e.toString());
            }

        }
        Logger.d("Set Default AID result : " +bret + ", Android Ver : " + tUtils.getOSVersion());
        return bret;
    }
	
	/**
	 * Same flow as RegAid() with the AID list chosen by nPart: 1 registers C then T, and 2
	 * registers C only. Any other value adds neither, leaving only KSX when the flag is set, or an
	 * empty list. Example: nPart 2 with the flag off registers [C]. The broadcast still carries
	 * 0x10 and the stored default is 2 whatever nPart is.
	 */
	public boolean RegAid(int nPart){
        boolean bret = false;
        if(tUtils.getOSVersion()>=21&& mContext!=null)
        {

            try {
                CardEmulation cardEmu = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(mContext));

                List<String> aids = new ArrayList<String>();
                switch(nPart){
                case 1:
                    aids.add(mCAid);
                    aids.add(mTAid);
                    break;
                case 2:
                    aids.add(mCAid);
                    break;
                }

                if(HceBuildSettings.mbKS_X_6927) aids.add(mKSXAid);

                Logger.d("Set Default AID!!! context ->" + mContext +", aids : " + aids);
				Logger.d("Package name : " +  mContext.getPackageName());

                bret = cardEmu.registerAidsForService(new ComponentName(mContext, CashBeeHCEService.class), CardEmulation.CATEGORY_OTHER ,aids);

                if(bret)
				{
					Intent intent = new Intent("cbhcelib.action.TRAFFIC_SETTING");
					intent.putExtra("TA_part", (byte) 0x10);
					intent.putExtra("Package", mContext.getPackageName());
					LoEncDataHelper.getInstance(mContext.getApplicationContext()).setHceDefault(2);

                    PackageManager packageManager = mContext.getPackageManager();
                    List<ResolveInfo> resolveInfos = null;
                    // 패키지별로 나뉜 동일 작업에 대한 브로드캐스트 리시버 목록을 구한다.
                    Intent intentPack = new Intent("cbhcelib.action.TRAFFIC_SETTING");
                    resolveInfos = packageManager.queryBroadcastReceivers(intentPack, 0);

                    for (ResolveInfo info : resolveInfos) {
                        // 생성한 인텐트 객체의 목적지 패키지와 클래스이름을 적용한다.
                        Logger.e("send to package : " + info.activityInfo.applicationInfo.packageName);
                        ComponentName cName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);

                        // 이 브로드캐스트 리시버를 호출한다.
                        Intent intent_new = new Intent(intent);
                        intent_new.setComponent(cName);

                        mContext.sendBroadcast(intent_new);
                    }
                    sendBrToCashbee3();
					
				}
            }catch (Exception e){
                Logger.e("RegAid(int part) error:" + e.toString());
            }

        }
        Logger.d("Set Default AID result : " +bret + ", Android Ver : " + tUtils.getOSVersion());
        return bret;
    }

	/**
	 * Sends the OWN_CHANGED action with the fixed "affiliates" string extra, one explicit copy to
	 * each manifest receiver found for that action. It has no try block of its own, so failures
	 * reach the caller's catch.
	 */
	private void sendBrToCashbee3(){
          //캐시비 페이체크 연동
          Context context = mContext;
          final String AFFILIATES_STR = "affiliates";
          final String ACTION_OWN_CHANGED = "com.ebcard.cbm.action.OWN_CHANGED";

          Intent intent = new Intent(ACTION_OWN_CHANGED);

          PackageManager packageManager = context.getPackageManager();
          List<ResolveInfo> resolveInfos = null;
          // 패키지별로 나뉜 동일 작업에 대한 브로드캐스트 리시버 목록을 구한다.
          Intent intentPack = new Intent(ACTION_OWN_CHANGED);
          resolveInfos = packageManager.queryBroadcastReceivers(intentPack, 0);
          // 브로드캐스트할 데이터
          String affiliates = "1022056125";
          // 인텐트에 전달할 데이터 설정

          intent.putExtra(AFFILIATES_STR, affiliates);
          for (ResolveInfo info : resolveInfos) {
              // 생성한 인텐트 객체의 목적지 패키지와 클래스이름을 적용한다.
              Logger.e("send to package : " + info.activityInfo.applicationInfo.packageName);
              ComponentName cName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
              // 이 브로드캐스트 리시버를 호출한다.
              Intent intent_new = new Intent(intent);
              intent_new.setComponent(cName);

              context.sendBroadcast(intent_new);

              Logger.d("Send OWN_CHANGED Br to Cashbee3");
          }
	}
	
	/**
	 * Removes all AIDs the service registered dynamically under CATEGORY_OTHER and sets the stored
	 * HCE default to 0.
	 */
	public boolean UnRegAid(){
        boolean bret = false;
        if(tUtils.getOSVersion()>=21&& mContext!=null)
        {

            try {
                CardEmulation cardEmu = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(mContext));

                Logger.d("Remove Default AID!!!");
                bret = cardEmu.removeAidsForService(new ComponentName(mContext, CashBeeHCEService.class), CardEmulation.CATEGORY_OTHER);
                // A failed removal still counts as success when isDefaultAID() reports 1, meaning
                // the C AID is no longer held. Example: removal returns false but C is gone, so
                // bret becomes true.
                if(bret == false)
                {
                    if(isDefaultAID() == 1) bret = true;
                }

                // Runs whether removal succeeded or not; only an exception earlier in the try
                // skips it.
                LoEncDataHelper.getInstance(mContext.getApplicationContext()).setHceDefault(0);
            }catch (Exception e){
                Logger.e("UnRegAid() error:" + e.toString());
            }

        }
        Logger.e("Remove Default AID result : " +bret + ", Android Ver : " + tUtils.getOSVersion());
        return bret;
    }

   /**
    * Registers again only the AIDs the service already holds, then syncs the stored HCE default.
    * bret starts true, so the method returns true when the version or context check skips
    * everything, when the list is empty, or when an exception occurs before registration.
    */
   public boolean RegAidLocal(){
   boolean bret = true;
   if(tUtils.getOSVersion()>=21&& mContext!=null)
   {

   	try {
   		CardEmulation cardEmu = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(mContext));

   		List<String> aids = new ArrayList<String>();

		int hceDef = 0;
		// hceDef is 1 when C is held and 2 when T is held; T overwrites C. Example: both held
		// gives the list [C, T] and hceDef 2, and neither held gives 0.
		if(isDefaultCAID())
		{
			aids.add(mCAid);
			hceDef = 1;;
		}
		if(isDefaultTAID())
		{
			aids.add(mTAid);
			hceDef = 2;
		}

		// KSX is added whenever the flag is set, without checking whether it is currently held.
		if(HceBuildSettings.mbKS_X_6927) aids.add(mKSXAid);

   		Logger.d("Set Default AID Again!! -> " + aids);
		// The size check skips registration for an empty list, so an empty list does not replace
		// the current registration.
		if(aids.size()>0) bret = cardEmu.registerAidsForService(new ComponentName(mContext, CashBeeHCEService.class), CardEmulation.CATEGORY_OTHER ,aids);

		LoEncDataHelper dh = LoEncDataHelper.getInstance(mContext.getApplicationContext());
		// The stored value is written only when it differs from the one already saved.
		if(hceDef!= dh.getHceDefault())
		{
			dh.setHceDefault(hceDef);
		}
   	}catch (Exception e){
   		Logger.e("RegAidLocal() error:" + e.toString());
   	}

   }
   Logger.d("Set Local Default AID result : " +bret + ", Android Ver : " + tUtils.getOSVersion());
   return bret;
}



}
