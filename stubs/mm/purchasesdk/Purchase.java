/*
 * Stand-in for the China Mobile MM pay SDK. Its init always finishes, and every order is answered
 * unpaid unless a test has set the next answer.
 */
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	private static final Purchase instance = new Purchase();

	private int nextAnswer = PurchaseCode.ORDER_FAILED;

	public static Purchase getInstance() {
		return instance;
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i("MMPay", "init");
		listener.onInitFinish(PurchaseCode.INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		int answer = nextAnswer;
		nextAnswer = PurchaseCode.ORDER_FAILED;
		Log.i("MMPay", "order " + payCode + " answers " + answer);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(OnPurchaseListener.ORDERID, "MM" + System.currentTimeMillis());
		listener.onBillingFinish(answer, map);
	}

	/** For tests only: the answer to the next order. */
	public void setNextAnswer(int answer) {
		nextAnswer = answer;
	}
}
