/*
 * Runs the game app: on creation it reads the device size and picks a tile unit and scale to fit
 * it. It then builds the sound, score, server, decoration, zone, font, tileset, track and scene
 * objects and opens the menu. Each update, render and resume is passed on to whichever scene is
 * current. p_StartRace and p_BackToMenu stop all sound before swapping that scene. The first
 * render call builds colored tile copies instead of drawing a frame.
 */
package com.fenvemex.rally8080;

class c_RallyGame extends c_App{
	boolean m_sandbox_mode=false;
	float m_width=480.0f;
	float m_height=550.0f;
	c_SoundManager m_sm=null;
	c_ScoreCounter m_score_counter=null;
	c_rgServerConnection m_server=null;
	c_DecoManager m_deco_manager=null;
	c_ZoneManager m_zone_manager=null;
	c_Font m_font_system=null;
	int m_unit_size=16;
	int m_scale=1;
	c_Sound m_tick_sound=null;
	c_Tileset m_tiles=null;
	c_Track m_track=null;
	c_Scene m_race_scene=null;
	c_Scene m_menu_scene=null;
	c_Scene m_current_scene=null;
	boolean m_is_paused=false;
	boolean m_service_rendering_needed=true;
	boolean m_glitch_enabled=true;
	boolean m_sound_enabled=false;
	public final c_RallyGame m_RallyGame_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Tries each scale from 1 upward, and within it each unit from 16 to 30 in steps of 2, and
	 * keeps the first pair whose size fits the space while the next unit up would not. For 480 by
	 * 550 the screen is portrait, so the space is 16 and unit 16 at scale 1 fits while 18 does
	 * not. For 1920 by 1080 the space is 43 with multiplier 2, which gives unit 20 at scale 1. If
	 * unit 16 at scale 1 is already too big, nothing matches and both fields keep their earlier
	 * values.
	 */
	public final void p_DefineUnitAndScale(){
		int t_unit_space=0;
		int t_multiplier=0;
		// Landscape screens reserve twice the room per unit
		if(m_height/m_width<=1.0f){
			t_unit_space=(int)Math.floor(m_height/25);
			t_multiplier=2;
		}else{
			t_unit_space=(int)Math.floor(m_width/30);
			t_multiplier=1;
		}
		boolean t_found=false;
		int t_scale=1;
		while(t_scale<=100){
			for(int t_unit=16;t_unit<=30;t_unit+=2){
				if(t_unit * t_scale * t_multiplier > t_unit_space){
				}else{
					if((t_unit + 2) * t_scale * t_multiplier > t_unit_space){
						m_unit_size=t_unit;
						m_scale=t_scale;
						t_found=true;
						break;
					}
				}
			}
			if(t_found){
				break;
			}
			t_scale=t_scale+1;
		}
		return;
	}
	public final void p_BackToMenu(){
		m_sm.p_StopAll();
		m_current_scene=m_menu_scene;
		m_menu_scene.p_Activate();
		return;
	}
	public final int p_OnCreateSetupEngine(){
		bb_app.g_SetUpdateRate(60);
		m_sm=new c_SoundManager().m_SoundManager_new();
		m_score_counter=new c_ScoreCounter().m_ScoreCounter_new();
		m_server=new c_rgServerConnection().m_rgServerConnection_new();
		m_deco_manager=new c_DecoManager().m_DecoManager_new();
		m_zone_manager=new c_ZoneManager().m_ZoneManager_new();
		m_font_system=c_Font.m_Load("font_16.png",32,96,false);
		// This must run before the tileset is built, because the tileset constructor reads the
		// unit size.
		p_DefineUnitAndScale();
		m_tick_sound=bb_audio.g_LoadSound("tick2.wav");
		m_tiles=new c_Tileset().m_Tileset_new("");
		m_track=new c_Track().m_Track_new();
		m_race_scene=new c_RaceScene().m_RaceScene_new();
		m_menu_scene=new c_MenuScene().m_MenuScene_new();
		p_BackToMenu();
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		if(bb_.g_SANDBOX_MODE==1){
			m_sandbox_mode=true;
		}
		m_width=bb_app.g_DeviceWidth();
		m_height=bb_app.g_DeviceHeight();
		p_OnCreateSetupEngine();
		return 0;
	}
	@Override
	public final int p_OnUpdate(){
		m_current_scene.p_OnUpdate();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		m_is_paused=false;
		m_current_scene.p_OnResume();
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		m_is_paused=true;
		return 0;
	}
	public final void p_DoServiceRendering(){
		m_tiles.p_InitTilesFromRendering();
		bb_std_lang.print("service_render done");
		m_service_rendering_needed=false;
		return;
	}
	@Override
	public final int p_OnRender(){
		// On the first frame the tiles are drawn into the frame buffer and read back, so no scene
		// is drawn that frame.
		if(m_service_rendering_needed){
			p_DoServiceRendering();
			return 0;
		}
		if(m_glitch_enabled){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		}else{
			bb_graphics.g_Cls(80.0f,80.0f,80.0f);
		}
		m_current_scene.p_OnRender();
		return 0;
	}
	public final void p_StartRace(){
		m_track.p_Generate();
		m_sm.p_StopAll();
		m_current_scene=m_race_scene;
		m_current_scene.p_Activate();
		return;
	}
	public final void p_SetSoundEnabled(boolean t_enabled){
		m_sound_enabled=t_enabled;
		if(!m_sound_enabled){
			bb_.g_game.m_sm.p_StopAll();
		}
		return;
	}
	public final void p_SetGlitchEnabled(boolean t_enabled){
		m_glitch_enabled=t_enabled;
		return;
	}
}
