/*
 * Stand-in for the offline pay SDK core's basic adapter, with plain defaults: exit is asked with a
 * confirm dialog and the answer reported to the game.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

public class SFBasicAdapterBase {
	public void onInit(Context context) {
	}

	public void onDestroy(Context context) {
	}

	public void onPause(Context context) {
	}

	public void onResume(Context context) {
	}

	public boolean isMusicEnabled(Context context) {
		return true;
	}

	public void viewMoreGames(Context context) {
	}

	public void showUI(Context context) {
	}

	public void onExit(Context context, final SFGameExitListener listener) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onGameExit(which == DialogInterface.BUTTON_POSITIVE);
			}
		};
		new AlertDialog.Builder(context).setMessage("Exit the game?")
				.setPositiveButton(android.R.string.ok, answer)
				.setNegativeButton(android.R.string.cancel, answer)
				.setCancelable(false).show();
	}
}
