/*
 * Loads the game's tick and crash samples at construction and plays them on fixed audio channels.
 * Every play method returns early while sound is switched off in the game, but the stop methods
 * run whatever the setting.
 */
package com.fenvemex.rally8080;

class c_SoundManager{
	c_Sound[] m_tick=new c_Sound[4];
	c_Sound m_tick_looped=null;
	c_Sound m_crash=null;
	String m_title_music_path="sounds/title.wav";
	public final c_SoundManager m_SoundManager_new(){
		int t_i=0;
		while(t_i<=30){
			bb_audio.g_SetChannelVolume(t_i,0.8f);
			t_i=t_i+1;
		}
		bb_audio.g_SetMusicVolume(0.8f);
		m_tick[0]=bb_audio.g_LoadSound("sounds/tick_a.wav");
		m_tick[1]=bb_audio.g_LoadSound("sounds/tick_f.wav");
		m_tick[2]=bb_audio.g_LoadSound("sounds/tick_g.wav");
		m_tick_looped=bb_audio.g_LoadSound("sounds/tick_a2.wav");
		// Any tick kind of 3 or above plays the looped sample, but p_PlayTick plays it only once.
		m_tick[3]=m_tick_looped;
		m_crash=bb_audio.g_LoadSound("sounds/crash.wav");
		return this;
	}
	public final void p_StopAll(){
		bb_audio.g_StopMusic();
		int t_i=0;
		while(t_i<=30){
			bb_audio.g_StopChannel(t_i);
			t_i=t_i+1;
		}
		return;
	}
	public final void p_PlayLoopedTick(){
		if(!bb_.g_game.m_sound_enabled){
			return;
		}
		bb_audio.g_PlaySound(m_tick_looped,0,1);
		return;
	}
	public final void p_StopLoopedTick(){
		// Channel 0 is also where p_PlayLoopedTick loops, so this cuts any tick played on channel
		// 0 as well.
		bb_audio.g_StopChannel(0);
		return;
	}
	public final void p_PlayTick(int t_tick_kind,int t_channel){
		if(!bb_.g_game.m_sound_enabled){
			return;
		}
		bb_audio.g_PlaySound(m_tick[bb_math2.g_Min(t_tick_kind,3)],t_channel,0);
		return;
	}
	public final void p_PlayCrash(){
		if(!bb_.g_game.m_sound_enabled){
			return;
		}
		// Stopping the channel first restarts the crash from the beginning if one is still
		// playing.
		bb_audio.g_StopChannel(10);
		bb_audio.g_PlaySound(m_crash,10,0);
		return;
	}
	public final void p_PlayTitleSong(){
		if(!bb_.g_game.m_sound_enabled){
			return;
		}
		bb_audio.g_PlayMusic(m_title_music_path,1);
		bb_std_lang.print("title sound");
		return;
	}
}
