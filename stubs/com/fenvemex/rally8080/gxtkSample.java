// Stands in for the game engine's runtime: a sound loaded into gxtkAudio's SoundPool.
package com.fenvemex.rally8080;

import android.media.SoundPool;

class gxtkSample{
	int sound;
	void SetSound(int t_sound){
		sound=t_sound;
	}
	/**
	 * The game never discards a sample, so no sound waits here to be unloaded.
	 */
	static void FlushDiscarded(SoundPool t_pool){
	}
}
