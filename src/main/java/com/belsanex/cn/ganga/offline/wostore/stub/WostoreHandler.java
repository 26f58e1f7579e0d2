/*
 * Starts a wostore payment on the given looper. The adapter's context and pay point are read when
 * message 1 is handled, so they must be set before it is sent, and each payment gets its own
 * result listener.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.unicom.dcLoader.Utils;

/**
 * Message 1 pays the adapter's pay point through Utils; the result goes to a
 * WostorePayResultListener.
 */
final class WostoreHandler extends Handler {
	private WostorePayAdapter adapter;

	WostoreHandler(WostorePayAdapter adapter, Looper looper) {
		super(looper);
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			Utils.getInstances().pay(adapter.context, adapter.payPoint.payCode, new WostorePayResultListener(adapter));
		}
	}
}
