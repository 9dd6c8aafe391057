package cn.melmeno.zxing.control;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import cn.melmeno.zxing.RawResources;

/**
 * Plays the beep (raw/beep) after a successful scan, unless the ringer is silent or on vibrate.
 */
public final class BeepManager {

	private static final float BEEP_VOLUME = 0.10f;

	private final Activity activity;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;

	public BeepManager(Activity activity) {
		this.activity = activity;
	}

	/** Called on each resume: reads the ringer mode and loads the beep once. */
	public synchronized void prepare() {
		AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		playBeep = audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
		if (playBeep && mediaPlayer == null) {
			activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// create() answers null when the sound cannot be loaded; then there is no beep.
			mediaPlayer = MediaPlayer.create(activity, RawResources.beep);
			if (mediaPlayer != null) {
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
			}
		}
	}

	public synchronized void playBeep() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.seekTo(0);
			mediaPlayer.start();
		}
	}
}
