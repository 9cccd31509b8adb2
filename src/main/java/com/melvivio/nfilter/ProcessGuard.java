package com.melvivio.nfilter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.os.Build;

import java.util.List;

/**
 *
 *  프로세스 가드를 위한 클래스.
 *
 */
public class ProcessGuard {

    public Activity activity     = null;
    public SecurityAppManager manager = null;

    public ProcessGuard(Activity activity) {
        super();
        this.activity     = activity;
    }

    // 문자열을 뒤에서부터 두 개의 XOR 키를 번갈아 적용해 복원한다.
    public static String decodeString(String s)
    {
      int length = s.length();
      char ac[] = new char[length];
      int i = length - 1;
      while (i >= 0)
      {
        char c10 = s.charAt(i);
        int next = i - 1;
        ac[i] = ((char)(c10 ^ '<'));
        if(next < 0)
          break;
        i -= 2;
        ac[next] = ((char)(s.charAt(next) ^ 26));
      }
      return new String(ac);
    }


    /**
     * 프로세스 가드 기능을 위해 사용되는 라이브러리 파일 및 서비스 등을 체크한다.
     *
     * @return 문제발생 시에는 false, 문제가 없거나 문제를 해결시엔 true 를 반환한다.
     */
    public boolean checkSecurity(boolean flag) {

         manager = new SecurityAppManager(activity);


        /*
         * 패키지명 가드
         */
        // 조작된 패키지명이 감지되는 경우
        if (!manager.hasKnownPackage()) {
            activity.getIntent().putExtra(StringCrypto.decodeString(""), false);
            return false;
        }

        /*
         * 라이브러리 파일 검사
         */
        if (manager.checkFilesExist()) {
            activity.getIntent().putExtra(FlagStorage.xorDecode(""), false);
            return false;
        }

        /*
         * 서비스 동작 검사
         */
        // 서비스가 활성화되어 있지 않을 경우
        if (!isServiceRunning()) {
            if (flag == true) {
                manager.startGuard();

                activity.getIntent().putExtra(StringCrypto.decodeString(""), true);
                return true;
            } else {
                activity.getIntent().putExtra(FlagStorage.xorDecode(""), false);
                return false;
            }
        }

        // 서비스가 활성화되어 있는 경우
        activity.getIntent().putExtra(FlagStorage.xorDecode(""), true);
        return true;
    }

    /**
     * 현재 서비스가 활성화 되어있는지 검사한다.
     *
     * @return true => 현재 활성화 되어있음
     *         false => 활성화 되어 있지 않음
     */
    private boolean isServiceRunning() {        ActivityManager am = (ActivityManager) activity.getSystemService(StringCrypto.decodeString(""));
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(50);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).service.getClassName().equals(FlagStorage.xorDecode(""))) {
                return true;
            }
        }

        return false;
    }

    /**
     * 어플리케이션을 새롭게 실행한다.
     */
    public void restartApp() {

        if (Integer.parseInt(Build.VERSION.SDK) < 8) {
            ActivityManager am = (ActivityManager) activity.getSystemService(StringCrypto.decodeString(""));
            am.restartPackage(activity.getPackageName());
        } else {
            activity.moveTaskToBack(true);
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            ActivityManager am = (ActivityManager) activity.getSystemService(FlagStorage.xorDecode(""));
            am.restartPackage(activity.getPackageName());
        }
    }

    private void showAlert(String msg) {
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(activity);
        dlgBuilder.setMessage(msg).setCancelable(false).setPositiveButton(StringCrypto.decodeString(""), new DialogConfirmListener(this));

        AlertDialog alert = dlgBuilder.create();
        alert.show();
    }

}
