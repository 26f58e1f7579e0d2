/*
 * Checks the wostore channel, which the game loads by itself at launch, so no test loads a channel
 * by hand. Each test pays through PayOffLine and reads the Utils log under Unipay, Unity's
 * messages and the report packets. Utils.setNextAnswer chooses the code that the next pay reports.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import static com.fenmebex.qmqs.Game.idle;
import static com.fenmebex.qmqs.Game.launch;
import static com.fenmebex.qmqs.Game.logs;
import static com.fenmebex.qmqs.Game.packets;
import static com.fenmebex.qmqs.Game.result;
import static com.fenmebex.qmqs.Game.string;
import static com.fenmebex.qmqs.Game.unity;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.fenmebex.qmqs.UnityPlayerNativeActivity;
import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class WostoreChannelTest {
	private UnityPlayerNativeActivity game() {
		UnityPlayerNativeActivity activity = launch();
		// Clearing after launch keeps the launch logs out of every check.
		ShadowLog.clear();
		return activity;
	}

	@Test
	public void initHandlerTellsTheGameSuccess() {
		UnityPlayerNativeActivity activity = game();
		// A fresh adapter is made so its initHandler can be reached directly; sending 1 does by
		// hand what InitCheckThread sends when its check passes.
		WostoreBasicAdapter adapter = new WostoreBasicAdapter();
		adapter.onInit(activity);

		adapter.initHandler.sendEmptyMessage(1);
		idle();

		assertEquals(asList("init success"), logs("YiJieSDK"));
	}

	@Test
	public void anUnpaidPurchaseReportsFailure() {
		UnityPlayerNativeActivity activity = game();

		// No answer is set, so the pay reports 2, which goes to -1 and 65535 as every code other
		// than success and cancel does.
		activity.PayOffLine("2", "order-1");
		idle();

		assertTrue(logs("Unipay").get(0).startsWith("pay 002 answers 2"));
		assertEquals(asList("ChannelManage.OnPayResult -1"), unity());
		ByteBuffer packet = packets().get(0);
		assertEquals(105, packet.getInt(0));
		assertEquals(65535, result(packet));
		// The paying flag is off again once the failure has been reported.
		assertFalse(SFUtilsInterface.isPaying());
	}

	@Test
	public void resultCodes() {
		UnityPlayerNativeActivity activity = game();

		Utils.getInstances().setNextAnswer(Utils.CANCEL);
		activity.PayOffLine("1", "order-1");
		idle();
		Utils.getInstances().setNextAnswer(7);
		activity.PayOffLine("1", "order-2");
		idle();

		// Cancel gives 0 and the tail "CANCEL"; 7, an unlisted code, gives -1 and "OTHERERROR".
		// Neither delivers, so the SFOffline log stays empty.
		assertEquals(asList("ChannelManage.OnPayResult 0", "ChannelManage.OnPayResult -1"), unity());
		assertEquals(asList(), logs("SFOffline"));
		assertTrue(new String(packets().get(0).array()).endsWith("CANCEL"));
		assertTrue(new String(packets().get(1).array()).endsWith("OTHERERROR"));
	}

	@Test
	public void aPaidPurchaseIsDeliveredAndItsPacketLaidOut() {
		UnityPlayerNativeActivity activity = game();
		Utils.getInstances().setNextAnswer(Utils.SUCCESS);
		// Taken before paying, so the packet's time field must be at or after it.
		long start = System.currentTimeMillis();

		activity.PayOffLine("3", "order-1");
		idle();

		assertEquals(asList("ChannelManage.OnPayResult 1"), unity());
		assertEquals(asList("delivered 3 体力 5点体力"), logs("SFOffline"));
		ByteBuffer packet = packets().get(0);
		// The layout read in order: 105, then the size of everything after these first eight
		// bytes, gi(), the ints 3 and 2, the channel name, the money (100 * 2), the two-byte
		// result, the time, a string that starts with UNI, and nothing left over.
		assertEquals(105, packet.getInt());
		assertEquals(packet.limit() - 8, packet.getInt());
		assertEquals(SFUtilsInterface.gi(), packet.getLong());
		assertEquals(3, packet.getInt());
		assertEquals(2, packet.getInt());
		assertEquals("wostore", string(packet));
		assertEquals(100 * 2, packet.getInt());
		assertEquals(0, packet.getShort());
		assertTrue(packet.getLong() >= start);
		assertTrue(string(packet).startsWith("UNI"));
		assertEquals(0, packet.remaining());
	}

	@Test
	public void idsAsWritten() {
		// An unknown id is only logged; a non-numeric one clears the paying flag. Neither answers.
		UnityPlayerNativeActivity activity = game();

		activity.PayOffLine("99", "order-1");
		idle();
		assertEquals(asList("Do not find pay point !"), logs("wostore"));
		// The unknown id returns before the paying flag is cleared.
		assertTrue(SFUtilsInterface.isPaying());

		activity.PayOffLine("gold", "order-2");
		idle();
		// The non-numeric id clears the flag without reaching Utils, as the empty Unipay log
		// shows.
		assertFalse(SFUtilsInterface.isPaying());
		assertEquals(asList(), unity());
		assertEquals(asList(), logs("Unipay"));
	}
}
