/*
 * Receives the MM SDK's two callbacks for a purchase. The end of init unblocks ordering, and the
 * end of billing reports the result to the game listener, passes the pay point on after a success
 * and sends one pay packet.
 */
package com.belsanex.cn.ganga.offline.mm.stub;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.PurchaseCode;

/**
 * Marks the MM SDK ready when its init finishes, and maps billing codes to the game listener:
 * ORDER_OK reports 0, every other code 65535, as WostorePayResultListener does.
 */
final class MmPurchaseListener implements OnPurchaseListener {
	private MmPayAdapter payAdapter;

	MmPurchaseListener(MmPayAdapter payAdapter) {
		this.payAdapter = payAdapter;
	}

	@Override
	public void onInitFinish(int code) {
		// Ready is set whatever the code, so the purchase after any finished init goes to order.
		PurchaseStatus.setReady(true);
	}

	@Override
	public void onBillingFinish(int code, HashMap map) {
		// The order id is read before the switch; the cancel branch sends the literal "CANCEL" in
		// its place, which MmChannelTest finds at the packet's tail.
		String orderId = (String) map.get(OnPurchaseListener.ORDERID);
		switch (code) {
		case PurchaseCode.ORDER_OK:
			// 消费成功
			payAdapter.resultListener.onSuccess("SUCCESS");
			// Only the success branch passes the pay point's id, name and description on.
			SFUtilsInterface.s(SFUtilsInterface.getCtx(), payAdapter.payPoint.id, payAdapter.payPoint.name, payAdapter.payPoint.description);
			payAdapter.sendPayPacket(0, orderId);
			break;
		// This is the only code treated as a cancel; MmChannelTest shows Unity receiving 0 for it,
		// 1 for ORDER_OK and -1 for the default.
		case PurchaseCode.BILL_CANCEL_FAIL:
			// 取消消费
			payAdapter.resultListener.onCanceled("CANCEL");
			payAdapter.sendPayPacket(65535, "CANCEL");
			break;
		default:
			// 消费失败
			payAdapter.resultListener.onFailed("FAILED");
			payAdapter.sendPayPacket(65535, orderId);
			break;
		}
		// Runs after every branch, so each billing result ends with sp(false), as MmHandler's
		// not-ready path does.
		SFUtilsInterface.sp(false);
	}
}
