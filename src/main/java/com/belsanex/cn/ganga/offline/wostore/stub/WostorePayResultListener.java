/*
 * Receives the SDK's payment outcome and forwards it through the adapter. Code 1 reports success,
 * records the pay point via SFUtilsInterface.s and sends a packet with result 0. Code 2, code 3
 * and any other code report failure or cancel and send 65535. Every branch ends with sp(false).
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.unicom.dcLoader.Utils;

public final class WostorePayResultListener implements Utils.UnipayPayResultListener {
	private WostorePayAdapter payAdapter;

	public WostorePayResultListener(WostorePayAdapter payAdapter) {
		super();
		this.payAdapter = payAdapter;
	}

	// 接口UnipayPayResultListener中的方法，针对计费结果的处理
	@Override
	public void PayResult(String payCode, int resultCode, int detailCode, String orderId) {
		switch (resultCode) { // 计费点结果的判断
		case 1:
			// 消费成功
			payAdapter.resultListener.onSuccess("SUCCESS");
			SFUtilsInterface.s(SFUtilsInterface.getCtx(), payAdapter.payPoint.id, payAdapter.payPoint.name, payAdapter.payPoint.description);

			payAdapter.sendPayPacket(0, orderId);
			SFUtilsInterface.sp(false);
			break;
		case 2:
			// 消费失败
			payAdapter.resultListener.onFailed("FAILED");
			payAdapter.sendPayPacket(65535, orderId);
			SFUtilsInterface.sp(false);
			break;

		case 3:
			// 取消消费
			payAdapter.resultListener.onCanceled("CANCEL");
			// For cancel and unknown codes the order id field carries fixed text rather than the
			// SDK's order id.
			payAdapter.sendPayPacket(65535, "CANCEL");
			SFUtilsInterface.sp(false);
			break;
		default:
			// 消费失败
			payAdapter.resultListener.onFailed("FAILED");
			payAdapter.sendPayPacket(65535, "OTHERERROR");
			SFUtilsInterface.sp(false);
			break;
		}
	}
}
