/*
 * Stand-in for the offline pay SDK core's pay adapter contract.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public interface SFPayAdapter {
	boolean isPaid(Context context, String payPointId);

	void pay(Context context, String payPointId, SFIPayResultListener listener);

	void setPaid(Context context, String payPointId);

	byte[] call(Context context, byte[] data);

	boolean recharge(Context context, String payPointId, int sum, String cardNum, String cardPwd, SFIPayResultListener listener);

	void showUI(Context context);
}
