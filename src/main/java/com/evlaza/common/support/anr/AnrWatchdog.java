/*
 * A background thread posts a tick to the main looper, sleeps for the timeout, then checks whether
 * the main thread ran the tick. The volatile mTick is the only state the two threads share.
 * withDefaults is the only place that sets the timeout, so it runs before start; interrupting the
 * thread stops it.
 */
package com.evlaza.common.support.anr;

import android.os.Handler;
import android.os.Looper;

/**
 * Watches the main thread from a background thread: when a posted tick is not run within the
 * timeout, the listener gets an error carrying the main thread's stack.
 */
public class AnrWatchdog extends Thread {

    public interface AnrListener {
        void onAppNotResponding(Error error);
    }

    private static final int DEFAULT_TIMEOUT_MS = 5000;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AnrListener mListener;
    private int mTimeoutMs;
    /**
     * Nonzero means a tick is outstanding; the main thread clears it to 0 by running mTicker.
     */
    private volatile long mTick;
    private final Runnable mTicker = () -> mTick = 0;

    public AnrWatchdog() {
        super("|ANR-WatchDog|");
    }

    /**
     * Five-second timeout and a listener that throws the error.
     */
    public AnrWatchdog withDefaults() {
        mTimeoutMs = DEFAULT_TIMEOUT_MS;
        mListener = error -> {
            // Thrown on the watchdog thread, so by default an ANR ends that thread through its
            // uncaught-exception handling.
            throw error;
        };
        return this;
    }

    public AnrWatchdog setListener(AnrListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            // Posts only when no tick is pending, so a blocked main thread does not pile up queued
            // ticks.
            boolean needPost = mTick == 0;
            mTick += mTimeoutMs;
            if (needPost) {
                mMainHandler.post(mTicker);
            }
            try {
                Thread.sleep(mTimeoutMs);
            } catch (InterruptedException e) {
                return;
            }
            // E.g. with 5000 ms, a tick posted at t and still not run at t+5000 is reported once,
            // then cleared so the next round starts fresh.
            if (mTick != 0) {
                Error error = new Error("Application Not Responding for at least " + mTimeoutMs + " ms.");
                // The error carries the main thread's stack at detection time, which shows where
                // that thread is stuck.
                error.setStackTrace(Looper.getMainLooper().getThread().getStackTrace());
                mListener.onAppNotResponding(error);
                mTick = 0;
            }
        }
    }
}
