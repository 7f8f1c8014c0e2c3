/*
 * Process-wide singleton that plays two short raw sounds through one SoundPool. init must run
 * before the play methods do anything; it builds the pool only if none exists and loads both
 * clips. release frees the pool, and a later init rebuilds it. The play methods are silent no-ops
 * while no pool exists.
 */
package com.evlaza.common.widget.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.evlaza.common.R;

public class SoundPlayer {
    private static final SoundPlayer instance = new SoundPlayer();

    private SoundPlayer() {
        // -1 marks a clip as not loaded and blocks playback.
        moneyFallSoundId = -1;
        coinFallSoundId = -1;
    }

    public static SoundPlayer getInstance() {
        return instance;
    }

    private SoundPool soundPool;
    private int moneyFallSoundId;
    private int coinFallSoundId;

    public void playCoinFall() {
        if (soundPool != null && coinFallSoundId != -1) {
            // Plays at full left and right volume, priority 1, with no loop and normal rate.
            soundPool.play(coinFallSoundId, 1, 1, 1, 0, 1);
        }
    }

    public void playMoneyFall() {
        if (soundPool != null && moneyFallSoundId != -1) {
            soundPool.play(moneyFallSoundId, 1, 1, 1, 0, 1);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    public void init(Context context) {
        if (soundPool == null) {
            // Only one stream may play at a time, so a new sound may cut off one already playing.
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            // Loading is asynchronous, so a play call right after init may stay silent until the
            // clip finishes loading.
            moneyFallSoundId = soundPool.load(context, R.raw.money_fall, 0);
            coinFallSoundId = soundPool.load(context, R.raw.coin_fall, 0);
        }
    }
}
