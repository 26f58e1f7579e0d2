/*
 * Stand-in for China Unicom's offline pay SDK loader. It is ready from the start, logs what the
 * game asks of it, and answers every purchase unpaid unless a test has set the next answer.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	public static final int SUCCESS = 1;
	public static final int FAILED = 2;
	public static final int CANCEL = 3;

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int resultCode, int detailCode, String orderId);
	}

	private static final Utils instance = new Utils();

	private int nextAnswer = FAILED;

	public static Utils getInstances() {
		return instance;
	}

	public boolean isInit() {
		return true;
	}

	public void onPause(Context context) {
		Log.i("Unipay", "onPause");
	}

	public void onResume(Context context) {
		Log.i("Unipay", "onResume");
	}

	public void moreGame(Context context) {
		Log.i("Unipay", "moreGame");
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		int answer = nextAnswer;
		nextAnswer = FAILED;
		Log.i("Unipay", "pay " + payCode + " answers " + answer);
		listener.PayResult(payCode, answer, 0, "UNI" + System.currentTimeMillis());
	}

	/** For tests only: the answer to the next purchase. */
	public void setNextAnswer(int answer) {
		nextAnswer = answer;
	}
}
