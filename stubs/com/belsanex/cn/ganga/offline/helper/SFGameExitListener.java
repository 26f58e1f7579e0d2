/*
 * Stand-in for the offline pay SDK core's exit callback.
 */
package com.belsanex.cn.ganga.offline.helper;

public interface SFGameExitListener {
	void onGameExit(boolean exit);
}
