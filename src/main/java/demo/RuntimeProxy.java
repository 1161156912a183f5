/*
 * Answers the engine's cache-path query with the host activity's cache directory as an absolute
 * path, looked up again on each call.
 */
package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * What the engine asks of the activity that hosts it.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {

	private final Activity mActivity;

	public RuntimeProxy(Activity activity) {
		mActivity = activity;
	}

	@Override
	public String getCachePath() {
		return mActivity.getCacheDir().getAbsolutePath();
	}
}
