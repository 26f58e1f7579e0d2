/*
 * Checks the activity shell around the Unity player, with the wostore channel that the build
 * loads. It covers window setup and the channel load at launch, forwarding of lifecycle, input and
 * window events to the player, and the bridge calls that answer through UnitySendMessage.
 * RecordingPlayer replaces the activity's mUnityPlayer after launch, so it records only the calls
 * made from then on.
 */
package com.fenmebex.qmqs;

import static com.fenmebex.qmqs.Game.launch;
import static com.fenmebex.qmqs.Game.logs;
import static com.fenmebex.qmqs.Game.unity;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameShellTest {
	/** A Unity player that records what the activity forwards to it. */
	static class RecordingPlayer extends UnityPlayer {
		/**
		 * Calls in the order they arrived, each as its event action or name.
		 */
		final List<String> calls = new ArrayList<String>();

		RecordingPlayer(Activity activity) {
			super(activity);
		}

		@Override
		public boolean injectEvent(KeyEvent event) {
			calls.add("key " + event.getAction());
			// Returning true marks the event handled, which the dispatch assertions rely on.
			return true;
		}

		@Override
		public boolean injectEvent(MotionEvent event) {
			calls.add("motion " + event.getAction());
			return true;
		}

		@Override
		public void configurationChanged(Configuration newConfig) {
			calls.add("configuration");
		}

		@Override
		public void windowFocusChanged(boolean hasFocus) {
			calls.add("focus " + hasFocus);
		}

		@Override
		public void pause() {
			calls.add("pause");
		}

		@Override
		public void resume() {
			calls.add("resume");
		}

		@Override
		public void quit() {
			calls.add("quit");
		}
	}

	@After
	public void clearPlayerSettings() {
		// settings is static; clearing it after each test keeps launchRules' hide_status_bar from
		// reaching later tests.
		UnityPlayer.settings.clear();
	}

	private static boolean fullScreen(Activity activity) {
		// True only when FLAG_FULLSCREEN is among the window's flags.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	@Test
	public void launchShowsThePlayerFullScreenAndInitialisesTheSdk() {
		UnityPlayerNativeActivity activity = launch();

		// With settings cleared, launch drops the title and the status bar; launchRules covers
		// hide_status_bar set to false.
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue(fullScreen(activity));
		assertEquals("yijie", activity.platformName);
		assertEquals("wostore", activity.channelName);
		assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(activity, UnityPlayer.currentActivity);
		// The channel load is the only SFOffline entry at launch.
		assertEquals(asList("channel wostore loaded from com.belsanex.cn.ganga.offline.wostore.stub.SFChannelAdapter"), logs("SFOffline"));
	}

	@Test
	public void launchRules() {
		// hide_status_bar false keeps the status bar; with no QMQS_CHANNEL meta-data the channel is "".
		UnityPlayer.settings.putBoolean("hide_status_bar", false);
		// Must happen before launch, which reads the meta-data while creating the activity.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData = null;

		UnityPlayerNativeActivity activity = launch();

		assertFalse(fullScreen(activity));
		assertEquals("", activity.channelName);
	}

	@Test
	public void lifecycleReachesThePlayerAndTheChannel() {
		ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		RecordingPlayer player = new RecordingPlayer(controller.get());
		controller.get().mUnityPlayer = player;
		ShadowLog.clear();

		// The recorder is put in after setup, so it sees only these steps. Stop reaches neither
		// the player nor the channel, and destroy reaches the player as quit and shows only under
		// SFOffline.
		controller.pause().resume().pause().stop().destroy();

		assertEquals(asList("pause", "resume", "pause", "quit"), player.calls);
		assertEquals(asList("onPause", "onResume", "onPause"), logs("Unipay"));
		assertEquals(asList("onDestroy"), logs("SFOffline"));
	}

	@Test
	public void inputAndWindowEventsReachThePlayer() {
		UnityPlayerNativeActivity activity = launch();
		RecordingPlayer player = new RecordingPlayer(activity);
		activity.mUnityPlayer = player;
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);

		// A characters event has action ACTION_MULTIPLE, 2, so it records as "key 2"; ACTION_DOWN
		// and ACTION_UP record as 0 and 1.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		assertTrue(activity.onTouchEvent(touch));
		// The same touch goes through both entry points, so "motion 0" appears twice.
		assertTrue(activity.onGenericMotionEvent(touch));
		activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
		activity.onWindowFocusChanged(false);

		assertEquals(asList("key 2", "key 0", "key 1", "motion 0", "motion 0", "configuration", "focus false"), player.calls);
	}

	@Test
	public void devAvailableSizeIsSentInKiB() {
		UnityPlayerNativeActivity activity = launch();
		// The arguments are block count, free blocks and available blocks; the size is taken from
		// the available ones.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 4000000, 3000000, 2000000);

		activity.GetDevAvailableSize();

		// 2,000,000 blocks of 4096 bytes: 2000000 / 1024 * 4096
		assertEquals(asList("ChannelManage.OnDevAvailableSize 7999488"), unity());
	}

	@Test
	public void signDataIsThePackageSignature() {
		UnityPlayerNativeActivity activity = launch();
		// The package's only signature; GetSignData sends back the same hex.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
				new Signature[] {new Signature("3082abcd")};

		activity.GetSignData();

		assertEquals(asList("ChannelManage.OnGetSign 3082abcd"), unity());
	}

	@Test
	public void exitIsConfirmedByTheChannel() {
		UnityPlayerNativeActivity activity = launch();

		activity.ShowExitDialog();

		// Answered without a dialog and without idling, so the reply is synchronous.
		assertEquals(asList("ChannelManage.OnExitCallback 0"), unity());
	}

	@Test
	public void moreGamesReachTheChannel() {
		UnityPlayerNativeActivity activity = launch();
		ShadowLog.clear();

		activity.MoreGame();

		assertEquals(asList("moreGame"), logs("Unipay"));
	}

	@Test
	public void gamePauseDoesNothing() {
		UnityPlayerNativeActivity activity = launch();
		ShadowLog.clear();

		activity.GamePause();

		// GamePause leaves no trace in any of the three logs the shell writes to.
		assertEquals(asList(), logs("Unipay"));
		assertEquals(asList(), logs("SFOffline"));
		assertEquals(asList(), unity());
	}
}
