/*
 * Gathers locally stored logs for each day and uploads them to collectLog.m, then deletes the days
 * that were sent. getParam walks every day from a start date for diffOfDate days. It does this
 * once for API rows "A" and once for private rows "P", and builds an object keyed "apiLogs" and
 * "privateLogs" that maps each date to that day's entries. After a "000" reply, requiredResultProc
 * deletes logs from the stored "yesterday" date forward and then moves that marker to today. The
 * JSONObject overload sends an already built payload, and the other request classes use it for
 * their error reports.
 */
package com.tms.sdk.api.request;

import android.content.Context;
import android.database.Cursor;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.Logs;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.DateUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * 클라이언트의 엑세스로그,슬립로그를 전송한다
 * collectLog.m
 * </pre>
 */
public class CollectLog extends BaseRequest {

	public CollectLog(Context c) {
		super(c);
	}

	public void request(String maxDate, final APIManager.APICallback c) {
		try {
			JSONObject param = getParam(maxDate);
			// getParam returns null when no log row was found or JSON building failed. In that
			// case nothing is sent and the callback is never called.
			if(param == null){ return; }

			mApiManager.call("collectLog.m", param, new APIManager.APICallback() {

				@Override
				public void response(String resultCode, JSONObject response) {
					// Deletion happens only on success, so logs from a failed upload stay for the
					// next attempt.
					if ("000".equals(resultCode)) {
						requiredResultProc(response);
					}
					if (c != null) {
						c.response(resultCode, response);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Collect Log 수집
	 */
	public void request(JSONObject param) {
		if(param == null){ return; }

		try {
			mApiManager.call("collectLog.m", param, new APIManager.APICallback() {

				@Override
				public void response(String resultCode, JSONObject response) {
					if ("000".equals(resultCode)) {
						// requiredResultProc ignores the response, so a small error report also
						// triggers the same day-log deletion as a full upload.
						requiredResultProc(response);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * yesterday => 어제 수집이 성공했다면 어제 로그삭제 로직.
	 */
	private boolean requiredResultProc(JSONObject result) {
		try {
			String day = DataKeyUtil.getDBKey(mContext, "yesterday");

			String nowDateMo = DateUtil.getNowDateMo();
			// If diffOfDate returns 3, the loop deletes three successive days starting at the
			// marker, moving one day forward each time.
			long diffDate = DateUtil.diffOfDate(day, nowDateMo);
			for (int i = 0; i < diffDate; i++) {
				mDB.deleteLog(day);
				day = DateUtil.getTomorrowDate(day);
			}

			// The marker moves to today and "oneday_log" becomes "Y" only if every delete
			// succeeded. An exception skips both and returns false.
			DataKeyUtil.setDBKey(mContext, "yesterday", DateUtil.getNowDateMo());
			DataKeyUtil.setDBKey(mContext, "oneday_log", "Y");

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Returns the key with the largest value, and on a tie the key seen later wins. An empty map,
	 * or one with only negative values, gives "".
	 */
	private String getMaxTime(HashMap<String, Long> hashMap){
		String maxTimeLog = "";
		long maxTime = 0;
		long tempTime = 0;

		for(String tempLogTime : hashMap.keySet()){
			tempTime = hashMap.get(tempLogTime);

			if(maxTime <= tempTime){
				maxTime = tempTime;
				maxTimeLog = tempLogTime;
			}
		}

		return maxTimeLog;
	}

	/**
	 * Keeps the larger of the stored time and the new time for a key. For example, stored 120 and
	 * new 90 leave 120.
	 */
	private void setHashMapDate(HashMap<String, Long> hashMap, long logTime, String key){
		if(hashMap.containsKey(key)){
			long value = hashMap.get(key);

			if(logTime < value){
				logTime = value;
			}
		}

		hashMap.put(key, logTime);
	}

	public JSONObject getParam(String lastLogDay) {
		try {
			HashMap<String, Long> hashMap = new HashMap<String, Long>();
			JSONObject obj = new JSONObject();
			String keyType = "";
			Logs logs;

			String nowDateMo = DateUtil.getNowDateMo();
			String logDate = lastLogDay;
			long diffOfDate = DateUtil.diffOfDate(logDate, nowDateMo);
			Boolean isLog = false;

			// Pass 0 reads "A" rows into "apiLogs", and pass 1 reads "P" rows into "privateLogs".
			// Both passes cover the same days.
			for (int i = 0; i < 2; i++) {
				JSONObject date = new JSONObject();
				JSONObject logSleepObj = new JSONObject();
				JSONArray logAccessArray = new JSONArray();

				StringBuilder sb = new StringBuilder(1024);
				StringBuilder sb2 = new StringBuilder(1024);

				// staticTime holds the previous row's time, pre_timeValue its hour, and sleepLog
				// its privateLog, which is "-1" before the first row. These are declared outside
				// the day loop, so they carry over from one day to the next within a pass.
				String staticTime = "000000";
				String timeValue = "";
				String pre_timeValue = "00";
				String sleepLog = "-1";
				int count = 0;
				Cursor cursor = null;

				for (int j = 0; j < diffOfDate; j++) {
					// count is the index of the current row among the day's private rows. The
					// check below uses it to find the last row.
					count = 0;
					if (i == 0) {
						cursor = mDB.selectLog("A", logDate);
						keyType = "apiLogs";
					} else if (i == 1) {
						cursor = mDB.selectLog("P", logDate);
						keyType = "privateLogs";
					}
					while (cursor.moveToNext()) {
						// isLog becomes true for any row read, even one skipped by the flag
						// checks, so the payload can be non-null while its day entries are empty.
						isLog = true;
						logs = new Logs(cursor);
						if ("A".equals(logs.logFlag)) {
							if(!"Y".equals(DataKeyUtil.getDBKey(mContext, "api_log_flag"))){
								continue;
							}
							logSleepObj.put("time", logs.time);
							logSleepObj.put("api", logs.api);
							logSleepObj.put("param", logs.param);
							logSleepObj.put("result", logs.result);

							logAccessArray.put(logSleepObj);
							logSleepObj = new JSONObject();
						} else if ("P".equals(logs.logFlag)) {
							// A row skipped here does not advance count.
							if(!"Y".equals(DataKeyUtil.getDBKey(mContext, "private_log_flag"))){ continue; }

							timeValue = logs.time;

							// The hour bucket is the first two characters of the time. For
							// example, "143015" gives "14".
							String value = timeValue.substring(0, 2);

							// lTime1 is the gap from the previous row's time to this one. It is
							// credited to the previous row's privateLog value in hashMap, which
							// keeps the longest gap seen for each value.
							long lTime1 = DateUtil.diffOfTime(staticTime, timeValue, logDate);

							if (value.equals(pre_timeValue)) {
								sb.append(logs.privateLog);

								if(!sleepLog.equals("-1")){
									setHashMapDate(hashMap, lTime1, sleepLog);
								}
							} else {
								// The hour changed, so the previous bucket is closed. Its last 10
								// characters are stored under the old hour, the value with the
								// longest gap is appended to the summary, and the buffer and map
								// are reset.
								String temp = sb.toString();

								if (temp.length() >= 10) {
									// For example, "ABCDEFGHIJKL" becomes "CDEFGHIJKL".
									temp = temp.substring(temp.length() - 10, temp.length());
								}

								setHashMapDate(hashMap, lTime1, sleepLog);

								logSleepObj.put(pre_timeValue, temp);

								sb.delete(0, sb.length());
								sb.append(logs.privateLog);

								String maxLogTime = getMaxTime(hashMap);

								sb2.append(maxLogTime + "|");

								hashMap.clear();
							}

							// On the day's last private row, the open bucket is flushed. "S" is
							// written as the '|'-joined winner of each hour, with the trailing '|'
							// removed.
							if ((cursor.getCount() - 1) == count) {
								String temp = sb.toString();
								String maxLogTime = getMaxTime(hashMap);

								if (temp.length() >= 10) {
									temp = temp.substring(temp.length() - 10, temp.length());
								}

								sb2.append(maxLogTime + "|");

								logSleepObj.put(pre_timeValue, temp);
								logSleepObj.put("S", sb2.toString().substring(0, (sb2.length() - 1)));
							}

							sleepLog = logs.privateLog;
							count++;

							pre_timeValue = value;
							staticTime = timeValue;
						}
					}
					cursor.close();

					// 날짜별로 Json Object 담는다.
					if (i == 0) {
						// Pass 0 stores the day's array of API entries. Pass 1 stores the hour
						// buckets plus "S", and then starts a new object for the next day.
						date.put(logDate, logAccessArray);
					} else if (i == 1) {
						date.put(logDate, logSleepObj);
						logSleepObj = new JSONObject();
					}

					logDate = DateUtil.getTomorrowDate(logDate);
				}
				obj.put(keyType, date);
				// Resets the start date so the second pass covers the same days.
				logDate = lastLogDay;
			}

			// Returns null only when neither pass read any row.
			return !isLog ? null : obj;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
