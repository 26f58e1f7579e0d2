/*
 * Hosts the Unity player in a NativeActivity and ties a YiJieSDK instance to its lifecycle.
 * onCreate builds the player, resolves platform and channel names, then calls mSDK.Init. Pause,
 * resume and destroy are forwarded to both the player and the SDK, and input events go to the
 * player. The public methods either forward to mSDK or answer the ChannelManage object through
 * UnitySendMessage.
 */
package com.fenmebex.qmqs;

import android.app.NativeActivity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.List;

public class UnityPlayerNativeActivity extends NativeActivity {
	protected UnityPlayer mUnityPlayer;
	/**
	 * Built with the activity object, before onCreate, so Init is the first call it receives from
	 * here.
	 */
	protected YiJieSDK mSDK=new YiJieSDK();

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_MULTIPLE is injected here; other key events follow normal dispatch into
		// onKeyDown and onKeyUp, which inject them.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			return mUnityPlayer.injectEvent(event); // 处理ACTION_MULTIPLE事件
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		// Passing null stops NativeActivity from taking the window surface, leaving it for the
		// UnityPlayer view.
		getWindow().takeSurface(null);
		getWindow().setFormat(PixelFormat.RGBX_8888);
		platformName = getString(R.string.Platform);
		// Channel
		channelName = getString(R.string.Channel);
		// 未配置时读取AndroidManifest中的meta-data
		if (channelName.isEmpty()) {
			channelName = GetMetaData("QMQS_CHANNEL");
		}
		
		mUnityPlayer = new UnityPlayer(this);
		// The setting defaults to true when absent, so the window is fullscreen unless the player
		// settings turn it off.
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		
		mSDK.Init(this); // 初始化sdk
	}

	@Override
	protected void onDestroy() {
		// The player quits before super.onDestroy, and the SDK is destroyed last.
		mUnityPlayer.quit();
		super.onDestroy();
		mSDK.Destroy();
	}

	// Pause Unity
	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();

		mSDK.Pause();
	}

	// Resume Unity
	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();

		mSDK.Resume();
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {

		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	private String GetMetaData(String name) {
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			// A missing meta-data bundle throws here and is caught, giving an empty string.
			String ch = appInfo.metaData.getString(name);
			if (ch != null) {
				return ch;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	//获取应用签名
	private String getSign() {
		try {
			// Scans installed packages for this app's own entry and returns its first signature as
			// hex text, or an empty string if none matches or an error occurs.
			List<PackageInfo> packages =  getApplicationContext().getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES);
			for (PackageInfo packageInfo : packages) {
				if (packageInfo.packageName.equals(getPackageName())) {
					return packageInfo.signatures[0].toCharsString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	// 返回空闲磁盘大小
	public void GetDevAvailableSize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		// Divides blocks by 1024 before multiplying, giving kilobytes with truncation, e.g. 2048
		// blocks of 4096 bytes give 8192, while 1500 blocks give 4096.
		UnityPlayer.UnitySendMessage("ChannelManage", "OnDevAvailableSize", String.valueOf(availableBlocks / 1024 * blockSize));
	}

	public void GetSignData() {
		UnityPlayer.UnitySendMessage("ChannelManage", "OnGetSign", getSign());
	}

	/*************************** (易接)游戏SDK中心化变量 *****************************/
	public String platformName="";
	public String channelName="";
	// 判断是否退出游戏过界面
	public void ShowExitDialog() {
		try{
			// The SDK exit dialog must run on the UI thread; exceptions on either side are
			// printed, not rethrown.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try{
						mSDK.ShowExitDialog();
					}
					catch(Exception e){
						e.printStackTrace();
					}
				}
			});
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void GamePause(){
		mSDK.GamePause();
	}

	/**
	 * 执行购买
	 * 
	 * @param pPointId
	 *            计费点id
	 */
	public void PayOffLine(String pPointId, String pOrderId) {
		// Forwards the pay point id and order id unchanged to the SDK purchase call.
		mSDK.Purchase(pPointId, pOrderId);
	}
	
	public void MoreGame(){
		mSDK.MoreGame();
	}
	/*************************** (易接)游戏SDK中心化变量结束 *****************************/
}
