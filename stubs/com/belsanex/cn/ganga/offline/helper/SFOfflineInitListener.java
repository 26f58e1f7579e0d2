/*
 * Stand-in for the offline pay SDK core's init callback.
 */
package com.belsanex.cn.ganga.offline.helper;

public interface SFOfflineInitListener {
	void onResponse(String flag, String msg);
}
