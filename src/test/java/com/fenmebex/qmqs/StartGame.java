/*
 * Runs the launch once as a JUnit test so that the game's log can be watched on stdout. It asserts
 * nothing and passes unless launch throws.
 */
package com.fenmebex.qmqs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command, not a test: launches the game as Android does, through create, start
 * and resume, with the log on stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		ShadowLog.stream = System.out;
		// Unlike Game.launch's setup(), this chain skips postCreate.
		Robolectric.buildActivity(UnityPlayerNativeActivity.class).create().start().resume().visible();
	}
}
