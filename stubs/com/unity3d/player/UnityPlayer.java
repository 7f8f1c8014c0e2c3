// Stand-in for the Unity player (com.unity3d.player.UnityPlayer), which is not served: a plain
// FrameLayout that the activity hosts and drives through its lifecycle. No game runs inside it; the
// game's side is whoever calls the activity's GameEventListener methods. Native-to-game messages
// (UnitySendMessage) are kept in order so a run can read what the game was told.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private static final List<Message> sMessages = Collections.synchronizedList(new ArrayList<>());

    private boolean mPaused = true;
    private boolean mDestroyed;

    /**
     * The lifecycleEvents argument is ignored, so neither callback is ever called in this stub,
     * unlike Unity, which calls them when the player unloads or quits.
     */
    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Queues a message for the named game object's method, as the game would receive it. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        sMessages.add(new Message(gameObject, methodName, message));
    }

    /** Every message sent so far, oldest first. */
    public static List<Message> getSentMessages() {
        synchronized (sMessages) {
            return new ArrayList<>(sMessages);
        }
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        if (!mDestroyed) {
            mPaused = false;
        }
    }

    public void destroy() {
        mDestroyed = true;
        mPaused = true;
        removeAllViews();
    }

    /**
     * This and the three methods below do nothing in this stub, whereas Unity passes them on to
     * the running engine.
     */
    public void lowMemory() {
    }

    public void configurationChanged(Configuration config) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void newIntent(Intent intent) {
    }

    /** The running game takes the input; a paused or destroyed player takes none. */
    public boolean injectEvent(InputEvent event) {
        return !mPaused && !mDestroyed;
    }

    public static final class Message {
        public final String gameObject;
        public final String methodName;
        public final String message;

        Message(String gameObject, String methodName, String message) {
            this.gameObject = gameObject;
            this.methodName = methodName;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + methodName + "(" + message + ")";
        }
    }
}
