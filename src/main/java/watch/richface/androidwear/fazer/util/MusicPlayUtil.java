/*
 * Simulates hardware media keys so that the active media player can be told to skip, go back,
 * toggle, play or stop. Each public method sends a key-down and then a key-up for one key code
 * through sendEventKey, which builds the event and hands it to the AudioManager.
 */
package watch.richface.androidwear.fazer.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

public class MusicPlayUtil {
    /**
     * 模拟媒体按键：通过 AudioManager 分发按键事件。
     *
     * @param action
     * @param keycode
     */
    private static void sendEventKey(Context context, int action, int keycode) {

        // Down time and event time share one uptime value, and a repeat count of 0 marks a fresh
        // press.
        long eventTime = SystemClock.uptimeMillis();
        KeyEvent keyEvent = new KeyEvent(eventTime, eventTime, action, keycode, 0);
        // The AudioManager is looked up for every event, so context must be non-null on every
        // call.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Each event is sent once, through AudioManager; a media-button broadcast as well would
        // reach the player twice.
        audioManager.dispatchMediaKeyEvent(keyEvent);
    }

    /**
     * 下一首
     */
    public static void nextMusicPlay(Context context) {
        // Sent as a down/up pair so the receiver sees one complete press.
        sendEventKey(context, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
        sendEventKey(context, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    /**
     * 上一首
     */
    public static void prevMusicPlay(Context context) {
        sendEventKey(context, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        sendEventKey(context, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    /**
     * 暂停音乐（播放/暂停切换键）
     */
    public static void pauseMusicPlay(Context context) {
        // PLAY_PAUSE toggles, so calling this while paused resumes playback; startMusicPlay sends
        // the explicit PLAY key instead.
        sendEventKey(context, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        sendEventKey(context, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    /**
     * 播放音乐
     */
    public static void startMusicPlay(Context context) {
        sendEventKey(context, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
        sendEventKey(context, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY);
    }

    /**
     * 停止音乐
     */
    public static void stopMusicPlay(Context context) {
        sendEventKey(context, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP);
        sendEventKey(context, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_STOP);
    }
}
