/*
 * Runs the MM channel's two purchase steps on the looper it is built with. It reads the adapter's
 * purchase, pay point and listeners only when a message is handled, so the adapter must hold them
 * before it sends one.
 */
package com.belsanex.cn.ganga.offline.mm.stub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

/**
 * Message 1 (the MM SDK is ready) orders the adapter's pay point; message 3 (not ready) starts the
 * MM SDK's init and fails this purchase.
 */
final class MmHandler extends Handler {
	private MmPayAdapter adapter;
	private Context context;

	MmHandler(MmPayAdapter adapter, Looper looper, Context context) {
		super(looper);
		this.adapter = adapter;
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			adapter.purchase.order(context, adapter.payPoint.payCode, adapter.purchaseListener);
		} else if (msg.what == 3) {
			// The init answers later through MmPurchaseListener.onInitFinish, which sets
			// PurchaseStatus ready, so only a later purchase reaches message 1.
			adapter.purchase.init(context, adapter.purchaseListener);
			// This path never sends a pay packet, which is why MmChannelTest finds none after the
			// first, not-ready purchase.
			adapter.resultListener.onFailed("FAILED");
			SFUtilsInterface.sp(false);
		}
	}
}
