package com.fenvemex.rally8080;

/**
 * Three entries in the system font, one above the other in the middle of the screen: start the race,
 * sound on or off, glitch effect on or off. A tap acts on the entry at its height.
 */
class c_MenuScene extends c_BasicScene{
	public final c_MenuScene m_MenuScene_new(){
		super.m_BasicScene_new();
		return this;
	}
	public final void p_Activate(){
		bb_.g_game.m_sm.p_PlayTitleSong();
	}
	public final String p_EntryText(int t_entry){
		if(t_entry==0){
			return "START";
		}
		if(t_entry==1){
			return bb_.g_game.m_sound_enabled ? "SOUND ON" : "SOUND OFF";
		}
		return bb_.g_game.m_glitch_enabled ? "GLITCH ON" : "GLITCH OFF";
	}
	/**
	 * Each entry owns a band two lines high; the three bands are centred on the screen.
	 */
	public final float p_EntryTop(int t_entry){
		float t_line_height=bb_.g_game.m_font_system.p_TextHeight("");
		return bb_.g_game.m_height/2.0f+(t_entry*2-3)*t_line_height;
	}
	public final void p_OnRender(){
		c_Font t_font=bb_.g_game.m_font_system;
		bb_graphics.g_SetFont(t_font);
		for(int t_entry=0;t_entry<=2;t_entry=t_entry+1){
			String t_text=p_EntryText(t_entry);
			float t_x=(bb_.g_game.m_width-t_font.p_TextWidth(t_text))/2.0f;
			bb_graphics.g_DrawText(t_text,t_x,p_EntryTop(t_entry)+t_font.p_TextHeight(t_text)/2.0f);
		}
	}
	public final void p_OnUpdate(){
		if(bb_input.g_MouseHit(0)==0){
			return;
		}
		float t_y=bb_input.g_MouseY();
		if(t_y<p_EntryTop(0) || t_y>=p_EntryTop(3)){
			return;
		}
		c_RallyGame t_game=bb_.g_game;
		if(t_y<p_EntryTop(1)){
			t_game.p_StartRace();
		}else if(t_y<p_EntryTop(2)){
			t_game.p_SetSoundEnabled(!t_game.m_sound_enabled);
			t_game.m_sm.p_PlayTitleSong();
		}else{
			t_game.p_SetGlitchEnabled(!t_game.m_glitch_enabled);
		}
		if(t_game.m_sound_enabled){
			bb_audio.g_PlaySound(t_game.m_tick_sound,1,0);
		}
	}
}
