package com.fenmebex.qmqs;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
