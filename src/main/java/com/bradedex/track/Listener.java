/*
 * Four callback contracts for the shell. JKSdk keeps one login listener and one pay listener, each
 * replacing any earlier one, and answers the loader and first-run listeners once, at the moment
 * each is passed in.
 */
package com.bradedex.track;

/**
 * The callbacks that JKSdk reports to the game shell. Codes are those of Constant.PAY.
 */
public class Listener {

    public interface IsFirstRunListener {
        void onFirstRunNotify(boolean isFirstRun);
    }

    public interface LoaderListener {
        void onSuccess();

        void onFail();
    }

    public interface LoginListener {
        void onSuccess(int code, String message);

        void onFail(int code, String message);

        void onLogout(int code, String message);
    }

    public interface PayListener {
        void onSuccess(int code, String message);

        void onFail(int code, String message);

        void onCancel(int code, String message);

        void onProcessing(int code, String message);
    }
}
