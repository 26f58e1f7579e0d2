/*
 * Stand-in for the China Mobile MM pay SDK's callback interface.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	/** Key of the order id in the map that onBillingFinish receives. */
	String ORDERID = "OrderId";

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap map);
}
