/*
 * Binds channel id 2 and the name "wostore" to the wostore adapters; GameShellTest shows the
 * launched game loading this class.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import com.belsanex.cn.ganga.offline.basic.SFChannelAdapterBase;

/**
 * The China Unicom channel, as the SDK loads it from sf_class_name.
 */
public final class SFChannelAdapter extends SFChannelAdapterBase {
	public SFChannelAdapter() {
		super(2, "wostore", new WostoreBasicAdapter(), new WostorePayAdapter());
	}
}
