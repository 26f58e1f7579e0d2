/*
 * Schedules local notifications with AlarmManager and restores them after boot. SetNotification
 * schedules a PendingIntent for the UNITY_PUSHSERVICE service action, keyed by the store id. It
 * also saves time, title, message and repeat flag under id-suffixed keys in the PushData
 * preferences. On BOOT_COMPLETED, SetDefaultNotification reads ids 1, 2, 3 and onward and
 * reschedules each. ClearNotification cancels alarms for every stored time key but leaves the
 * stored entries in place.
 */
package com.fenmebex.qmqs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

/**
 * Receiver that re-arms notifications after boot from times stored in the PushData
 * preferences.
 */
public class UnityNotificator extends BroadcastReceiver {

	public static void ClearNotification() {
		// Same action and target as ShowNotification, with each stored id as the request code, so
		// this cancels the PendingIntent that method registers for every stored notification.
		Intent intent = new Intent("UNITY_PUSHSERVICE");
		Context context = UnityPlayer.currentActivity.getBaseContext();
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		for (String key : context.getSharedPreferences("PushData", Context.MODE_PRIVATE).getAll().keySet()) {
			// substring(4) turns a key such as time12 into request code 12; a non-numeric suffix
			// throws NumberFormatException.
			if (key.startsWith("time")) {
				PendingIntent pintent = PendingIntent.getService(context, Integer.parseInt(key.substring(4)), intent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				alarm.cancel(pintent);
			}
		}
	}

	public static void SetNotification(String pTitle, String pText,
			int pDelaySecond, boolean pIsRepeat, int pStoreId)
			throws IllegalArgumentException {
		// A delay of zero is accepted and schedules for the current second.
		if (pDelaySecond < 0) {
			throw new IllegalArgumentException("The param: pDelaySecond < 0");
		}
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.SECOND, pDelaySecond);
		ShowNotification(UnityPlayer.currentActivity.getBaseContext(), pTitle,
				pText, pIsRepeat, calendar, pStoreId);
		SharedPreferences.Editor edit = UnityPlayer.currentActivity
				.getSharedPreferences("PushData", Context.MODE_PRIVATE).edit();
		// Only hour, minute and second are kept, unpadded, e.g. 21:05:09 is stored as 21:5:9,
		// which parseInt reads back.
		String str = String.format("%s:%s:%s", calendar.get(Calendar.HOUR_OF_DAY), 
				calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
		// Store id 3 writes time3, title3, message3 and repeat3; reusing an id overwrites them.
		edit.putString(String.format("time%d", pStoreId), str);
		edit.putString(String.format("title%d", pStoreId), pTitle);
		edit.putString(String.format("message%d", pStoreId), pText);
		edit.putBoolean(String.format("repeat%d", pStoreId), pIsRepeat);
		edit.commit();
	}

	static void ShowNotification(Context context, String pTitle, String pContent, boolean isRepeating, Calendar calendar, int pStoreId) {
		try {
			Intent intent = new Intent("UNITY_PUSHSERVICE");
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			intent.putExtra("title", pTitle);
			intent.putExtra("content", pContent);
			// The store id is the request code, so a new schedule replaces only the earlier one
			// stored under the same id and updates its extras.
			PendingIntent pintent = PendingIntent.getService(context, pStoreId, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarm = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			long alarmTime = calendar.getTimeInMillis();
			// Repeating alarms fire again every day from alarmTime; otherwise a single alarm is
			// set.
			if (isRepeating) {
				alarm.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, AlarmManager.INTERVAL_DAY,
						pintent);
				System.out.println("QsGame setRepeating end alarmTime = " + alarmTime);
			} else {
				alarm.set(AlarmManager.RTC_WAKEUP, alarmTime, pintent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void SetDefaultNotification(Context context) {
		SharedPreferences pref = context.getSharedPreferences("PushData", Context.MODE_PRIVATE);
		String time = "";
		// Ids are scanned from 1 upward and the loop stops at the first id without a time, so
		// stored ids 1, 2 and 4 restore only 1 and 2.
		int id = 1;
		do {
			time = pref.getString(String.format("time%d", id), "");
			String title = pref.getString(String.format("title%d", id), "");
			String msg = pref.getString(String.format("message%d", id), "");
			System.out.println("QsGame sharedPreferences.getString");
			if(!time.isEmpty()){
				String[] times = time.split(":");
				// Keeps today's date and replaces only hour, minute and second with the stored
				// values.
				Calendar calendar = Calendar.getInstance();
				System.out.println("QsGame UnityNotificator system boot completed");
				// A time that does not split into three parts ends the whole scan, not just this
				// id.
				if (times == null || 3 != times.length) {
					break;
				}
				calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
				calendar.set(Calendar.MINUTE, Integer.parseInt(times[1]));
				calendar.set(Calendar.SECOND, Integer.parseInt(times[2]));
				System.out.println("QsGame SetDefaultNotification calendar: " + calendar.toString());
				// The repeat flag defaults to true when it was never stored.
				ShowNotification(context, title, msg, pref.getBoolean(String.format("repeat%d", id), true), calendar, id);
			}
			id++;
		} while(!time.isEmpty());
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the boot broadcast triggers restoring; other actions are ignored.
		if(intent.getAction().equals("android.intent.action.BOOT_COMPLETED")){
			System.out.println("QsGame UnityNotificator system boot completed");
			SetDefaultNotification (context);
	    }
	}
	

}
