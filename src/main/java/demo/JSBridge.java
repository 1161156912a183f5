/*
 * Static entry points that the game page calls into. Calls that touch the splash screen wrap their
 * work in a Runnable and post it to m_Handler, so the view change runs on the main thread whatever
 * thread the caller is on. Payment, events, login and privacy calls go to JKSdk. mMainActivity
 * must be set, which MainActivity.onCreate does, before doLogin, canEnterGame, showTips or a
 * restarting uploadGameRoleInfo runs. Login is coordinated with MainActivity through its static
 * openid and isFromJsLogin fields.
 */
package demo;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.widget.Toast;

import com.bradedex.track.JKSdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * js调用原生API  JSBridge 类
 * **/

public class JSBridge
{	
	/**
	 * Bound to the main looper, so every task posted here runs on the UI thread.
	 */
	public static Handler      m_Handler   = new Handler(Looper.getMainLooper());
	/**
	 * Assigned in MainActivity.onCreate; null until then.
	 */
	public static MainActivity mMainActivity  = null;	
	public static boolean isInitListener = false;
	private static String TAG =  "JSBridge";

	public JSBridge()
	{
		
	}
	///////////js调用原生启动类
	public static void hideSplash()
	{		 
		Runnable task = new Runnable()
		{ 
			@Override
            public void run()
            {		
				MainActivity.mSplashDialog.isJsLoadOK = true;
		    }
		};
		m_Handler.post(task);
	}	
	public static void setFontColor(final String htmlColorStr)
	{
		Runnable task = new Runnable()
		{
			@Override
			public void run()
            {
				// The string must be a form parseColor accepts, e.g. "#FF8800" or "#80FF8800"; any
				// other form throws IllegalArgumentException here on the main thread.
				MainActivity.mSplashDialog.setFontColor(Color.parseColor(htmlColorStr));
            }
        };
		m_Handler.post(task);
	}	
	public static void setTips(final JSONArray tips)
	{
		Runnable task = new Runnable()
		{
			@Override
			public void run()
			{
			    try 
			    {
			        // If any getString throws, setTips is never reached, so the splash never gets
			        // a partial list.
			        String[] strJavaArr = new String[tips.length()];
			        for (int i = 0; i < tips.length(); i++) 
			        {
			        	strJavaArr[i] = tips.getString(i);
			        }
			        MainActivity.mSplashDialog.setTips(strJavaArr);
			    } catch (JSONException e) {
			    	e.printStackTrace();
			    }

			}
		};
		m_Handler.post(task);
    }
	public static void bgColor(final String htmlColorStr)
	{
		Runnable task = new Runnable()
		{
			@Override
            public void run() 
			{
				MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(htmlColorStr));
			}
        };
		m_Handler.post(task);
	}		
	public static void loading(final int percent) 
	{
		Runnable task =new Runnable() 
		{
			@Override
			public void run ()
			{
				// The value is passed through as given; nothing here clamps it to 0..100.
				MainActivity.mSplashDialog.setPercent(percent);
			}
		};
		m_Handler.post(task);
	}	
	public static void showTextInfo(final boolean isShow)
	{
		Runnable task =new Runnable()
		{
			@Override
			public void run()
			{
				MainActivity.mSplashDialog.showTextInfo(isShow);
			}
		};
		m_Handler.post(task);		
	}
	/**
	 * The annotation only informs lint; nothing here checks the API level at run time. Unlike the
	 * splash calls, this runs on the caller's thread.
	 */
	@RequiresApi(api = 26)
	public static void dopay(final String payInfo) {
		try {
			// A missing key or a wrong type throws JSONException, caught below, so launchPay is
			// then never called.
			JSONObject jsonObject = new JSONObject(payInfo);
			// E.g. a page goodsId of 0 is sent as "1".
			String goodsId = String.valueOf(1+jsonObject.getInt("goodsId"));  //goodsId从1开始
			int money = jsonObject.getInt("money");  //分
			// E.g. money 600 gives 600/100f = 6.0, so the name carries "6.0".
			String itemName = "充值"+money/100f+"元";
			String orderId = jsonObject.getString("cpOrderId");  //cp支付订单,不能重复,String类型
			String extraParams = jsonObject.getString("extraParams");   //透传参数，String类型
			String currency = "CNY";      //货币类型，此处固定“CNY”
			int serverId = jsonObject.getInt("sid");          //serverId,int类型
			String serverName = jsonObject.getString("userRoleId");    //serverName,String类型
			String roleId = jsonObject.getString("userRoleId");       //roleId,String类型
			String roleName = jsonObject.getString("name");     //roleName,String类型
			int roleCreateTime = jsonObject.getInt("roleCreateTime");  //roleCreateTime,int类型
			int roleLevel = jsonObject.getInt("roleLevel");    //roleLevel,int类型
			int vipLevel = jsonObject.getInt("vipLevel");      //vipLevel,int类型
			JKSdk.launchPay(goodsId, orderId, extraParams, money, currency, serverId, serverName, roleId, roleName, roleCreateTime, roleLevel, vipLevel, itemName);

		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
	public static void uploadGameRoleInfo(final int eventCode, final String jsonInfoStr) {
		
		// Codes 112 and 113 restart MainActivity's 60-second ID-card check on the UI thread; every
		// code, these included, is still forwarded below.
		if(eventCode == 113 || eventCode == 112){
			mMainActivity.runOnUiThread(new Runnable() {
				@Override
				public void run ()
				{
					MainActivity.restart();
				}
			});
		}
		JKSdk.customizeEvent(eventCode, jsonInfoStr);
		
    }
	public static void doLogin()
	{
		// Set before anything else so that a login success arriving later in MainActivity's
		// listener forwards the openid to the page.
		MainActivity.isFromJsLogin = true;
		Log.d(TAG,"MainActivity.openid == "+MainActivity.openid);
		Log.d(TAG,"MainActivity.isFromJsLogin == "+MainActivity.isFromJsLogin);
		// An empty openid means no login has succeeded since start or the last logout; otherwise
		// the stored one is sent back again without another SDK login.
		if(MainActivity.openid.equals(""))
		{
			JKSdk.showLogin(mMainActivity);
		}
		else
		{
			Log.d(TAG,"JSBridge  call  MainActivity.setOpenid"+MainActivity.openid);
			MainActivity.setOpenid();
		}

	}
	public static boolean canEnterGame()
	{
		// The result is returned at once, while the view itself is shown later on the UI thread;
		// false tells the page to wait.
		boolean isShowView = JKSdk.isShowIDCardView();
		if(isShowView)
		{
			mMainActivity.runOnUiThread(new Runnable() {
				@Override
				public void run()
				{
					JKSdk.showIDCardView();
				}
			});
		}
		return !isShowView;
	}
	public static void doLogout()
	{
		JKSdk.logout();
	}
	public static void setOpenid() {
		MainActivity.setOpenid();
	}


	public static void showTips(final String msg) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				// A Toast needs a Looper on its thread. prepare() gives this new thread one, and
				// loop() keeps it running for 3.5 s, the longest a toast shows; then it quits and
				// the thread ends.
				Looper.prepare();

				Toast toast = Toast.makeText(mMainActivity, msg, Toast.LENGTH_SHORT);
				toast.show();

				new Handler(Looper.myLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						Looper.myLooper().quitSafely();
					}
				}, 3500);
				Looper.loop();
			}
		}).start();
	}
	public static void showPrivacyAgreement(String gameName)
	{
		JKSdk.showPrivacyAgreement(gameName);
	}

}
