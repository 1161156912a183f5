/*
 * Hosts the game: it shows the splash, builds the game engine view for the game URL and forwards
 * every lifecycle event to JKSdk. When the SDK loader reports success, login and pay listeners are
 * registered. A login success stores the openid. If the page has already asked through
 * JSBridge.doLogin, setOpenid hands the openid to the page after two seconds and closes the
 * splash. Static fields are shared with JSBridge. A self-reposting 60-second task on mHandler
 * checks whether the ID-card view must be shown while the activity is not paused.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import com.bradedex.track.JKSdk;
import com.bradedex.track.Listener.IsFirstRunListener;
import com.bradedex.track.Listener.LoaderListener;
import com.bradedex.track.Listener.LoginListener;
import com.bradedex.track.Listener.PayListener;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

import org.json.JSONObject;

public class MainActivity extends Activity {

	/**
	 * Static so JSBridge can reach it; created in onCreate, null before.
	 */
	public static SplashDialog mSplashDialog=null;
	/**
	 * Set in onPause and cleared in onResume; the 60-second loop reads it to skip its check while
	 * in the background.
	 */
	private static boolean isPause = false;
	/**
	 * True from a page doLogin until setOpenid runs; decides whether a login success forwards the
	 * openid at once.
	 */
	public static boolean isFromJsLogin = false;
	/**
	 * Only the ID-card loop posts here, and stop() removes everything on it. setOpenid uses its
	 * own Handler, so stop() does not cancel that delayed call.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Empty means logged out; filled by the login listener and cleared on logout.
	 */
	public static  String openid = "";
	private static String TAG =  "MainActivity";
	public final static int AR_CHECK_UPDATE = 0x01;//检测更新

	private IPlugin mPlugin = null;
	private IPluginRuntimeProxy mProxy = null;

	boolean isLoad = false;
	boolean isExit = false;
	/**
	 * The v parameter takes the time in milliseconds when the activity object is built, so each
	 * launch asks for a fresh page.
	 */
	private String gameUrl = "https://h5.game.example/h5_login2/public/index_hgame_app.html?channel=bradedex&isNewApk=true&v=" + System.currentTimeMillis();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must come before setContentView, which initEngine calls, or Android
		// throws AndroidRuntimeException.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Set before the engine starts, so page calls that need the activity find it.
		JSBridge.mMainActivity = this;
		mSplashDialog = new SplashDialog(this);
		mSplashDialog.showSplash();
		//初始化引擎，调用游戏
		this.initEngine();
		JKSdk.init();
		JKSdk.onCreate(this, savedInstanceState);
		// Listeners are registered only when the loader succeeds; onFail registers none, so login
		// and pay callbacks are then not set.
		JKSdk.setLoaderListener(new LoaderListener(){
			@Override
			public void onSuccess()
			{

				initSDKListener();
			}
			@Override
			public void onFail()
			{
			}
		});
	}

	public static void setOpenid(){
		// Cleared first so a later login success does not send the openid a second time.
		isFromJsLogin = false;
		int delaytime = 2000;
		Log.d(TAG,"GameActivity  setOpenid start ");
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
		{
			@Override
			public void run() {
				Log.d(TAG,"GameActivity  setOpenid in ");
				// openid is read when the task runs, two seconds after the call, not when it was
				// posted. E.g. openid abc runs window.setOpenidCallBack("abc").
				ConchJNI.RunJS("window.setOpenidCallBack(" + "\"" + openid + "\")");
				mSplashDialog.dismissSplash();
			}
		}, delaytime);
	}

	private void initSDKListener()
	{
		///登录sdk授权弹框回调
		Log.d(TAG,"GameActivity--onSuccess doLogin ");

		JKSdk.setIsFirstRunListener(new IsFirstRunListener()
		{
			@Override
			public void onFirstRunNotify(boolean isFirstRun)
			{
			}
		});
		JKSdk.setLoginListener(new LoginListener() {
			@Override
			public void onSuccess(int code, String message)
			{

				Log.d(TAG,"GameActivity--onSuccess message : "+ message);
				try {
					// If the message is not JSON or lacks open_id, the exception is logged and
					// openid and the page are left as they were.
					openid =  new JSONObject(message).getString("open_id");
					Log.d(TAG,"MainActivity.isFromJsLogin == "+MainActivity.isFromJsLogin);
					// If the page has not called doLogin yet, openid is only stored; a later
					// doLogin finds it non-empty and calls setOpenid directly.
					if(isFromJsLogin)
					{
						setOpenid();
					}
				} catch (Exception exception)
				{
					exception.printStackTrace();
				}

			}

			@Override
			public void onFail(int code, String message)
			{
				Log.d(TAG,"GameActivity--onFail message : "+ message);
				// Code -1000 only closes the splash; any other failure code shows a dialog whose
				// button opens the SDK login again.
				if(code == -1000)
				{
					Log.d(TAG,"mSplashDialog.dismissSplash()");
					mSplashDialog.dismissSplash();
				}
				else {
					new AlertDialog.Builder(MainActivity.this)
							.setTitle("提示")
							.setMessage("请点击登录游戏")
							.setPositiveButton("登录", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									JKSdk.showLogin(MainActivity.this);
								}
							})
							.show();
				}
			}

			@Override
			public void onLogout(int code, String message)
			{
				Log.d(TAG,"GameActivity--onLogout message : "+ message);
				// Logout clears the stored openid, shows the splash again and reloads the page, so
				// the next doLogin shows the SDK login.
				openid = "";
				mSplashDialog.showSplash();
				ConchJNI.RunJS("window.location.reload()");
			}
		});

		JKSdk.setPayListener(new PayListener() {
			@Override
			public void onSuccess(int code, String message)
			{

				Log.d(TAG,"GameActivity--onSuccess message : "+ message);
			}

			@Override
			public void onFail(int code, String message)
			{

				Log.d(TAG,"GameActivity--onFail message : "+ message);
			}

			@Override
			public void onCancel(int code, String message)
			{

				Log.d(TAG,"GameActivity--onCancel message : "+ message);
			}

			@Override
			public void onProcessing(int code, String message)
			{

			}
		});

	}

	/**
	 * Proxy and options are set before game_plugin_init(3), and the view is taken only after it.
	 * isLoad then lets the lifecycle methods forward to the plugin, which is null before this
	 * runs.
	 */
	public void initEngine(){
		this.mProxy = new RuntimeProxy(this);
		this.mPlugin = new GameEngine(this);
		this.mPlugin.game_plugin_set_runtime_proxy(this.mProxy);
		this.mPlugin.game_plugin_set_option("localize", "false");
		this.mPlugin.game_plugin_set_option("gameUrl", gameUrl);
		this.mPlugin.game_plugin_init(3);
		View gameView = mPlugin.game_plugin_get_view();
		setContentView(gameView);
		isLoad = true;
	}

	public boolean isOpenNetwork(Context context) {
		// Stays true when the config turns network checking off; otherwise it needs an active
		// network that is both available and connected.
		boolean flag = true;
		if (config.GetInstance().m_bCheckNetwork) {
			ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
			if (connManager.getActiveNetworkInfo() == null || !connManager.getActiveNetworkInfo().isAvailable() || !connManager.getActiveNetworkInfo().isConnected()) {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * "Yes" opens the wireless settings through startActivityForResult with reqCode; "No" cancels
	 * and finishes the activity. context must be an Activity, since both buttons cast it.
	 */
	public void settingNetwork(final Context context, final int reqCode) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = null; //判断手机系统的版本 即API大于10 就是3.0或以上版本
				try {
					String sdkVersion = Build.VERSION.SDK;
					// E.g. SDK "26" is above 10 and uses the settings action; 10 or less targets
					// the settings component by name.
					if (Integer.valueOf(sdkVersion) > 10) {
						intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
					} else {
						intent = new Intent();
						ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
						intent.setComponent(comp);
						intent.setAction("android.intent.action.VIEW");
					}
					((Activity) context).startActivityForResult(intent, reqCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				dialogInterface.cancel();
				((Activity) context).finish();
			}
		});
		AlertDialog alertDialog = builder.create();
		// Touching outside does not close the dialog.
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}

	/**
	 * When offline, callback is never called; the network dialog is shown instead.
	 */
	public void checkApkUpdate(Context context, final ValueCallback<Integer> callback) {

		if (this.isOpenNetwork(context)) {

			String isHandleUpdate = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");
			// A missing key defaults to "0", which skips the self-managed update and reports 1.
			if (!"0".equals(isHandleUpdate)) {
				Log.e("0", "==============Java流程 checkApkUpdate");
				new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer value) {
                    	Log.e("",">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(value);
                    }
                });
			} else {
				Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(1);
			}


		} else {
			this.settingNetwork(context, AR_CHECK_UPDATE);
		}
	}

	public void checkApkUpdate(Context context) {

		// Loads the config from the classpath before the overload below reads its properties.
		InputStream inputStream = this.getClass().getResourceAsStream("/assets/config.ini");
		config.GetInstance().init(inputStream);

		this.checkApkUpdate(context, new ValueCallback<Integer>() {
			public void onReceiveValue(Integer value) {
				// 1 starts the engine; any other value finishes the activity.
				if (value == 1) {
					MainActivity.this.initEngine();
				} else {
					MainActivity.this.finish();
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// super.onActivityResult runs only when JKSdk returns true.
		if(JKSdk.onActivityResult(this, requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		JKSdk.onSaveInstanceState(this, outState);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// The plugin is called only after initEngine has run.
		if (isLoad)
		{
			this.mPlugin.game_plugin_onPause();
		}
		JKSdk.onPause(this);
		isPause = true;

	}

	@Override
	protected void onStop()
	{
		super.onStop();
		JKSdk.onStop(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (isLoad)
		{
			this.mPlugin.game_plugin_onResume();
		}
		isPause = false;
		JKSdk.onResume(this);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		JKSdk.onNewIntent(this, intent);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (isLoad)
		{
			this.mPlugin.game_plugin_onDestory();
		}
		JKSdk.onDestroy(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		JKSdk.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
	@Override
	protected void onRestart()
	{
		super.onRestart();
		JKSdk.onRestart(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The SDK sees each key first; a true result consumes it.
		boolean isKeyDown = JKSdk.onKeyDown(this, keyCode, event);
		if(isKeyDown)
		{
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Posts the task once after 60 s; start's task reposts itself to make this repeat.
	 */
	private static void loopTask(Runnable task){
		// 定时执行
		mHandler.postDelayed(task, 60 * 1000);
	}
	public static void restart(){
		// stop() first so only one loop runs; calling start twice without stop would run two.
		stop();
		start();
	}
	public static void stop(){
		// A null token removes every callback and message queued on mHandler.
		mHandler.removeCallbacksAndMessages(null);
	}
	public static void start(){
		loopTask(new Runnable() {
			@Override
			public void run() {
				// Reposted before the check, so the cycle goes on every 60 s even while paused.
				loopTask(this);
				if (!isPause) {
					showIDCardView();
				}
			}
		});
	}
	/**
	 * Calls JKSdk directly, without runOnUiThread; the loop already runs on the main thread
	 * because mHandler uses the main looper. Returns true when the view was shown.
	 */
	public static boolean showIDCardView()
	{
		boolean isShowView = JKSdk.isShowIDCardView();
		if(isShowView)
		{
			JKSdk.showIDCardView();
		}
		return isShowView;
	}


}
