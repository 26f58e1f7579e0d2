/*
 * Stand-in for the offline pay SDK core's packet writer: big-endian fields appended in order.
 */
package com.belsanex.cn.ganga.offline.basic;

public interface IPW {
	void writeI16(int value);

	void writeI32(int value);

	void writeU32(long value);

	void writeI64(long value);

	/** The string's UTF-8 bytes after their count, which takes lengthBytes bytes. */
	void writeUTF8WithLength(String value, int lengthBytes);

	/** Overwrites the four bytes at offset. */
	void writeI32At(int value, int offset);

	int getLength();

	byte[] toByteArray();
}
