/*
 * Posts a status-bar notification whose title and text come from the start intent's "title" and
 * "content" extras, and whose tap opens the UnityPlayerNativeActivity class, which is loaded by
 * name. All the work happens in onStartCommand, after which the service stops itself. Binding
 * yields no interface, since onBind returns null.
 */
package com.fenmebex.qmqs;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;

public class UnityPushService extends Service
{
     public void onCreate()
     {
    	 super.onCreate();
     }
     public IBinder onBind(Intent intent)
     {
    	 return null;
     }
     public int onStartCommand(Intent intent,int flags,int startID)
     {
    	Context context = this.getApplicationContext();
     	Class<?> activityClass = null;
     	try {
 			// The activity class is resolved by name at run time; if it cannot be loaded, the
 			// start ends without any notification.
 			activityClass = context.getClassLoader().loadClass(
 					"com.fenmebex.qmqs.UnityPlayerNativeActivity");
 		} catch (Exception e) {
 			e.printStackTrace();
 			return START_NOT_STICKY;
 		}
     	
         NotificationManager noti = 
                 (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
         
         PackageManager packageManager = context.getPackageManager();
         ApplicationInfo appInfo=null;
         try {
 			// Only the app's icon is used from this lookup, as the notification's small icon. A
 			// lookup failure also ends the start without notifying.
 			appInfo=packageManager.getApplicationInfo(context.getPackageName(),
 					PackageManager.GET_META_DATA );
 		} catch (Exception e1) {
 			e1.printStackTrace();
 			return START_NOT_STICKY;
 		}
         PendingIntent pi = PendingIntent.getActivity(this.getApplicationContext(),0, 
                 new Intent(context,activityClass), 0);  
         // The "title" and "content" extras are cast to String, so the caller must supply them as
         // strings.
         Bundle bundle = intent.getExtras();
         Notification notification = new Notification.Builder(context)
		         .setSmallIcon(appInfo.icon)	
					.setWhen(System.currentTimeMillis()) // 当前的系统时间
					.setContentTitle((String) bundle.get("title"))// 设置通知标题
					.setContentText((String) bundle.get("content"))// 设置通知内容
					.setContentIntent(pi).setAutoCancel(true).
					build();
         // The fixed id 1000 makes each new notification replace the previous one rather than
         // stack beside it.
         noti.notify(1000,notification);
         // stopSelf(startID) stops the service only if no later start request has arrived, so
         // overlapping starts are not cut short.
         stopSelf(startID);
         return START_NOT_STICKY;
     }
}
