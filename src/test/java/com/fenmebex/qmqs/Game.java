/*
 * Helpers that the tests read results with: logs by tag, Unity's messages from the "Unity" tag,
 * report packets rebuilt from hex logged under "SFReport", and readers for a packet's strings and
 * result field. All of them read ShadowLog, so they return everything logged since the last
 * ShadowLog.clear().
 */
package com.fenmebex.qmqs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: the game launched as Android launches it, and what it logged, told Unity
 * or sent to the report server.
 */
public final class Game {
	public static UnityPlayerNativeActivity launch() {
		// setup() runs create, start, postCreate, resume and visible, the order Android launches
		// an activity in.
		return Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
	}

	/** Runs what is posted to the UI thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** What UnitySendMessage received, as "Object.Method message". */
	public static List<String> unity() {
		List<String> messages = new ArrayList<String>();
		for (String message : logs("Unity")) {
			// Drops the first 17 characters, "UnitySendMessage " with its space, without checking
			// that they are there.
			messages.add(message.substring("UnitySendMessage ".length()));
		}
		return messages;
	}

	/** The packets that the report server received. */
	public static List<ByteBuffer> packets() {
		List<ByteBuffer> packets = new ArrayList<ByteBuffer>();
		for (String hex : logs("SFReport")) {
			// Two hex digits make one byte, so an odd trailing digit is dropped; "ff" parses to
			// 255 and casts to byte -1.
			byte[] bytes = new byte[hex.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			// A wrapped buffer starts at position 0 and reads big-endian, the order the packets
			// are written in.
			packets.add(ByteBuffer.wrap(bytes));
		}
		return packets;
	}

	/** Reads a string written with a two-byte length. */
	public static String string(ByteBuffer packet) {
		// The count is read as a signed short, so this works for strings of up to 32767 bytes; for
		// "mm" the bytes 00 02 give a count of 2.
		byte[] utf8 = new byte[packet.getShort()];
		packet.get(utf8);
		return new String(utf8, StandardCharsets.UTF_8);
	}

	/** The result field of a pay result packet: after the header, install id, ids, channel name and money. */
	public static int result(ByteBuffer packet) {
		packet.position(24);
		string(packet);
		// Reads the short four bytes past the channel name, after the money int, without moving
		// the position. For "mm" the name ends at 28, so the result is at 32; & 0xffff turns the
		// stored -1 into 65535.
		return packet.getShort(packet.position() + 4) & 0xffff;
	}
}
