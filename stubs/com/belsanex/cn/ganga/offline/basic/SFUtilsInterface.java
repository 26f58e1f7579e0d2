/*
 * Stand-in for the offline pay SDK core's utilities: the context, the paying flag, the loaded
 * channel's id and name, an install id, the packet writer and queue, and the report server, which
 * here only logs what it is sent.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SFUtilsInterface {
	private static Context context;
	private static SFChannelAdapterBase channel;
	private static boolean paying = false;
	private static final List<byte[]> packets = new ArrayList<byte[]>();

	/** Called by the core when it loads a channel. */
	public static void setChannel(Context ctx, SFChannelAdapterBase loaded) {
		context = ctx;
		channel = loaded;
	}

	public static Context getCtx() {
		return context;
	}

	/** Sets the paying flag. */
	public static void sp(boolean value) {
		paying = value;
	}

	public static boolean isPaying() {
		return paying;
	}

	/** The channel's id, when adapterClassName is the loaded channel's class; else -1. */
	public static int gv(String adapterClassName) {
		return channel.getClass().getName().equals(adapterClassName) ? channel.getId() : -1;
	}

	/** The channel's name, when adapterClassName is the loaded channel's class; else "". */
	public static String gc(String adapterClassName) {
		return channel.getClass().getName().equals(adapterClassName) ? channel.getName() : "";
	}

	/** This installation's id, made at its first use and kept in preferences. */
	public static long gi() {
		SharedPreferences prefs = context.getSharedPreferences("sf_offline", Context.MODE_PRIVATE);
		long id = prefs.getLong("install_id", 0L);
		if (id == 0L) {
			id = new SecureRandom().nextLong();
			prefs.edit().putLong("install_id", id).commit();
		}
		return id;
	}

	public static IPW iw() {
		return new PacketWriter();
	}

	/** Queues the first length bytes of packet for the report server. */
	public static void a(byte[] packet, int length) {
		packets.add(Arrays.copyOf(packet, length));
	}

	/** Hands the queued packets to the report server. */
	public static void up(Context ctx) {
		for (byte[] packet : packets) {
			StringBuilder hex = new StringBuilder();
			for (byte b : packet) {
				hex.append(String.format("%02x", b));
			}
			Log.i("SFReport", hex.toString());
		}
		packets.clear();
	}

	/** Records the delivery of a paid pay point. */
	public static void s(Context ctx, int payPointId, String name, String description) {
		Log.i("SFOffline", "delivered " + payPointId + " " + name + " " + description);
	}
}
