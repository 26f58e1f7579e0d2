/*
 * One static flag for the process, false until onInitFinish sets it; MmChannelTest resets it
 * before each test.
 */
package com.belsanex.cn.ganga.offline.mm.stub;

/**
 * Whether the MM SDK's init has finished, so that it takes orders.
 */
final class PurchaseStatus {
	private static boolean ready = false;

	static boolean isReady() {
		return ready;
	}

	static void setReady(boolean value) {
		ready = value;
	}
}
