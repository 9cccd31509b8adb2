package com.quasarix.util.utils

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.quasarix.util.log.MLog

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

import kh.CertSessionCleaner

object Utils {

	/**
	 * xss 역변환
	 */
	fun decodeXss(originStr: String): String {
		return originStr
			.replace("", "")
			.replace("&#x27;", "'")
			.replace("&amp;", "&")
			.replace("&quot;", "\"")
			.replace("&lt;", "<")
			.replace("&gt;", ">")
			.replace("&#x2F;", "/")
			.replace("</span>", "'")
	}

	/**
	 * 버전명 반환
	 *
	 * @return
	 */
	fun getVersionName(context: Context): String {
		return try {
			context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
		} catch (e: PackageManager.NameNotFoundException) {
			""
		}
	}

	/**
	 * 버전코드 반환
	 *
	 * @return
	 */
	fun getVersionCode(context: Context): Long {
		return try {
			val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

			// From API 28 longVersionCode carries versionCodeMajor in the upper 32 bits; older
			// levels only have the int versionCode.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				packageInfo.longVersionCode
			} else {
				packageInfo.versionCode.toLong()
			}
		} catch (e: PackageManager.NameNotFoundException) {
			MLog.printStackTrace(e)
			0
		}
	}

	/**
	 * 버전명 (버전코드) 반환
	 * @return
	 */
	fun getVersionInfo(context: Context): String {
		return "${getVersionName(context)} (${getVersionCode(context)})"
	}


	fun isExistSim(context: Context?): Boolean {
		val tm = getTelephonyManager(context)
		var flag = false
		if (null == tm) {

		} else {
			// Every state except SIM_STATE_ABSENT counts as present, including unknown states.
			flag = TelephonyManager.SIM_STATE_ABSENT != tm.simState
		}
		return flag
	}

	fun getTelephonyManager(context: Context?): TelephonyManager? {
		return try {
			// A null context makes the non-null cast throw, and the catch turns that into null.
			context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
		} catch (e: java.lang.Exception) {
			null
		}
	}

	private fun getPhoneNumberPermission(): String {
		// From API 30 the phone number needs READ_PHONE_NUMBERS; earlier levels use
		// READ_PHONE_STATE.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			Manifest.permission.READ_PHONE_NUMBERS
		} else {
			Manifest.permission.READ_PHONE_STATE
		}
	}

	fun makeCall(activity: Activity, tel_no: String) {
		try {
			val uri = Uri.parse("tel:" + tel_no)
			// ACTION_VIEW opens the dialer with the number filled in instead of placing the call,
			// so no call permission is needed.
			val intent = Intent(Intent.ACTION_VIEW, uri)
			// A failure here is ignored so the dialer still starts.
			try {
				CertSessionCleaner.clean()
			} catch (e: Exception) {

			}

			activity.startActivity(intent)
		} catch (e: Exception) {
			MLog.printStackTrace(e)
		}
	}

	/**
	 * Keyguard 여부 체크
	 * @param context
	 * @return
	 */
	fun isDeviceLockEnabled(context: Context): Boolean {
		val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

		// True when the device is secured with a PIN, pattern or password, or a locked SIM.
		return keyguardManager.isDeviceSecure
	}

	/**
	 * 키보드 보이기
	 * @param context
	 * @param target
	 */
	fun showKeyboard(context: Context, target: View) {
		val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
	}

	/**
	 * 키보드 숨기기
	 * @param context
	 * @param target
	 */
	fun hideKeyboard(context: Context, target: View) {
		val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(target.windowToken, 0)
	}

	/**
	 * Dp -> Pixel 로 변환해주는 메소드
	 * @param context
	 * @param dp
	 * @return
	 */
	fun dpToPixel(context: Context, dp: Float): Float {
		val resources = context.resources
		val metrics = resources.displayMetrics
		return if (dp == 0f) 0f else dp * metrics.density
	}

	/**
	 * Pixel -> Dp 로 변환해주는 메소드
	 * @param context
	 * @param px
	 * @return
	 */
	fun pixelToDp(context: Context, px: Int): Float {
		val resources = context.resources
		val metrics = resources.displayMetrics
		val dpi = metrics.densityDpi
		// densityDpi divided by 160 gives the scale, e.g. 480 dpi gives 3.0, so 300 px becomes 100
		// dp.
		val set_dpi = dpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
		return px / set_dpi
	}

	/**
	 * Int.intDpToPx 확장함수로 구현 (dp값을 적용한 정수를 pixel값 정수로 변환)
	 */
	fun Int.intDpToPx(context: Context): Int {
		return TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			this.toFloat(),
			context.resources.displayMetrics
		).toInt()
	}

	/**
	 * 생년월일(yyMMdd)과 성별코드로 만 나이 계산
	 * 생년월일이 비어 있거나 6자리 미만이면 -1 리턴
	 *
	 * @return
	 */
	fun getAge(birthDate: String, genderCd:String): Int {
		var age = -1

		if (birthDate == null || birthDate.length == 0) {
			return age
		}

		// Inputs of one to five characters skip the calculation and still return -1.
		if (birthDate != null && birthDate.length >= 6) {
			val now = Calendar.getInstance()
			val todayYear = now[Calendar.YEAR]
			val todayMonth = now[Calendar.MONTH] + 1
			val todayDay = now[Calendar.DAY_OF_MONTH]
			// The first two digits are the year within a century; the century is added below from
			// genderCd.
			var birthYear = birthDate.substring(0, 2).toInt()
			val birthMonth = birthDate.substring(2, 4).toInt()
			val birthDay = birthDate.substring(4, 6).toInt()

			// 성별코드로 출생 세기 판별
			when(genderCd.toInt()){
				1,2 -> birthYear = 1900 + birthYear
				3,4 -> birthYear = 2000 + birthYear
				5,6 -> birthYear = 1900 + birthYear
				7,8 -> birthYear = 2000 + birthYear
			}

			// For a genderCd outside 1–8, birthYear keeps its two-digit value.
			age = todayYear - birthYear

			// month*100+day makes dates comparable as one number, e.g. May 12 is 512 and March 1
			// is 301; 512 > 301 means this year's birthday has not come yet.
			if (birthMonth * 100 + birthDay > todayMonth * 100 + todayDay) {
				age--
			}
		}

		return age
	}

	/**
	 * 목록 특정부분 텍스트색상변경
	 */
	fun setTextWithSpan(textView: TextView, text: String, spanText: String, typeface: Int, colorStr: String?) {
		val spBuilder: SpannableStringBuilder = SpannableStringBuilder(text)
		var start: Int
		var end: Int

		if (!TextUtils.isEmpty(spanText)) {

			// Only the first occurrence of spanText is styled.
			start = text.indexOf(spanText)
			end = start + spanText.length
			if (start < 0) {
				textView.setText(text)
				return
			}
			spBuilder.setSpan(StyleSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			if (!TextUtils.isEmpty(colorStr)) {
				// parseColor throws IllegalArgumentException for an unrecognised color string.
				val color = Color.parseColor(colorStr)
				spBuilder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			textView.text = spBuilder

		} else {
			textView.text = text
		}
	}

	/**
	 *
	 * 패키지명으로 패키지 존재 유/무 체크
	 * @param uri pkgname
	 */
	fun isInstallApp(context: Context, uri: String): Boolean {
		var isInstall = true

		try {
			context.packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
		} catch (e: PackageManager.NameNotFoundException) {
			isInstall = false
		}

		return isInstall
	}

	// Bitmap encode base64 (JPEG 100, Base64.DEFAULT)
	@JvmStatic
	fun bitmapToBase64String(bitmap: Bitmap): String? {
		val baos = ByteArrayOutputStream()
		// JPEG has no alpha channel, so transparent pixels do not survive.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
		// Base64.DEFAULT inserts line breaks into the output.
		return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
	}

	// Bitmap encode base64
	fun bitmapToBase64String(bitmap: Bitmap, quality: Int = 100, flag: Int = Base64.DEFAULT): String? {
		val baos = ByteArrayOutputStream()
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
		return Base64.encodeToString(baos.toByteArray(), flag)
	}

	@Throws(IOException::class)
	fun uriToBase64Str(context: Context, uri: Uri, quality: Int = 100, flag: Int = Base64.DEFAULT): String {
		val bitmap =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				val source = android.graphics.ImageDecoder.createSource(context.contentResolver, uri)
				android.graphics.ImageDecoder.decodeBitmap(source)
			} else {
				MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
			}
		return bitmapToBase64String(bitmap, quality, flag) ?: ""
	}

	/********************************************************
	 * 객체의 빈값을 확인하는 메서드.
	 *
	 * @param str 확인할 객체
	 *
	 * @return true:빈객채, false:채워진 객체
	 */
	fun isEmpty(str: String?):Boolean {

		if(null == str || str.isEmpty()) {
			return true
		}
		return false
	}

	/********************************************************
	 * 객체의 빈값을 확인하는 메서드.
	 *
	 * @param str 확인할 객체
	 *
	 * @return true:빈객채, false:채워진 객체
	 */
	fun isTrimEmpty(str: String?):Boolean {
		val trimmed = str?.trim()

		if(null == trimmed || trimmed.isEmpty()) {
			return true
		}
		return false
	}

	/********************************************************
	 * yyyymmdd 타입의 일자를 long 타입의 millisSecond로 변환하여 리턴
	 *
	 * @param date 확인할 yyyymmdd
	 *
	 * @return long 타입의 millisSecond
	 */
	fun getYMDTimeInMillis(date:String): Long {

		val calendar = Calendar.getInstance()

		val year = date.substring(0, 4).toInt()
		val month = date.substring(4, 6).toInt() - 1 //0~11이므로 1을 뺌
		val day = date.substring(6, 8).toInt()

		// Only the date fields are set, so hour, minute, second and millisecond keep the current
		// time from getInstance. The calendar is lenient, so month 13 rolls into the next year.
		calendar.set(year, month, day)

		return calendar.timeInMillis
	}

	/********************************************************
	 * yyyymmddhhmmss 타입의 일자를 long 타입의 millisSecond로 변환하여 리턴
	 *
	 * @param date 확인할 yyyymmddhhmmss
	 *
	 * @return long 타입의 millisSecond
	 */
	fun getYMDHMSTimeInMillis(date:String): Long {

		val calendar = Calendar.getInstance()

		val year = date.substring(0, 4).toInt()
		val month = date.substring(4, 6).toInt() - 1 //0~11이므로 1을 뺌
		val day = date.substring(6, 8).toInt()
		val hourOfDay = date.substring(8, 10).toInt()
		val minute = date.substring(10, 12).toInt()
		val second = date.substring(12, 14).toInt()

		// Milliseconds keep their current value, so two calls with the same string can differ.
		calendar.set(year, month, day, hourOfDay, minute, second)

		return calendar.timeInMillis
	}

	/********************************************************
	 * 현재 시간 기준 yyyyMMdd 정보를 리턴.
	 *
	 * @return 현재 시간의 yyyyMMdd 정보
	 */
	fun getCurrentDate(gubun : String = ""): String {
		val today: GregorianCalendar = GregorianCalendar()

		val cYear: Int = today.get(Calendar.YEAR)     // 현재 년도
		val cMonth: String = String.format("%02d", today.get(Calendar.MONTH) + 1)
		val cDay: String = String.format("%02d", today.get(Calendar.DAY_OF_MONTH))

		// gubun goes between the parts, e.g. "-" gives the form yyyy-MM-dd.
		return if(!TextUtils.isEmpty(gubun)) "${cYear.toString()}$gubun${cMonth}$gubun${cDay}"
		else "${cYear.toString()}${cMonth}${cDay}"
	}

	/********************************************************
	 * 현재 시간 기준 HHmmss 정보를 리턴.
	 *
	 * @return 현재 시간의 HHmmss 정보
	 */
	fun getCurrentTime(gubun: String): String {
		val today: GregorianCalendar = GregorianCalendar()

		val cHour: String = String.format("%02d", today.get(Calendar.HOUR_OF_DAY))     // 현재 시간
		val cMinute: String = String.format("%02d", today.get(Calendar.MINUTE))     // 현재 분
		val cSecond: String = String.format("%02d", today.get(Calendar.SECOND))     // 현재 초

		return if(!TextUtils.isEmpty(gubun)) "${cHour.toString()}$gubun${cMinute}$gubun${cSecond}"
		else "${cHour.toString()}${cMinute}${cSecond}"
	}

	/********************************************************
	 * 날짜 데이터 연산 예외처리
	 *
	 * @param date 넘겨받은 입력일자
	 *
	 * @return 날짜 데이터 연산 부분 예외처리
	 */
	fun checkDateType(date: String, pattern: String = "yyyyMMdd"): Boolean {
		var checkDate = date

		return try {
			// A six-digit yyMMdd gets the prefix 20, or 19 if the result lies after today,
			// compared as yyyyMMdd integers: "991231" becomes "19991231" whenever "20991231" is in
			// the future.
			if(date.length == 6) {
				checkDate = "20$date"
				if (getCurrentDate().toInt() < checkDate.toInt()) checkDate = "19$date"
			}

			val dateFormat = SimpleDateFormat(pattern)
			// Non-lenient parsing rejects values such as month 13 or February 30 instead of
			// rolling them over.
			dateFormat.isLenient = false // Setting to "false" function, it check of the date format

			dateFormat.parse(checkDate) // Make function to the check is valid format data

			true
		} catch (ex : ParseException) {
			MLog.printStackTrace(ex)

			false
		} catch (ex : NumberFormatException) {
			MLog.printStackTrace(ex)

			false
		}
	}

	/********************************************************
	 * HHmmss -> HH:mm
	 * @param time
	 * @return
	 */
	fun strToKrTime(time: String): String {
		val h = time.substring(0, 2)
		val m = time.substring(2, 4)

		// Both parts keep their two-digit text, e.g. "0905" gives "09:05" and "1430" gives
		// "14:30". Input shorter than four characters throws.
		return "${if (h.toInt() >= 10) h.toInt() else h}:${if (m.toInt() >= 10) m.toInt() else m}"
	}

	/********************************************************
	 * 최대 입력 길이 제한
	 * @param maxlen
	 * @return
	 */
	fun setTextViewMaxLenth(maxlen: Int): Array<InputFilter> {
		val f = arrayOfNulls<InputFilter>(1)
		f[0] = InputFilter.LengthFilter(maxlen) // 입력 제한 설정
		// The cast holds because the single slot is filled just above.
		return f as Array<InputFilter>
	}
}
