/*
 * Looks the listener up on every call instead of keeping it, so whichever listener the SDK holds
 * at that moment is the one answered.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import com.belsanex.cn.ganga.offline.helper.SFCommonSDKInterface;
import com.belsanex.cn.ganga.offline.helper.SFOfflineInitListener;

/**
 * Gives the channel the game's init listener, which the SDK keeps from onInit.
 */
final class SFInitListenerFactory {
	static SFOfflineInitListener getInitListener() {
		return SFCommonSDKInterface.getInitListener();
	}
}
