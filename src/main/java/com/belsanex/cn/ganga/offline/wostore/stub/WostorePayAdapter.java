/*
 * Connects Unicom store payments to SFPayAdapter. pay stores the listener and context, finds the
 * pay point by numeric id in the WostoreManager config and posts message 1 to a main-looper
 * WostoreHandler. WostorePayResultListener later calls sendPayPacket with the outcome. That method
 * reads the stored payPoint and context, writes a binary record of type 105 and hands it to
 * SFUtilsInterface. Unlike the MM adapter, pay has no readiness check.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public final class WostorePayAdapter implements SFPayAdapter {
	Context context = null;
	SFIPayResultListener resultListener;

	@Override
	public boolean isPaid(Context context, String payPointId) {
		return false;
	}

	private WostoreManager manager = null;
	private Handler handler = null;

	/**
	 * Reset at the start of each pay and set only on a match; WostorePayResultListener reads its
	 * id, name and description.
	 */
	WostorePayPoint payPoint = null;

	@Override
	public final void pay(final Context context, final String payPointId, SFIPayResultListener listener) {
		try {
			payPoint = null;
			this.resultListener = listener;
			this.context = context;

			manager = WostoreManager.getInstance();

			// A non-numeric id throws NumberFormatException, handled by the catch below with
			// sp(false).
			int id = Integer.parseInt(payPointId);
			for (WostorePayPoint pp : manager.getConfig().payPoints) {
				if (pp.id == id) {
					payPoint = pp;
					break;
				}
			}

			// With no match it logs and returns, and the result listener is never called.
			if (payPoint == null) {
				// DONT FIND PAY POINT
				new Exception("DONT FIND PAY POINT");
				Log.e("wostore", "Do not find pay point !");
				return;
			}

			if (handler == null) {
				// Created once and bound to the main looper of the first context given.
				handler = new WostoreHandler(this, this.context.getMainLooper());
			}

			if (handler != null) {
				handler.sendEmptyMessage(1);
			}

		} catch (Throwable e) {
			SFUtilsInterface.sp(false);
		}
	}

	public void sendPayPacket(int result, String orderId) {
		// Any exception while building or sending is swallowed, so the caller never learns the
		// packet failed.
		try {
			int cid = SFUtilsInterface.gv(SFChannelAdapter.class.getName());
			String cname = SFUtilsInterface.gc(SFChannelAdapter.class.getName());
			int lastPayPointId = payPoint.id;
			int money = payPoint.price * payPoint.count;

			IPW ipw = SFUtilsInterface.iw();
			ipw.writeI32(105);
			// Length placeholder at offset 4, later filled with the byte count after the first 8
			// bytes.
			ipw.writeU32(0);
			ipw.writeI64(SFUtilsInterface.gi());
			ipw.writeI32(lastPayPointId);
			ipw.writeI32(cid);
			ipw.writeUTF8WithLength(cname, 2);
			ipw.writeI32(money);
			ipw.writeI16(result);
			ipw.writeI64(System.currentTimeMillis());
			ipw.writeUTF8WithLength(orderId, 2);
			ipw.writeI32At(ipw.getLength() - 8, 4);

			SFUtilsInterface.a(ipw.toByteArray(), ipw.getLength());
			SFUtilsInterface.up(context);
			SFUtilsInterface.up(context);
		} catch (Throwable e) {}
	}

	@Override
	public void setPaid(Context context, String payPointId) {}
	
	@Override
	public byte[] call(Context context, byte[] data) {
		return null;
	}

	@Override
	public boolean recharge(Context context, String payPointId,
			int sum, String cardNum, String cardPwd, SFIPayResultListener listener) {
		return false;
	}

	@Override
	public void showUI(Context context) {
		
	}
}
