/*
 * Stand-in for the offline pay SDK core's IPW writer.
 */
package com.belsanex.cn.ganga.offline.basic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class PacketWriter implements IPW {
	private byte[] bytes = new byte[64];
	private int length = 0;

	private void write(long value, int count) {
		if (length + count > bytes.length) {
			bytes = Arrays.copyOf(bytes, 2 * (length + count));
		}
		for (int shift = 8 * (count - 1); shift >= 0; shift -= 8) {
			bytes[length++] = (byte) (value >>> shift);
		}
	}

	@Override
	public void writeI16(int value) {
		write(value, 2);
	}

	@Override
	public void writeI32(int value) {
		write(value, 4);
	}

	@Override
	public void writeU32(long value) {
		write(value, 4);
	}

	@Override
	public void writeI64(long value) {
		write(value, 8);
	}

	@Override
	public void writeUTF8WithLength(String value, int lengthBytes) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		write(utf8.length, lengthBytes);
		for (byte b : utf8) {
			write(b, 1);
		}
	}

	@Override
	public void writeI32At(int value, int offset) {
		for (int i = 0; i < 4; i++) {
			bytes[offset + i] = (byte) (value >>> (24 - 8 * i));
		}
	}

	@Override
	public int getLength() {
		return length;
	}

	@Override
	public byte[] toByteArray() {
		return Arrays.copyOf(bytes, length);
	}
}
