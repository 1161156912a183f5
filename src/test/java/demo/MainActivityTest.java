/*
 * Drives MainActivity and the static JSBridge calls under Robolectric as the game would. Results
 * are read from the log, the latest alert dialog, toasts and the main looper's schedule. Delayed
 * work runs only when a test idles the main looper, which also moves the clock, so waits are given
 * in whole seconds and scheduled times can be compared exactly.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiaozi.sdk.union.api.JzUnionSDK;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of MainActivity and JSBridge, called as the game calls them, with the engine and the
 * channel SDK as stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // These statics outlive one activity, so they are reset before each build; otherwise a
        // player signed in by an earlier test would carry over.
        MainActivity.openid = "";
        MainActivity.isFromJsLogin = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void idle(int seconds) {
        // Runs every main-looper task due within that many seconds while advancing the clock;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static boolean logged(String text) {
        // Matches the text anywhere in any tag's captured line; ShadowLog.clear limits later
        // checks to newer lines.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    private static AlertDialog dialog() {
        // Always the newest dialog, so after a click opens another one, dialog() means the new
        // one.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void click(int button) {
        dialog().getButton(button).performClick();
        idle(0);
    }

    /**
     * The login dialog's view is an EditText; its text becomes the account, and the positive
     * button submits it.
     */
    private static void signIn(String account) {
        ((EditText) shadowOf(dialog()).getView()).setText(account);
        click(DialogInterface.BUTTON_POSITIVE);
    }

    private static JSONObject payInfo() throws Exception {
        // org.json accepts the unquoted keys and single quotes here; money 600 is expected to
        // appear as price=6 in the pay log.
        return new JSONObject("{goodsId:0,money:600,cpOrderId:'cp-1',extraParams:'x',sid:7,userRoleId:'r-1',"
                + "name:'hero',roleCreateTime:1,roleLevel:9,vipLevel:2}");
    }

    @Test
    public void startShowsEngineViewAndSplashAndAttachesListeners() {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The first content view is expected to be a TextView naming index_hgame_app.html. The
        // splash should be up, and start should already have logged doLogin's success.
        assertTrue(((TextView) content).getText().toString().contains("index_hgame_app.html"));
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertTrue(logged("GameActivity--onSuccess doLogin"));
    }

    @Test
    public void splashFollowsTheGameAndHides() throws Exception {
        JSBridge.setTips(new JSONArray("['tip a','tip b']"));
        JSBridge.setFontColor("#ff0000");
        JSBridge.bgColor("#00ff00");
        JSBridge.loading(42);
        // idle(0) lets any work these calls post to the main looper run before the views are read.
        idle(0);
        LinearLayout layout = (LinearLayout) ((ViewGroup) MainActivity.mSplashDialog
                .findViewById(android.R.id.content)).getChildAt(0);
        TextView tip = (TextView) layout.getChildAt(0);
        TextView percent = (TextView) layout.getChildAt(1);
        assertEquals("tip a", tip.getText().toString());
        assertEquals("42%", percent.getText().toString());
        assertEquals(Color.RED, tip.getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) layout.getBackground()).getColor());
        idle(1);
        assertEquals("tip b", tip.getText().toString());
        JSBridge.showTextInfo(false);
        idle(0);
        assertEquals(View.INVISIBLE, percent.getVisibility());
        JSBridge.hideSplash();
        // idle(1) covers the check task's next one-second tick, after which the splash is expected
        // to be gone.
        idle(1);
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void loginFromTheGamePassesTheOpenidOnce() {
        JSBridge.doLogin();
        AlertDialog login = dialog();
        signIn("player1");
        assertEquals("player1", MainActivity.openid);
        // Within two seconds, the stored id is expected to reach the game through
        // window.setOpenidCallBack and the splash to close.
        idle(2);
        assertTrue(logged("RunJS window.setOpenidCallBack(\"player1\")"));
        assertFalse(MainActivity.mSplashDialog.isShowing());

        ShadowLog.clear();
        // With the id already known, a second doLogin opens no new dialog, as assertSame shows,
        // and hands the same id to the game again.
        JSBridge.doLogin();
        idle(2);
        assertSame(login, dialog());
        assertTrue(logged("RunJS window.setOpenidCallBack(\"player1\")"));
    }

    @Test
    public void failedLoginAsksToSignInAgain() {
        JSBridge.doLogin();
        // An empty account is expected to fail into a retry dialog whose positive button brings
        // back a fresh account dialog.
        signIn("");
        assertEquals("请点击登录游戏", shadowOf(dialog()).getMessage().toString());
        AlertDialog retry = dialog();
        click(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(retry, dialog());
        assertTrue(shadowOf(dialog()).getView() instanceof EditText);
    }

    @Test
    public void accountSwitchOnlyStoresTheOpenid() {
        // An account switch from the channel side is expected to store the new openid without any
        // RunJS call to the game.
        JzUnionSDK.switchAccount("other");
        idle(2);
        assertEquals("other", MainActivity.openid);
        assertFalse(logged("RunJS"));
    }

    @Test
    public void logoutShowsSplashAndReloads() {
        JSBridge.doLogin();
        AlertDialog oldLogin = dialog();
        signIn("player1");
        idle(2);
        assertFalse(MainActivity.mSplashDialog.isShowing());
        JSBridge.doLogout();
        // Logout reopens the splash and reloads the page; the next doLogin must build a new
        // account dialog, not reuse the old one.
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertTrue(logged("RunJS window.location.reload()"));
        JSBridge.doLogin();
        assertNotSame(oldLogin, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shadowOf(dialog()).getView() instanceof EditText);
    }

    @Test
    public void payFromTheGameReachesTheChannelAndReportsItsResult() throws Exception {
        // The first pay, made before any setNextPayResult, is expected to fail with JSON carrying
        // code 3, iap_id 1 and the game's cp_order_id.
        JSBridge.dopay(payInfo().toString());
        assertTrue(logged("pay price=6 orderId="));
        assertTrue(logged("serverId=7 serverName=7 roleId=r-1 roleName=hero roleLevel=9"));
        assertTrue(logged("GameActivity--onFail message : "));
        String fail = ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("GameActivity--onFail")).findFirst().get().msg;
        // The JSON is cut from the first brace so the log prefix doesn't break parsing.
        JSONObject failed = new JSONObject(fail.substring(fail.indexOf('{')));
        assertEquals(3, failed.getInt("code"));
        assertEquals("1", failed.getString("iap_id"));
        assertEquals("cp-1", failed.getString("cp_order_id"));

        ShadowLog.clear();
        JzUnionSDK.setNextPayResult(JzUnionSDK.PAY_SUCCESS);
        JSBridge.dopay(payInfo().toString());
        String pay = ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("pay price")).findFirst().get().msg;
        // orderId= is 8 characters long, so the id starts 8 past its index and runs to the space
        // before serverId. That same id must come back in the success message as order_id.
        String orderId = pay.substring(pay.indexOf("orderId=") + 8, pay.indexOf(" serverId"));
        assertTrue(logged("GameActivity--onSuccess message : {\"order_id\":\"" + orderId + "\"}"));

        JzUnionSDK.setNextPayResult(JzUnionSDK.PAY_CANCEL);
        JSBridge.dopay(payInfo().toString());
        assertTrue(logged("GameActivity--onCancel message : {\"code\":4"));

        ShadowLog.clear();
        JSONObject missing = payInfo();
        missing.remove("money");
        // Without money, dopay is expected to stop before the channel's pay call, so no pay price
        // line appears.
        JSBridge.dopay(missing.toString());
        assertFalse(logged("pay price"));
    }

    @Test
    public void roleInfoIsReportedByTypeAndRestartsTheLoop() {
        // Closing the splash and calling stop first leaves the looper's last scheduled task to
        // whatever the uploads schedule.
        MainActivity.mSplashDialog.dismissSplash();
        MainActivity.stop();
        String role = "{role_id:'r-1',role_name:'hero',role_level:3,server_id:'7'}";
        // Robolectric's clock only moves when idled, so a type 112 upload is expected to schedule
        // the loop at exactly 60000 ms from now. Type 100 neither reports nor schedules it.
        long loopAt = SystemClock.uptimeMillis() + 60000;
        JSBridge.uploadGameRoleInfo(100, role);
        assertFalse(logged("reportRoleInfo"));
        assertNotEquals(loopAt, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis());
        JSBridge.uploadGameRoleInfo(112, role);
        assertEquals(loopAt, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis());
        JSBridge.uploadGameRoleInfo(113, role);
        JSBridge.uploadGameRoleInfo(184, role);
        // Uploads 112, 113 and 184 together are expected to log report types 1 to 3, each with
        // serverName repeating server_id 7.
        for (int type = 1; type <= 3; type++) {
            assertTrue(logged("reportRoleInfo type=" + type + " roleId=r-1 roleName=hero roleLevel=3 serverId=7 serverName=7"));
        }
    }

    @Test
    public void realNameGateLetsThePlayerIn() {
        MainActivity.restart();
        // Idling 61 seconds runs anything restart scheduled within a minute. Afterwards entry is
        // allowed and no ID activity is started.
        idle(61);
        assertTrue(JSBridge.canEnterGame());
        assertFalse(MainActivity.showIDCardView());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyAgreementAndTips() throws Exception {
        JSBridge.showPrivacyAgreement("Banma");
        assertEquals("Banma", shadowOf(dialog()).getTitle().toString());
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        assertFalse(activity.isFinishing());
        JSBridge.showPrivacyAgreement("Banma");
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        JSBridge.showTips("hello");
        // Polls up to 50 times at 100 ms, five seconds in all, for the toast text.
        for (int i = 0; i < 50 && !"hello".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
        }
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyOpensTheExitConfirm() {
        // Back is consumed and opens the exit confirm; another key, such as A, is not consumed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(logged("onBackPressed"));
        assertEquals("退出游戏", shadowOf(dialog()).getTitle().toString());
        assertTrue(dialog().isShowing());
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void lifecycleReachesTheChannelSdk() {
        controller.pause().resume().newIntent(new Intent("again"));
        activity.onActivityResult(5, 0, null);
        activity.onRequestPermissionsResult(2, new String[] {"p"}, new int[] {0});
        // Together with the calls above, this sequence runs every hook at least once before the
        // channel's log tag is checked.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        for (String call : new String[] {"onPause", "onResume", "onNewIntent", "onActivityResult requestCode=5",
                "onStop", "onRestart", "onDestroy"}) {
            assertTrue(call, logged("JzUnionSDK", call));
        }
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(text));
    }

    @Test
    public void networkCheckAndUpdate() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isOpenNetwork is false. checkApkUpdate's positive button then
        // opens the wireless settings, and settingNetwork's negative button finishes the activity.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(activity.isOpenNetwork(activity));
        activity.checkApkUpdate(activity);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.settingNetwork(activity, 1);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckStartsTheEngine() {
        ShadowLog.clear();
        activity.checkApkUpdate(activity);
        // Without the network removed, the update check is expected to go on and start the engine,
        // logged with threadMode=3.
        assertTrue(logged("init threadMode=3"));
    }
}
