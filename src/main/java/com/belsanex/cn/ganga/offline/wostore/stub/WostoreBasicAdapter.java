/*
 * Lifecycle adapter for the Unicom loader. onInit stores the context, creates an InitHandler on
 * the main looper once and starts an InitCheckThread, which reads both fields later. Pause and
 * resume go to the base class first and then to the Utils singleton. onExit reports true to a
 * non-null listener without prompting, and isMusicEnabled always returns true.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.unicom.dcLoader.Utils;

public final class WostoreBasicAdapter extends SFBasicAdapterBase {
	/**
	 * Turned into a class name String with the platform default charset each time
	 * isRequiredClassLoaded runs.
	 */
	private static final byte[] requiredClassName = new byte[]{(byte) 0x63, (byte) 0x6f, (byte) 0x6d, (byte) 0x2e, (byte) 0x73, (byte) 0x6e, (byte) 0x6f, (byte) 0x77, (byte) 0x66, (byte) 0x69, (byte) 0x73, (byte) 0x68, (byte) 0x2e, (byte) 0x63, (byte) 0x6e, (byte) 0x2e, (byte) 0x67, (byte) 0x61, (byte) 0x6e, (byte) 0x67, (byte) 0x61, (byte) 0x2e, (byte) 0x6f, (byte) 0x66, (byte) 0x66, (byte) 0x6c, (byte) 0x69, (byte) 0x6e, (byte) 0x65, (byte) 0x2e, (byte) 0x63, (byte) 0x68, (byte) 0x61, (byte) 0x6e, (byte) 0x6e, (byte) 0x65, (byte) 0x6c, (byte) 0x2e, (byte) 0x53, (byte) 0x46, (byte) 0x49, (byte) 0x6e, (byte) 0x69, (byte) 0x74, (byte) 0x4c, (byte) 0x69, (byte) 0x73, (byte) 0x74, (byte) 0x65, (byte) 0x6e, (byte) 0x65, (byte) 0x72, (byte) 0x41, (byte) 0x64, (byte) 0x61, (byte) 0x70, (byte) 0x74, (byte) 0x65, (byte) 0x72};

	/**
	 * Created once in onInit and posted to by InitCheckThread after its delay.
	 */
	Handler initHandler = null;

	/**
	 * Must be an Activity, because InitCheckThread casts it to one before checking the class.
	 */
	Context context = null;

	@Override
	public void onInit(Context context) {
		super.onInit(context);
		this.context = context;

		if (initHandler == null) {
			initHandler = new InitHandler(this, Looper.getMainLooper());
		}

		new InitCheckThread(this).start();
	}

	@Override
	public void onDestroy(Context context) {
		super.onDestroy(context);
	}

	@Override
	public void onPause(Context context) {
		super.onPause(context);
		Utils.getInstances().onPause(context);
	}

	@Override
	public void onResume(Context context) {
		super.onResume(context);
		Utils.getInstances().onResume(context);
	}

	@Override
	public boolean isMusicEnabled(Context context) {
		return true;
	}

	@Override
	public void viewMoreGames(Context context) {
		Utils.getInstances().moreGame(context);
	}

	@Override
	public void showUI(Context context) {
		
	}
	
	@Override
	public void onExit(Context context, SFGameExitListener listener) {
		if (listener != null) {
			listener.onGameExit(true);
		}
	}

	/**
	 * loadClass throws instead of returning null for a missing class, so that case reaches the
	 * catch, logs a warning and returns false.
	 */
	static boolean isRequiredClassLoaded(Activity activity) {
		try {
			if (activity.getClassLoader().loadClass(new String(requiredClassName)) != null) {
				return true;
			}
		} catch (Exception e) {
			Log.w("WO", new String(requiredClassName) + " not found");
		}
		return false;
	}
}
