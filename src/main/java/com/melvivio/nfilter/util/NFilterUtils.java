/*
 * Holds one process-wide crypto session plus static helpers for display metrics, resource lookup
 * and platform checks. Building the singleton creates an NSaferCrypto, generates a key pair and
 * derives the session key from it. The session methods (nSaferEncrypt, nSaferDecrypt, their Base64
 * variants and permutation) all share that static cipher. The factor-based encrypt and decrypt
 * methods instead build a fresh NSaferCrypto on each call, keyed by a digest of the factor, so
 * they do not depend on the session. After reset, getInstance must run again before any session
 * method, because the cipher stays null until a new instance is built.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.melvivio.nfilter.NSaferCrypto;
import com.melvivio.nfilter.UtilStringDecoder;
import com.melvivio.nfilter.UtilTextDecoder;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NFilterUtils
{
	private static NFilterUtils instance = null;

	private static byte[] keyPrimary = null;
	private static byte[] keySecondary = null;

	/**
	 * Static, so building a new instance replaces the cipher for every caller.
	 */
	private static NSaferCrypto cipher;

	private NFilterUtils()
	{
		cipher = new NSaferCrypto();

		byte[][] kp = cipher.generateKeypair();
		keyPrimary = kp[0];
		keySecondary = kp[1];

		// The key has to be derived before the cipher is used, and getInstance publishes the
		// instance only after this constructor returns.
		cipher.deriveKey(keyPrimary, keySecondary);
	}

	public static NFilterUtils getInstance()
	{
		synchronized (NFilterUtils.class)
		{
			if (instance == null)
				instance = new NFilterUtils();

			return instance;
		}
	}

	// 세션을 초기화한다.
	public void reset()
	{
		keyPrimary = null;
		keySecondary = null;
		cipher.release();
		cipher = null;

		// Clearing the instance makes the next getInstance build a fresh cipher and key pair,
		// which starts a new session.
		instance = null;
	}

	// Base64 문자열을 디코드한다.
	public static byte[] base64Decode(String s) {
		return new NSaferCrypto().base64Decode(s);
	}

	// 바이트 배열을 Base64 문자열로 인코딩한다.
	public static String base64Encode(byte[] abyt0) {
		return new NSaferCrypto().base64Encode(abyt0);
	}

	// 미리 지정한 생성자에 대한 암호화를 제공한다.
	public byte[] encrypt(String factor, byte[] plain)
	{
		// The key is the digest of the factor's bytes in the default charset, so the same factor
		// always yields the same key.
		return new NSaferCrypto().encryptWithKey(nFilterMD5(factor.getBytes()), plain);
	}

	// 미리 지정한  생성자에 대한 암호화 후 Base64 인코딩 값을 제공한다.
	public String encryptBase64(String factor, byte[] plain)
	{
		return base64Encode(encrypt(factor, plain));
	}

	// nfilter에서 사용하는 해시를 생성한다.
	public byte[] nFilterMD5(byte[] plain)
	{
		try
		{
			// The algorithm name comes from UtilStringDecoder, and any failure returns null
			// instead of a digest.
			MessageDigest md = MessageDigest.getInstance(UtilStringDecoder.decode(""));
			md.reset();
			byte[] result = md.digest(plain);
			return result;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	// 문자열의 해시를 16진수 문자열로 반환한다.
	public String getSHA256(String s)
	{
		try
		{
			MessageDigest md = MessageDigest.getInstance(UtilStringDecoder.decode(""));
			md.update(s.getBytes());
			byte[] digest = md.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digest.length; i++)
			{
				// Adding 256 forces three hex digits and substring(1) keeps the last two, so every
				// byte becomes exactly two characters; for 0x0a, 10 + 256 = 266 is "10a", which
				// gives "0a".
				sb.append(Integer.toString((digest[i] & 0xff) + 256, 16).substring(1));
			}
			return sb.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	// 세션 키로 암호화 후 Base64 인코딩 값을 제공한다.
	public String nSaferEncryptWithBase64(byte[] plaintext)
	{
		byte[] blob = cipher.encrypt(plaintext);
		String result = cipher.base64Encode(blob);

		return result;
	}

	// 세션 키로 데이터를 암호화한다.
	public byte[] nSaferEncrypt(byte[] plain)
	{
		return cipher.encrypt(plain);
	}

	// Base64 문자열을 디코드한 후 16바이트 블록 단위로 복호화한다.
	public byte[] nSaferDecryptWithBase64(String encryptedMessage)
	{
		if (encryptedMessage == null)
			return new byte[0];

		byte[] cipherTxt = cipher.base64Decode(encryptedMessage);
		// Ciphertext is decrypted in 16-byte blocks, then one shorter tail block; for 37 bytes,
		// blocks is 2 and remain is 5, so bytes 0–31 go through two full blocks and bytes 32–36
		// form the tail.
		int blocks = cipherTxt.length / 16;
		int remain = cipherTxt.length % 16;
		// The output is as long as the input because each decrypted block is written back at its
		// own offset.
		byte[] result = new byte[cipherTxt.length];
		byte[] block = null;
		byte[] cipherBlock = null;

		for (int i = 0; i < blocks; i++)
		{
			block = new byte[16];
			System.arraycopy(cipherTxt, i * 16, block, 0, 16);
			cipherBlock = cipher.decrypt(block);
			System.arraycopy(cipherBlock, 0, result, i * 16, 16);
		}

		if(remain > 0)
		{
			block = new byte[remain];
			cipherBlock = new byte[remain];
			System.arraycopy(cipherTxt, blocks * 16, block, 0, remain);
			cipherBlock = cipher.decrypt(block);
			System.arraycopy(cipherBlock, 0, result, blocks * 16, remain);
		}

		// Wipes the last decrypted block, the decoded ciphertext and the last input block so these
		// copies hold no data after return; the result array is left intact.
		for(int i = 0; i < cipherBlock.length; i++) cipherBlock[i] = 0;

		for (int i = 0; i < cipherTxt.length; i++) cipherTxt[i] = 0;
		for (int i = 0; i < block.length; i++) block[i] = 0;

		return result;
	}

	// 세션 키로 데이터를 복호화한다.
	public byte[] nSaferDecrypt(byte[] cipherText)
	{
		return cipher.decrypt(cipherText);
	}


	// 기본 인자로 Base64 문자열을 복호화한다.
	public byte[] decrypt(String base64encodedStr)
	{
		try
		{
			// The factor comes from UtilTextDecoder, so this overload always uses one fixed
			// factor.
			return decrypt(UtilTextDecoder.decode(""), base64encodedStr);
		}
		catch (NullPointerException e)
		{
			Log.e(UtilStringDecoder.decode(""), UtilTextDecoder.decode(""));
			// On NullPointerException the caller gets the exception's text as bytes, not null, so
			// a non-null result does not by itself mean success.
			return e.toString().getBytes();
		}
	}

	// 미리 지정한 생성자에 대한 복호화를 제공한다.
	public byte[] decrypt(String factor, String base64encodedStr)
	{
		NSaferCrypto nc = new NSaferCrypto();
		byte[] cipherText = nc.base64Decode(base64encodedStr);

		byte[] result = new byte[cipherText.length];

		byte[] block = new byte[1];

		// Each byte is decrypted alone as a one-byte block, and the factor's digest is recomputed
		// on every pass; the shared one-byte buffer is zeroed after each use.
		for (int i = 0; i < cipherText.length; i++)
		{
			block[0] = cipherText[i];
			result[i] = nc.decryptWithKey(nFilterMD5(factor.getBytes()), block)[0];
			block[0] = 0;
		}

		return result;
	}

	// 미리 지정한 생성자에 대한 복호화를 제공한다.
	public byte[] decrypt(String factor, byte[] cipherText)
	{
		// The key is derived exactly as in encrypt(String, byte[]), so the same factor gives the
		// same key.
		return new NSaferCrypto().decryptWithKey(nFilterMD5(factor.getBytes()), cipherText);
	}

	// 상태 바의 높이를 반환한다.
	public static int getStatusBarHeight(Activity activity) {
		Rect rectangle = new Rect();
		Window window = activity.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

		// The top edge of the window's visible display frame is taken as the status bar height.
		return rectangle.top;
	}

	// 비율에 대한 픽셀 크기를 DP로 변환한다.
	public static float convertPixelsToDp(float px, Context context)
    {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// densityDpi / 160 is the scale factor; at 480 dpi it is 3, so 30 px becomes 10 dp.
		float dp = px / (metrics.densityDpi / 160f);
		return dp;
	}

	// DP 단위에 대한 비율의 픽셀 값을 반환한다.
	public static float convertDpToPixel(float dp, Context context)
    {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// The inverse of convertPixelsToDp: at 480 dpi, 10 dp becomes 30 px.
		float px = dp * (metrics.densityDpi / 160f);
		return px;
	}

	// 조합된 이름으로 해당 패키지의 R 클래스에서 해당 변수의 값을 수린한다.
	public static int[] findRClassforIntArr(Context context, String innerClass, String value)
	{
		int[] temp = null;

		try
		{
			// The class name is the app package name, a separator from UtilTextDecoder and the
			// inner class name. The field whose name equals value is read by reflection, and any
			// failure leaves null.
			Class<?> rClass = Class.forName(new StringBuilder(context.getPackageName()).append(UtilTextDecoder.decode("")).append(innerClass).toString());
			for (Field f : rClass.getDeclaredFields())
			{
				if (f.getName().equals(value))
				{
					temp = (int[]) f.get(new int[]{});
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return temp;
	}

	// 조합된 이름으로 해당 패키지의 R 클래스에서 해당 변수의 값을 수린한다.
	public static int findRClassforInt(Context context, String innerClass, String value)
	{
		int temp = 0;

		try
		{
			// The same lookup as findRClassforIntArr, but for a single int; a missing class or
			// field returns 0.
			Class<?> rClass = Class.forName(new StringBuilder(context.getPackageName()).append(UtilStringDecoder.decode("")).append(innerClass).toString());
			for (Field f : rClass.getDeclaredFields())
			{
				if (f.getName().equals(value))
				{
					temp = f.getInt(int.class);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return temp;
	}

	// 안드로이드 디스플레이 사이즈를 반환한다.
	public static int[] getRealDisplaySize(Context context) {
		Display display = null;
		int[] display_res = new int[2];

		try
		{
			WindowManager w = (WindowManager) context.getSystemService(UtilTextDecoder.decode(""));
			display = w.getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();

			display.getMetrics(metrics);
			display_res[0] = metrics.widthPixels;
			display_res[1] = metrics.heightPixels;

			// A zero width or height is routed to the NullPointerException handler just to log it;
			// the array is still returned with the values that were read.
			if (display_res[0] == 0 || display_res[1] == 0)
			{
				throw new NullPointerException();
			}
		}
		catch (IllegalArgumentException iae)
		{
			iae.printStackTrace();
		}
		catch (SecurityException se)
		{
			se.printStackTrace();
		}
		catch (NullPointerException npe)
		{
			Log.e(UtilStringDecoder.decode(""), UtilTextDecoder.decode(""));
			npe.printStackTrace();
		}

		// Returns {width, height} in pixels; both stay 0 if the lookup failed before the metrics
		// were read.
		return display_res;
	}

	// 테블릿 여부를 얻어온다.
	public static boolean isTablet(Context context)
	{
		// 4 is the value of the xlarge screen size class, so both xlarge and large layouts count
		// as tablets.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);

		if (xlarge || large)
		{
			return true;
		}
		else
			return false;
	}

	// 안드로이드 에이피아이 레벨을 확인하여 릴리즈 버전을 구한다.
    public static int getReleaseVersion(int sdkInt){
		// Levels below 7 fall through to 0; for example, 19 maps to 4, and 21 or higher maps to 5.
		int result = 0;
		if(sdkInt >= 7 && sdkInt <= 10){
			// 2.x
			result = 2;
		}else if(sdkInt >= 11 && sdkInt <= 14){
			// 3.x
			result = 3;
        }else if (sdkInt > 14 && sdkInt <= 20){
			/**
			 * ICE_CREAM_SANDWICH_MR1 4.0.3 15
			 * JELLY_BEAN 4.1 16
			 * JELLY_BEAN_MR1 4.2 17
			 * JELLY_BEAN_MR2 4.3 18
			 * KITKAT 4.4 19
			 * KITKAT_WATCH 4.4 20
			 */
			// 4.x
			result = 4;
        }else if (sdkInt > 20){
			// 5.0 ( LOLLIPOP )
			result = 5;
		}
		return result ;
	}

	// 랜덤 순열을 반환한다.
    public int[] permutation(int difficulty) {
        byte[] temp = cipher.keyPermutation(difficulty);
        int[] result = new int[difficulty];
        for (int i = 0; i < temp.length; i++) {
            // Masking with 0xff reads each byte as unsigned, so a byte of -1 becomes 255.
            result[i] = temp[i] & 0xff;
        }
        return result;
    }

    // Configuration 클래스의 두 필드 값을 비교하여 DeX 모드 여부를 판단한다.
    public boolean isDexMode(Context activity){
        Configuration configuration = activity.getResources().getConfiguration();
        boolean isDex = false;
        try {
        	Class configurationClass = configuration.getClass();
            // The first field is read with the Class object as its target, which works only for a
            // static field; the second is read from this configuration. Any reflective failure, a
            // missing field included, leaves the result false.
            int referenceMode = configurationClass.getField(UtilTextDecoder.decode("")).getInt(configurationClass);
            int mode = configurationClass.getField(UtilStringDecoder.decode("")).getInt(configuration);
            if(referenceMode == mode){
				isDex = true;
			}
        }catch (Exception e){
			isDex = false;
		}

        return isDex;
    }
}
