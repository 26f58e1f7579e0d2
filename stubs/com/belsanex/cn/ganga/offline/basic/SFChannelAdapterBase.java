/*
 * Stand-in for the offline pay SDK core's contract with a channel: the class that sf_class_name
 * names gives the core its adapters, id and name.
 */
package com.belsanex.cn.ganga.offline.basic;

public abstract class SFChannelAdapterBase {
	private final int id;
	private final String name;
	private final SFBasicAdapterBase basicAdapter;
	private final SFPayAdapter payAdapter;

	protected SFChannelAdapterBase(int id, String name, SFBasicAdapterBase basicAdapter, SFPayAdapter payAdapter) {
		this.id = id;
		this.name = name;
		this.basicAdapter = basicAdapter;
		this.payAdapter = payAdapter;
	}

	public final SFBasicAdapterBase getBasicAdapter() {
		return basicAdapter;
	}

	public final SFPayAdapter getPayAdapter() {
		return payAdapter;
	}

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}
}
