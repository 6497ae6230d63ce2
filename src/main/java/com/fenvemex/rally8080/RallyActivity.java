package com.fenvemex.rally8080;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The program's start: it creates the engine's Android game with its view, runs the main, and hands
 * the Activity's pause, resume, back key and destroy to the engine.
 */
public class RallyActivity extends Activity{
	BBAndroidGame m_game;
	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		m_game=new BBAndroidGame(this);
		setContentView(m_game.GetGameView());
		bb_.bbMain();
	}
	@Override
	protected void onPause(){
		super.onPause();
		m_game.SuspendGame();
	}
	@Override
	protected void onResume(){
		super.onResume();
		m_game.ResumeGame();
	}
	/**
	 * The back key reaches the game as key 416 pressed.
	 */
	@Override
	public boolean onKeyDown(int t_keyCode,KeyEvent t_event){
		if(t_keyCode==KeyEvent.KEYCODE_BACK){
			m_game.KeyEvent(1,416);
			return true;
		}
		return super.onKeyDown(t_keyCode,t_event);
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		if(bb_audio.g_device!=null){
			bb_audio.g_device.OnDestroy();
		}
	}
}
