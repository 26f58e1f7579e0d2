/*
 * Stand-in for the Unity engine's player view, which this build cannot run: a plain FrameLayout.
 * The calls the activity forwards do nothing; UnitySendMessage logs what the game tells Unity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public static Activity currentActivity;

	/** The player settings that a Unity build supplies; empty here. */
	public static final Bundle settings = new Bundle();

	public UnityPlayer(Activity activity) {
		super(activity);
		currentActivity = activity;
	}

	/**
	 * Unlike Unity, where this call runs the named method on the named GameObject with the message
	 * as its argument, nothing reaches any game script here.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", "UnitySendMessage " + object + "." + method + " " + message);
	}

	public Bundle getSettings() {
		return settings;
	}

	public boolean injectEvent(KeyEvent event) {
		return true;
	}

	public boolean injectEvent(MotionEvent event) {
		return true;
	}

	public void configurationChanged(Configuration newConfig) {
	}

	public void windowFocusChanged(boolean hasFocus) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void quit() {
	}
}
