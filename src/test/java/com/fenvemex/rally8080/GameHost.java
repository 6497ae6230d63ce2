package com.fenvemex.rally8080;

import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Test helper: the Activity started as the program starts it, on the host's media stand-in, with
 * touches on the game view and the game loop advanced by device time.
 */
class GameHost{
	// Menu entries on the 800 px high screen: bands of 64 px from 304.
	static final float START_Y=336;
	static final float SOUND_Y=400;
	static final float GLITCH_Y=464;
	ActivityController<RallyActivity> m_controller;
	RallyActivity m_activity;
	GameHost(){
		RecordingSoundPool.s_calls.clear();
		ShadowMediaPlayer.setMediaInfoProvider(t_source->new ShadowMediaPlayer.MediaInfo(2000,0));
		m_controller=Robolectric.buildActivity(RallyActivity.class).setup();
		m_activity=m_controller.get();
		run(100);
	}
	void run(long t_ms){
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(t_ms));
	}
	/**
	 * Runs the loop in steps of 20 ms until the condition holds, at most t_ms; false if it never did.
	 */
	boolean runUntil(BooleanSupplier t_condition,long t_ms){
		for(long t_t=0;t_t<t_ms && !t_condition.getAsBoolean();t_t+=20){
			run(20);
		}
		return t_condition.getAsBoolean();
	}
	void touch(int t_action,float t_x,float t_y){
		long t_now=SystemClock.uptimeMillis();
		MotionEvent t_event=MotionEvent.obtain(t_now,t_now,t_action,t_x,t_y,0);
		m_activity.m_game.GetGameView().dispatchTouchEvent(t_event);
		t_event.recycle();
	}
	void tap(float t_x,float t_y){
		touch(MotionEvent.ACTION_DOWN,t_x,t_y);
		touch(MotionEvent.ACTION_UP,t_x,t_y);
		run(50);
	}
	/**
	 * Touches and holds at (t_x,t_y) for t_ms.
	 */
	void hold(float t_x,float t_y,long t_ms){
		touch(MotionEvent.ACTION_DOWN,t_x,t_y);
		run(t_ms);
		touch(MotionEvent.ACTION_UP,t_x,t_y);
	}
	/**
	 * The back buffer's pixels from row t_top to t_bottom, as 0xAARRGGBB.
	 */
	int[] pixels(int t_top,int t_bottom){
		int[] t_pixels=new int[480*(t_bottom-t_top)];
		m_activity.m_game._backBuffer.getPixels(t_pixels,0,480,0,t_top,480,t_bottom-t_top);
		return t_pixels;
	}
	static c_RallyGame game(){
		return bb_.g_game;
	}
	static c_RaceScene race(){
		return (c_RaceScene)bb_.g_game.m_race_scene;
	}
	static c_Car player(){
		return race().m_player;
	}
	/**
	 * The host's SoundPool with the stops, pauses and resumes recorded, which Robolectric's own
	 * shadow leaves out.
	 */
	@Implements(SoundPool.class)
	public static class RecordingSoundPool extends ShadowSoundPool{
		static final ArrayList<String> s_calls=new ArrayList<String>();
		@Implementation
		protected void stop(int t_stream){
			s_calls.add("stop");
		}
		@Implementation
		protected void pause(int t_stream){
			s_calls.add("pause");
		}
		@Implementation
		protected void resume(int t_stream){
			s_calls.add("resume");
		}
	}
}
