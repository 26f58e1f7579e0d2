/*
 * Started by WostoreBasicAdapter.onInit, it waits five seconds and posts message 1 to the
 * adapter's initHandler only when the loader reports initialized, the required class loads and an
 * init listener exists.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.app.Activity;

import com.unicom.dcLoader.Utils;

final class InitCheckThread extends Thread {
	private WostoreBasicAdapter adapter;

	InitCheckThread(WostoreBasicAdapter adapter) {
		super();

		this.adapter = adapter;
	}

	@Override
	public final void run() {
		try {
			sleep(5000L);

			if (Utils.getInstances().isInit() && WostoreBasicAdapter.isRequiredClassLoaded((Activity) adapter.context) && SFInitListenerFactory.getInitListener() != null) {
				adapter.initHandler.sendEmptyMessage(1);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
