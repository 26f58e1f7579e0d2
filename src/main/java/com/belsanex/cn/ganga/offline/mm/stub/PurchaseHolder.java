/*
 * Fetched once, on the class's first use; MmChannelTest sets the next answer through this same
 * instance.
 */
package com.belsanex.cn.ganga.offline.mm.stub;

import mm.purchasesdk.Purchase;

/**
 * Holds the MM SDK's Purchase.
 */
final class PurchaseHolder {
	static final Purchase instance = Purchase.getInstance();
}
