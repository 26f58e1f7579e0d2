/*
 * Binds channel id 1 and the name "mm" to its two adapters. MmChannelTest passes this class's name
 * to loadChannel and finds "mm" in the pay packets.
 */
package com.belsanex.cn.ganga.offline.mm.stub;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;
import com.belsanex.cn.ganga.offline.basic.SFChannelAdapterBase;

/**
 * The China Mobile MM channel, as the SDK loads it from sf_class_name: the SDK's plain basic
 * adapter and MmPayAdapter.
 */
public final class SFChannelAdapter extends SFChannelAdapterBase {
	public SFChannelAdapter() {
		super(1, "mm", new SFBasicAdapterBase(), new MmPayAdapter());
	}
}
