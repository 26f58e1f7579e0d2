/*
 * Delivers InitCheckThread's pass to the game on the looper it is given. The adapter argument is
 * not kept, and any message other than 1 is ignored.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 1, sent by InitCheckThread when its check passes, tells the game's init listener
 * "success".
 */
final class InitHandler extends Handler {
	InitHandler(WostoreBasicAdapter adapter, Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			SFInitListenerFactory.getInitListener().onResponse("success", "");
		}
	}
}
