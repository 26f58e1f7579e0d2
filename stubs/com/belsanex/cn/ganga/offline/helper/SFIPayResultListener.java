/*
 * Stand-in for the offline pay SDK core's pay callback.
 */
package com.belsanex.cn.ganga.offline.helper;

public interface SFIPayResultListener {
	void onSuccess(String flag);

	void onFailed(String flag);

	void onCanceled(String flag);
}
