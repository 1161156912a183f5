/*
 * showSplash clears isJsLoadOK, shows the non-cancelable dialog and starts mCheckTask on the main
 * looper. Each one-second run either dismisses the dialog once the flag is true, or shows the next
 * tip and reschedules itself.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The full-screen loading cover shown while the game starts. Once a second it shows the next tip,
 * and it dismisses itself when the game has set isJsLoadOK.
 */
public class SplashDialog extends Dialog {

	private static final int CHECK_INTERVAL = 1000;
	public boolean isJsLoadOK = false;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final LinearLayout mLayout;
	private final TextView mTipsView;
	private final TextView mPercentView;
	private String[] mTips = new String[0];
	private int mTipIndex = 0;

	private final Runnable mCheckTask = new Runnable() {
		@Override
		public void run() {
			// The flag is only polled, so once it is set the dialog closes at the next tick, up to
			// one second later.
			if (isJsLoadOK) {
				dismissSplash();
				return;
			}
			showNextTip();
			mHandler.postDelayed(this, CHECK_INTERVAL);
		}
	};

	public SplashDialog(Context context) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		mTipsView = new TextView(context);
		mPercentView = new TextView(context);
		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		mLayout.setGravity(Gravity.CENTER);
		mLayout.addView(mTipsView);
		mLayout.addView(mPercentView);
		setContentView(mLayout);
		setCancelable(false);
	}

	public void showSplash() {
		isJsLoadOK = false;
		show();
		// Removing a pending tick first keeps a single loop running even when showSplash is called
		// twice.
		mHandler.removeCallbacks(mCheckTask);
		mHandler.postDelayed(mCheckTask, CHECK_INTERVAL);
	}

	public void dismissSplash() {
		mHandler.removeCallbacks(mCheckTask);
		dismiss();
	}

	public void setTips(String[] tips) {
		mTips = tips;
		mTipIndex = 0;
		// The first tip shows at once and leaves mTipIndex at 1. With tips {a, b}, the text reads
		// a, then b at the next tick, then a again.
		showNextTip();
	}

	private void showNextTip() {
		if (mTips.length > 0) {
			// The modulo wraps the index; with no tips the old text stays.
			mTipsView.setText(mTips[mTipIndex % mTips.length]);
			mTipIndex++;
		}
	}

	public void setFontColor(int color) {
		mTipsView.setTextColor(color);
		mPercentView.setTextColor(color);
	}

	public void setBackgroundColor(int color) {
		mLayout.setBackgroundColor(color);
	}

	public void setPercent(int percent) {
		mPercentView.setText(percent + "%");
	}

	public void showTextInfo(boolean isShow) {
		// INVISIBLE rather than GONE keeps the space the texts take, so the layout doesn't shift
		// when they return.
		int visibility = isShow ? View.VISIBLE : View.INVISIBLE;
		mTipsView.setVisibility(visibility);
		mPercentView.setVisibility(visibility);
	}
}
