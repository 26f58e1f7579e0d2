/*
 * Checks local notifications. SetNotification schedules a daily repeating alarm and stores its
 * time, title and message under its id in the PushData preferences. ClearNotification cancels the
 * alarms, a boot broadcast re-arms the stored entries, and the alarm's service posts the
 * notification. Alarms and notifications are read back from Robolectric's shadow managers.
 */
package com.fenmebex.qmqs;

import static com.fenmebex.qmqs.Game.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private ScheduledAlarm alarm() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
	}

	private Intent alarmIntent() {
		return shadowOf(alarm().operation).getSavedIntent();
	}

	private List<ScheduledAlarm> alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
	}

	private SharedPreferences pushData() {
		return app.getSharedPreferences("PushData", Context.MODE_PRIVATE);
	}

	@Test
	public void setNotificationSchedulesAndStoresIt() {
		launch();
		long before = System.currentTimeMillis();

		UnityNotificator.SetNotification("体力已满", "快回来吧", 60, true, 1);

		// The delay is in seconds: 60 puts the trigger between before + 59000 ms and now + 60000
		// ms.
		assertTrue(alarm().triggerAtTime >= before + 59000 && alarm().triggerAtTime <= System.currentTimeMillis() + 60000);
		assertEquals(AlarmManager.INTERVAL_DAY, alarm().interval);
		assertEquals("UNITY_PUSHSERVICE", alarmIntent().getAction());
		assertEquals("体力已满", alarmIntent().getStringExtra("title"));
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm().triggerAtTime);
		// The stored time is H:M:S with no zero padding, e.g. 8:0:0.
		assertEquals(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE) + ":" + at.get(Calendar.SECOND),
				pushData().getString("time1", null));
		// The key suffix is the id argument, so id 1 stores time1, title1 and message1.
		assertEquals("体力已满", pushData().getString("title1", null));
		assertEquals("快回来吧", pushData().getString("message1", null));

		UnityNotificator.SetNotification("礼包", "领取", 120, false, 2);
		// A different id adds a second alarm instead of replacing the first.
		assertEquals(2, alarms().size());
	}

	@Test
	public void negativeDelayIsRefused() {
		launch();
		try {
			// The negative delay throws before anything is scheduled or stored.
			UnityNotificator.SetNotification("t", "x", -1, false, 1);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		assertNull(alarm());
		assertNull(pushData().getString("time1", null));
	}

	@Test
	public void clearNotificationCancelsTheAlarm() {
		launch();
		UnityNotificator.SetNotification("t", "x", 60, false, 1);
		UnityNotificator.SetNotification("t", "y", 90, false, 2);

		UnityNotificator.ClearNotification();

		// Both ids' alarms are gone after one ClearNotification.
		assertNull(alarm());
	}

	@Test
	public void bootReArmsStoredNotificationsUpToTheFirstMissingTime() {
		// time3 is missing, so only ids 1 and 2 are re-armed and id 4 is never read.
		pushData().edit().putString("time1", "8:0:0").putString("title1", "早上好").putString("message1", "m1")
				.putString("time2", "20:30:15").putString("title2", "晚上好").putString("message2", "m2")
				.putString("time4", "9:0:0").putString("title4", "不该恢复").commit();

		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast goes out without launching the game; idle runs the receiver.
		Game.idle();

		assertEquals(2, alarms().size());
		for (ScheduledAlarm rearmed : alarms()) {
			Intent intent = shadowOf(rearmed.operation).getSavedIntent();
			Calendar at = Calendar.getInstance();
			at.setTimeInMillis(rearmed.triggerAtTime);
			String time = at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE) + ":" + at.get(Calendar.SECOND);
			// Each alarm's time of day matches its stored time, and its "content" extra matches
			// the stored message.
			assertEquals(intent.getStringExtra("title").equals("早上好") ? "8:0:0|m1" : "20:30:15|m2",
					time + "|" + intent.getStringExtra("content"));
			assertEquals(AlarmManager.INTERVAL_DAY, rearmed.interval);
		}
	}

	@Test
	public void theAlarmPostsTheNotificationThatOpensTheGame() {
		launch();
		UnityNotificator.SetNotification("体力已满", "快回来吧", 0, false, 1);

		// The alarm's own intent starts the service, as the alarm would when it fires.
		Robolectric.buildService(UnityPushService.class, alarmIntent()).create().startCommand(0, 1);

		// The notification is posted under id 1000.
		Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1000);
		assertEquals("体力已满", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("快回来吧", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
		assertEquals(UnityPlayerNativeActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
