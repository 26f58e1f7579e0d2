/*
 * Drives the MM channel end to end under Robolectric. Each test launches the game, loads this
 * channel over the one loaded at launch and clears the log, then pays through the activity. It
 * checks what the MM SDK logged under MMPay, what Unity received and the report packets.
 * PurchaseStatus is reset first because it is static and would otherwise carry readiness over from
 * an earlier test.
 */
package com.belsanex.cn.ganga.offline.mm.stub;

import static com.fenmebex.qmqs.Game.idle;
import static com.fenmebex.qmqs.Game.launch;
import static com.fenmebex.qmqs.Game.logs;
import static com.fenmebex.qmqs.Game.packets;
import static com.fenmebex.qmqs.Game.result;
import static com.fenmebex.qmqs.Game.string;
import static com.fenmebex.qmqs.Game.unity;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belsanex.cn.ganga.offline.helper.SFCommonSDKInterface;
import com.fenmebex.qmqs.UnityPlayerNativeActivity;

import mm.purchasesdk.PurchaseCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.ByteBuffer;

/**
 * The shipped build loads the wostore channel; here the SDK core is handed the MM channel.
 */
@RunWith(RobolectricTestRunner.class)
public class MmChannelTest {
	private UnityPlayerNativeActivity activity;

	@Before
	public void loadTheMmChannel() {
		PurchaseStatus.setReady(false);
		activity = launch();
		SFCommonSDKInterface.loadChannel(activity, SFChannelAdapter.class.getName());
		// Clearing after the load drops the launch and load logs, so the checks see only this
		// test's output.
		ShadowLog.clear();
	}

	private void pay(String payPointId) {
		activity.PayOffLine(payPointId, "order");
		idle();
	}

	@Test
	public void aPurchaseInitialisesTheSdkFirstThenOrders() {
		pay("1");
		assertEquals(asList("init"), logs("MMPay"));
		// The not-ready path fails the purchase at once, so Unity gets -1 before any order is
		// made, and no packet is sent.
		assertEquals(asList("ChannelManage.OnPayResult -1"), unity());
		assertEquals(asList(), packets());

		pay("2");
		// By now onInitFinish has set ready, so this purchase orders. Its answer, 103, takes the
		// default branch, as the -1 and 65535 show.
		assertEquals(asList("init", "order 30000000000002 answers 103"), logs("MMPay"));
		assertEquals(asList("ChannelManage.OnPayResult -1", "ChannelManage.OnPayResult -1"), unity());
		ByteBuffer packet = packets().get(0);
		assertEquals(70, packet.getInt(0));
		assertEquals(65535, result(packet));
	}

	@Test
	public void billingCodes() {
		// Setting ready skips init, so both purchases go straight to order.
		PurchaseStatus.setReady(true);

		// The next order reports this code to onBillingFinish.
		PurchaseHolder.instance.setNextAnswer(PurchaseCode.ORDER_OK);
		pay("1");
		PurchaseHolder.instance.setNextAnswer(PurchaseCode.BILL_CANCEL_FAIL);
		pay("1");

		assertEquals(asList("ChannelManage.OnPayResult 1", "ChannelManage.OnPayResult 0"), unity());
		assertEquals(asList("delivered 1 金币礼包 10000金币"), logs("SFOffline"));
		ByteBuffer paid = packets().get(0);
		assertEquals(0, result(paid));
		// Offset 24 skips the fixed fields ahead of the channel name, the same offset that result
		// uses.
		paid.position(24);
		assertEquals("mm", string(paid));
		// The cancel packet ends with the literal "CANCEL" that onBillingFinish sends in place of
		// an order id.
		assertTrue(new String(packets().get(1).array()).endsWith("CANCEL"));
	}

	@Test
	public void aDeclinedExitDialogTellsUnity() {
		// On this channel exit asks through a dialog, while the wostore channel in GameShellTest
		// answers 0 at once.
		activity.ShowExitDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Lets anything that the click posted to the main looper run before the check.
		idle();

		assertEquals(asList("ChannelManage.OnExitCallback -1"), unity());
	}
}
