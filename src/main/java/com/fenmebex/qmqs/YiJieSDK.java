/*
 * Bridges a Unity game to the SFCommonSDKInterface channel SDK: each method forwards to the SDK
 * with the activity saved by Init. Results go back to Unity through UnitySendMessage on the
 * "ChannelManage" object. Init must run first, because every other call passes mActivity, which is
 * null until then. Payment outcomes become OnPayResult codes, and the exit dialog's answer becomes
 * an OnExitCallback code.
 */
package com.fenmebex.qmqs;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.offline.helper.SFCommonSDKInterface;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.helper.SFOfflineInitListener;
import com.unity3d.player.UnityPlayer;

public class YiJieSDK {

	/**
	 * Set only by Init and passed to every SDK call.
	 */
	protected Activity mActivity;

	public void Init(Activity activity)
	{
		mActivity=activity;
		SFCommonSDKInterface.onInit(mActivity,new SFOfflineInitListener(){
			public void onResponse(String flag, String msg){
				// Flags other than "success" and "fail" are ignored. Both outcomes are only logged
				// and nothing is sent to Unity, so the game cannot learn whether init worked.
				if(flag.equalsIgnoreCase("success"))
				{
					Log.e("YiJieSDK", "init success");
				}
				else if(flag.equalsIgnoreCase("fail"))
				{
					Log.e("YiJieSDK", "init fail " + msg);
				}
			}
		});
	}
	
	public void GamePause()
	{
		
	}

	public void Destroy()
	{
		SFCommonSDKInterface.onDestroy(mActivity);	
	}
	
	public void Pause()
	{
		SFCommonSDKInterface.onPause(mActivity);
	}
	
	public void Resume()
	{
		SFCommonSDKInterface.onResume(mActivity);
	}
	
	public void MoreGame()
	{
		SFCommonSDKInterface.viewMoreGames(mActivity);
	}
	
	public void Purchase(String goodIdx, String extra)
	{
		// Only goodIdx reaches the SDK. Unity receives "1" for success, "-1" for failure and "0"
		// for cancel, while the flag is only logged.
		SFCommonSDKInterface.pay(mActivity, goodIdx, new SFIPayResultListener() { 
			public void onSuccess(String flag) {
				Log.i("YiJieSDK", "Pay onSuccess " + ((flag == null) ? "null" : flag));
				UnityPlayer.UnitySendMessage("ChannelManage", "OnPayResult", "1");
			}

			public void onFailed(String flag) {
				Log.i("YiJieSDK", "Pay onFailed " + ((flag == null) ? "null" : flag));
				UnityPlayer.UnitySendMessage("ChannelManage", "OnPayResult", "-1");
			}

			public void onCanceled(String flag) {
				Log.i("YiJieSDK", "Pay onCanceled " + ((flag == null) ? "null" : flag));
				UnityPlayer.UnitySendMessage("ChannelManage", "OnPayResult", "0");
			}

		});
	}
	
	public void ShowExitDialog()
	{
		SFCommonSDKInterface.onExit(mActivity, new SFGameExitListener() { 
			public void onGameExit(boolean exit) { 
				Log.i("YiJieSDK", "ExitGame  " + exit); 
				// If the player chooses to exit, "0" is sent; otherwise "-1" is sent.
				UnityPlayer.UnitySendMessage("ChannelManage", "OnExitCallback", exit ? "0" : "-1");
			} 
		}); 
	}
	
}
