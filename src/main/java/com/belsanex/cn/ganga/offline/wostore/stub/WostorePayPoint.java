/*
 * Reads one pay point from an element of the config's JSON array. Every key is read with a getter
 * that requires it, so a missing key makes the constructor throw JSONException.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One pay point of the channel's config; price is in fen.
 */
final class WostorePayPoint {
	final int id;
	final String name;
	final String description;
	final int price;
	final int count;
	/**
	 * The code that WostoreHandler passes to Utils.pay.
	 */
	final String payCode;

	WostorePayPoint(JSONObject json) throws JSONException {
		id = json.getInt("id");
		name = json.getString("name");
		description = json.getString("description");
		price = json.getInt("price");
		count = json.getInt("count");
		payCode = json.getString("payCode");
	}
}
