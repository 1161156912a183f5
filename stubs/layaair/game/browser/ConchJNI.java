/*
 * Stand-in for the LayaAir runtime's native bridge (not rebuilt here): no JavaScript runs, so the
 * script the app hands to the game is only logged.
 */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS " + script);
    }
}
