/*
 * Connects the purchase SDK to the SFPayAdapter interface. pay stores the context and result
 * listener, finds the requested pay point in the PurchaseManager config, and posts message 1 or 3
 * to a main-looper MmHandler depending on PurchaseStatus.isReady(). sendPayPacket later reads the
 * stored payPoint and context to build a binary result record and hand it to SFUtilsInterface. pay
 * must therefore succeed before sendPayPacket runs. isPaid, call, setPaid, recharge and showUI
 * return fixed values or do nothing.
 */
package com.belsanex.cn.ganga.offline.mm.stub;

import android.content.Context;
import android.os.Handler;

import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public final class MmPayAdapter implements SFPayAdapter {
	/**
	 * Reset to null at the start of each pay and set only when an id matches; sendPayPacket reads
	 * it without a null check.
	 */
	MmPayPoint payPoint = null;
	private PurchaseManager manager = null;

	Purchase purchase = PurchaseHolder.instance;
	
	OnPurchaseListener purchaseListener = null;

	SFIPayResultListener resultListener;
	
	Context context;
	

	private Handler handler = null;

	@Override
	/**
	 * ignore
	 */
	public boolean isPaid(Context context, String payPointId) {
		return false;
	}

	/**
	 * 支付
	 */
	@Override
	public void pay(final Context context, final String payPointId, SFIPayResultListener resultListener) {
		try {
			payPoint = null;
			// 保存上下文信息
			this.context = context;
			this.resultListener = resultListener;
			// 初始化manager和listener
			manager = PurchaseManager.getInstance();
			purchaseListener = new MmPurchaseListener(this);

			// A non-numeric id throws NumberFormatException, which the catch below handles; the
			// first pay point with an equal id wins.
			int id = Integer.parseInt(payPointId);
			for (MmPayPoint pp : manager.getConfig().payPoints) {
				if (pp.id == id) {
					payPoint = pp;
					break;
				}
			}

			// With no match the method returns without calling the result listener.
			if (payPoint == null) {
				new Exception("DONT FIND PAY POINT");
				return;
			}

			// Created once and kept across calls, bound to the main looper of the first context
			// passed in.
			if (handler == null) {
				handler = new MmHandler(this, context.getMainLooper(), context);
			}

			// The choice between message 1 and message 3 is made here; what each message does is
			// decided by MmHandler.
			if (PurchaseStatus.isReady()) {
				if (handler != null) {
					handler.sendEmptyMessage(1);
				}
			} else {
				if (handler != null) {
					handler.sendEmptyMessage(3);
				}
			}
		} catch (Throwable e) {			
			// Any failure above ends with SFUtilsInterface.sp(false) and no listener callback.
			SFUtilsInterface.sp(false);
		}
	}

	/**
	 * 组装支付结果包并提交
	 */
	public void sendPayPacket(int result, String orderId) {

		int cid = SFUtilsInterface.gv(SFChannelAdapter.class.getName());
		String cname = SFUtilsInterface.gc(SFChannelAdapter.class.getName());
		int lastPayPointId = payPoint.id;
		// Total charge is price times count in int arithmetic, e.g. price 200 and count 3 give
		// 600.
		int money = payPoint.price * payPoint.count;

		IPW ipw = SFUtilsInterface.iw();
		ipw.writeI32(70);
		ipw.writeU32(0); // 包长度预留
		ipw.writeI64(SFUtilsInterface.gi());
		ipw.writeI32(lastPayPointId); // 计费点ID
		ipw.writeI32(cid); // 支付渠道ID，亦即对应的渠道的ID
		ipw.writeUTF8WithLength(cname, 2); // 支付渠道名称
		ipw.writeI32(money); // 支付金钱
		ipw.writeI16(result); // 支付结果，0就是成功，其它都是失败
		ipw.writeI64(System.currentTimeMillis()); // 支付时间戳（long int）
		ipw.writeUTF8WithLength(orderId, 2); // 付款ID
		// Patches the placeholder at offset 4 with the length minus the leading 8 bytes (the i32
		// type and the u32 itself), e.g. a 60-byte packet stores 52.
		ipw.writeI32At(ipw.getLength() - 8, 4); // 写入包长度

		SFUtilsInterface.a(ipw.toByteArray(), ipw.getLength());
		SFUtilsInterface.up(context);
		SFUtilsInterface.up(context);
	}

	final byte[] encodedBytes = new byte[]{-24, -82, -95, -24, -76, -71, -27, -116, -123, -26, -100, -86, -27, -120,
		    -99, -27, -89, -117, -27, -116, -106, -27, -82, -116, -26, -120, -112, -17, -68, -116, -24, -81, -73, -25,
		    -88, -115, -27, -112, -114, -23, -121, -115, -26, -106, -80, -24, -76, -83, -28, -71, -80, -17, -68, -127
	};
	
	@Override
	public byte[] call(Context context, byte[] data) {
		return null;
	}

	@Override
	public void setPaid(Context context, String payPointId) {

	}

	@Override
	public boolean recharge(Context context, String payPointId, int sum, String cardNum, String cardPwd, SFIPayResultListener listener) {
		return false;
	}

	@Override
	public void showUI(Context context) {
	}
}
