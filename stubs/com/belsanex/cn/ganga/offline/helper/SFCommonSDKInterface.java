/*
 * Stand-in for the offline pay SDK core's entry point. onInit loads the channel that the string
 * resource sf_class_name names; the game's calls then go to that channel's adapters.
 */
package com.belsanex.cn.ganga.offline.helper;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.SFChannelAdapterBase;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

public final class SFCommonSDKInterface {
	private static SFChannelAdapterBase channel;
	private static SFOfflineInitListener initListener;

	public static void onInit(Activity activity, SFOfflineInitListener listener) {
		initListener = listener;
		int id = activity.getResources().getIdentifier("sf_class_name", "string", activity.getPackageName());
		loadChannel(activity, activity.getString(id));
	}

	/** Creates the named channel and initialises its basic adapter. */
	public static void loadChannel(Activity activity, String className) {
		try {
			channel = (SFChannelAdapterBase) Class.forName(className, true, activity.getClassLoader()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("channel " + className + " cannot be loaded", e);
		}
		SFUtilsInterface.setChannel(activity, channel);
		Log.i("SFOffline", "channel " + channel.getName() + " loaded from " + className);
		channel.getBasicAdapter().onInit(activity);
	}

	/** The game's init listener, for the channel to answer when its init is done. */
	public static SFOfflineInitListener getInitListener() {
		return initListener;
	}

	public static void onPause(Activity activity) {
		channel.getBasicAdapter().onPause(activity);
	}

	public static void onResume(Activity activity) {
		channel.getBasicAdapter().onResume(activity);
	}

	public static void onDestroy(Activity activity) {
		Log.i("SFOffline", "onDestroy");
		channel.getBasicAdapter().onDestroy(activity);
	}

	public static void viewMoreGames(Activity activity) {
		channel.getBasicAdapter().viewMoreGames(activity);
	}

	public static void onExit(Activity activity, SFGameExitListener listener) {
		channel.getBasicAdapter().onExit(activity, listener);
	}

	public static void pay(Activity activity, String payPointId, SFIPayResultListener listener) {
		SFUtilsInterface.sp(true);
		channel.getPayAdapter().pay(activity, payPointId, listener);
	}
}
