/*
 * Stand-in for the China Mobile MM pay SDK's result codes.
 */
package mm.purchasesdk;

public final class PurchaseCode {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_FAILED = 103;
	public static final int BILL_CANCEL_FAIL = 401;
}
