/*
 * Connects a Unity player activity to a game SDK for QQ login, payment, level reports and exit, to
 * Umeng push and GCM registration, and to small device helpers such as toasts and package lookup.
 * Most public SDK methods post their work with runOnUiThread, and SDK callbacks report back
 * through SendMessageClass.SendMessage under a fixed event name. qqLogin must run before the other
 * SDK calls, because SDK initialisation happens there. The GCM registration id is shared state:
 * registGCM and setGoogleRegistKey write it, and getGoogleRegistKey reads it.
 */
package com.tortemex.touchhunter.qq;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.util.List;

import mobi.zty.sdk.game.ExitCallback;
import mobi.zty.sdk.game.GameSDK;
import mobi.zty.sdk.game.GameSDKLoginListener;
import mobi.zty.sdk.game.GameSDKPaymentListener;

public class TouchHunter  extends com.unity3d.player.UnityPlayerActivity{
	static String packetID = "100";
	static String gameID = "252";
	private final String LOGID = "TouchHunter";
	/**
	 * Cached GCM registration id; while it is null or empty, getGoogleRegistKey asks GCMRegistrar
	 * again.
	 */
	private String googleRegistID;
	private final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Keeps the display awake for as long as this activity's window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Push is switched on at every creation, so IsUmengPushEnabled normally reads true
		// afterwards.
		PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());	
		mPushAgent.enable();
	}
	
	public void InitQQ(){	
		// SDK initialisation also serves as login; this listener reports the outcome.
		GameSDK.initSDK(TouchHunter.this, new GameSDKLoginListener(){
			@Override
			public void onLoginSucess(String uin, int version, String token) {				
				// Fields are joined with '|': uin "123", version 1 and token "abc" give
				// "123|1|abc".
				SendMessageClass.SendMessage("LoginCompleteQQ", uin+"|"+version+"|"+token);
			}
			@Override
			public void onLoginCancelled() {
				// A cancelled login sends OnLoginFail with no payload.
				SendMessageClass.SendMessage("OnLoginFail", null);
			}	
		}, true);
	}

	public void qqLogin(){
		// InitQQ does not switch threads itself, so it is posted to the UI thread here.
		runOnUiThread(new Runnable(){
			public void run() {				
				InitQQ();
			
			}
		});
	}
	
	/**
	 * Runs on the calling thread; qqPay is the wrapper that posts it to the UI thread. The
	 * arguments go to the SDK in order, with null and 10 in fixed slots.
	 */
	public void qqPayStart(String serverID, String zoneID, String name, String orderId, int amount, String goodName){
		GameSDK.startPay(TouchHunter.this, serverID, zoneID, name,
				orderId , null,amount,
				10, goodName, new GameSDKPaymentListener() {
					@Override
					public void onPayFinished(int result) {
			// The result code is ignored, so every finished payment sends OnCompletePayQQ whatever
			// its value.
			SendMessageClass.SendMessage("OnCompletePayQQ",null);
					}
					@Override
					public void onPayCancelled() {
						SendMessageClass.SendMessage("OnCancelPayQQ",null);				
					}
				});
	}
	
	public void qqPay(final String serverID, final String zoneID, final String name, final String orderId, final int amount, final String goodName){
		runOnUiThread(new Runnable(){
			public void run() {
				qqPayStart( serverID,  zoneID, name,  orderId,  amount,  goodName);
			}
		});		
	}
	
	public void qqLevelUp(final String serverID, final String zoneID, final String name, final int level){
		runOnUiThread(new Runnable(){
			public void run() {
				// Forwards the four values unchanged to the SDK instance on the UI thread.
				GameSDK.getInstance().afdf2(serverID, zoneID, name, level);
			}
		});			
	}
		
	public void onLogout(){
		runOnUiThread(new Runnable(){
			public void run() {
				ExitCallback exitcallback=new ExitCallback() {
					@Override
					public void onExit(Object arg0) {
						// The callback argument is ignored; any exit notice becomes
						// OnLogoutSuccess.
						SendMessageClass.SendMessage("OnLogoutSuccess", null);
					}
				};
			GameSDK.getInstance().afdf(TouchHunter.this, exitcallback,TouchHunter.this);				
			}
		});		
	}
	
	public void onDestroy(){
		super.onDestroy();
	}
	
	public boolean IsUmengPushEnabled(){
		PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());	
		return mPushAgent.isEnabled();
	}
	
	public String GetUmengDeviceToken(){
		String token = UmengRegistrar.getRegistrationId(getApplicationContext());
		return token;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){}

	public void registGCM(){

		// Device and manifest checks run before the stored id is read.
		GCMRegistrar.checkDevice(this);
		GCMRegistrar.checkManifest(this);
		googleRegistID = GCMRegistrar.getRegistrationId(this);

		// Registers only when no id is stored. The new id is not written to googleRegistID here;
		// it arrives later through setGoogleRegistKey or through the fallback in
		// getGoogleRegistKey.
		if (googleRegistID == null || googleRegistID.equals("")) {
			GCMRegistrar.register(this, GCM_SENDER_ID);
			
		} 
	}

	public void unregistGCM(){
		GCMRegistrar.unregister(this);
	}

	public void setGoogleRegistKey(String value){
		googleRegistID = value;		
	}

	public String getGoogleRegistKey(){
		String result ;

		// The fallback result is returned but not cached, so each call with an empty field asks
		// GCMRegistrar again.
		if (googleRegistID == null || googleRegistID.equals("")) {
			result = GCMRegistrar.getRegistrationId(this);
		} else {
			result = googleRegistID;
		}

		return result;
	}

	public void ShowToast(final String text){
		// A toast must be created on the UI thread, so the work is posted there.
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				Context context = TouchHunter.this;
				Toast.makeText(context, text, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * The icon is this app's drawable named app_icon.
	 */
	public void installShortcut(String label){
		//创建快捷方式的Intent
		Intent shortcutIntent = new Intent(TouchHunter.this, TouchHunter.class);

		//添加action
		shortcutIntent.setAction(Intent.ACTION_MAIN) ;

		//创建Intent对象送给系统去创建快捷
		Intent addIntent = new Intent() ;

		//启动的Intent
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		//软件名称
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);

		//软件图标设置
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(TouchHunter.this,
						getResources().getIdentifier("app_icon", "drawable", getPackageName())));

		//是否允许重复创建
		addIntent.putExtra("duplicate", false);

		//action
		addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT") ;

		//发送广播给系统来创建
		sendBroadcast(addIntent);
	}	

	public String GetPackageName(){
		return getApplicationContext().getPackageName();
	}

	public boolean isPackageExisted(String targetPackage) {
		PackageManager pm = getPackageManager();
		// Scans every installed application with flags 0 and uses an exact, case-sensitive match;
		// it returns false when nothing matches.
		List<ApplicationInfo> packageInfos = pm.getInstalledApplications(0);
		for (ApplicationInfo packageInfo : packageInfos) {
			if (packageInfo.packageName.equals(targetPackage))
				return true;
		}
		return false;
	}

	
}
