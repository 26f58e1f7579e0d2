/*
 * Loads and caches the wostore pay point list. The first getConfig reads the whole asset as one
 * string, parses it as a JSON array and turns each element into a WostorePayPoint; later calls
 * return the cached list. Both methods are synchronized, so concurrent first calls load only once.
 */
package com.belsanex.cn.ganga.offline.wostore.stub;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Holds the channel's pay point config, read once from the asset wostore_paypoints.json.
 */
final class WostoreManager {
	private static WostoreManager instance = null;

	private Config config = null;

	static synchronized WostoreManager getInstance() {
		if (instance == null) {
			instance = new WostoreManager();
		}
		return instance;
	}

	synchronized Config getConfig() throws Exception {
		if (config == null) {
			Config loaded = new Config();
			Scanner in = new Scanner(SFUtilsInterface.getCtx().getAssets().open("wostore_paypoints.json"), "UTF-8");
			// \A matches only at input start, so next() returns the whole stream; an empty asset
			// throws NoSuchElementException.
			JSONArray points = new JSONArray(in.useDelimiter("\\A").next());
			in.close();
			for (int i = 0; i < points.length(); i++) {
				loaded.payPoints.add(new WostorePayPoint(points.getJSONObject(i)));
			}
			// Set only after every element parsed, so a failed load leaves config null and the
			// next call retries.
			config = loaded;
		}
		return config;
	}

	static final class Config {
		final List<WostorePayPoint> payPoints = new ArrayList<WostorePayPoint>();
	}
}
