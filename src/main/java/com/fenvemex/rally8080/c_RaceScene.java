/*
 * Runs one race: it sizes a scrolling track window from the shared game's tile and screen
 * dimensions, places the player and two rival cars, and each update advances time, moves cars,
 * scrolls the window, scores distance, plays tick sounds, checks collisions and ends the race past
 * the finish. Rendering draws the window plainly or as two offset glitch layers, then the player,
 * then rivals while m_race_state is 1. p_EndRace sets state 2, after which only the click back to
 * the menu is handled. p_Activate must run p_StartRace before updates, since it resets the timer,
 * player and rivals.
 */
package com.fenvemex.rally8080;

class c_RaceScene extends c_BasicScene
{
	int m_scale;
	int m_tile_width;
	int m_tile_height;
	float m_track_width;
	float m_track_height;
	int m_track_width_in_cells;
	float m_x_offset;
	int m_track_height_in_cells;
	c_Player m_player;
	c_Image m_car_sprite;
	c_Image m_crash_sprite;
	c_Image m_stop_lights;
	float m_car_scale;
	c_Rival [] m_rivals;
	c_Glitch m_glitch;
	int m_race_state;
	int m_last_rounded_player_abs_y;
	int m_current_distance;
	int m_last_time_updated;
	int m_crash_time_position;
	int m_crash_delay;
	boolean m_full_speed_sound_playing;
	c_RaceScene()
	{
		m_scale=1;
		m_tile_width=16;
		m_tile_height=32;
		m_track_width=480.0F;
		m_track_height=550.0F;
		m_track_width_in_cells=30;
		m_x_offset=.0F;
		m_track_height_in_cells=26;
		m_player=null;
		m_car_sprite=null;
		m_crash_sprite=null;
		m_stop_lights=null;
		m_car_scale=1.0F;
		m_rivals=new c_Rival[2];
		m_glitch=null;
		m_race_state=1;
		m_last_rounded_player_abs_y=0;
		m_current_distance=0;
		m_last_time_updated=0;
		m_crash_time_position=0;
		m_crash_delay=1500;
		m_full_speed_sound_playing=false;
	}
	public final c_RaceScene m_RaceScene_new(){
		super.m_BasicScene_new();
		m_scale=bb_.g_game.m_scale;
		m_tile_width=bb_.g_game.m_tiles.m_tile_width;
		m_tile_height=bb_.g_game.m_tiles.m_tile_height;
		m_track_width=bb_.g_game.m_width;
		// Rounds the screen height down to whole scaled tile rows; for example, height 600 with
		// 32-pixel tiles at scale 1 gives 18 rows, or 576 pixels.
		m_track_height=(float)Math.floor(bb_.g_game.m_height/(m_tile_height*m_scale))*(m_tile_height*m_scale);
		// Centers the 30-column grid horizontally; width 600 with 16-pixel tiles leaves
		// (600-480)/2 = 60 pixels on each side.
		m_x_offset=(m_track_width-m_track_width_in_cells*m_tile_width*m_scale)/2.0F;
		// One more row than fit whole, so 576/32 = 18 gives 19 rows drawn.
		m_track_height_in_cells=(int)((float)Math.floor(m_track_height/(m_tile_height*m_scale))+1.0F);
		bb_std_lang.print("height in cells = "+String.valueOf(m_track_height_in_cells));
		m_player=new c_Player().m_Player_new();
		m_car_sprite=bb_graphics.g_LoadImage("car.png",1,c_Image.m_DefaultFlags);
		m_crash_sprite=bb_graphics.g_LoadImage("crash.png",1,c_Image.m_DefaultFlags);
		m_stop_lights=bb_graphics.g_LoadImage("stop_lights.png",1,c_Image.m_DefaultFlags);
		// At scale 1 with unit size 16 the car is drawn at 1.5 times its image size.
		m_car_scale=m_scale*1.5F*bb_.g_game.m_unit_size/16.0F;
		bb_std_lang.print(String.valueOf(m_player.m_x));
		bb_std_lang.print(String.valueOf(m_player.m_y));
		m_rivals[0]=new c_Rival().m_Rival_new();
		// m_align is the lateral offset from the road center that p_AIController steers each rival
		// toward, putting the two rivals on opposite sides.
		m_rivals[0].m_align=1.5F;
		m_rivals[1]=new c_Rival().m_Rival_new();
		m_rivals[1].m_align=-1.5F;
		m_glitch=new c_Glitch().m_Glitch_new();
		return this;
	}
	public final void p_SpawnRival(int t_rival_number)
	{
		c_Rival t_rival=m_rivals[t_rival_number];
		// Places the rival one window height ahead of the player, plus a random jitter from
		// Rnd3(12) shifted down by 5.
		float t_spawn_abs_y=m_player.p_GetAbsoluteY()+m_track_height_in_cells+bb_random.g_Rnd3(12.0F)-5.0F;
		int t_spawn_rel_y=(int)Math.floor(t_spawn_abs_y);
		// x comes from the track line at the first chosen row, and m_lines must have an entry at
		// that index.
		float t_spawn_x=bb_.g_game.m_track.m_lines[t_spawn_rel_y].p_GetRoadCenterX();
		if(t_rival_number==1){
			// Rival 1 reads rival 0's position, so rival 0 has to be spawned first.
			float t_other_rival_abs_y_difference=bb_math2.g_Abs2(m_rivals[0].p_GetAbsoluteY()-t_spawn_abs_y);
			if(t_other_rival_abs_y_difference < 4.0F){
				// If rival 1 would land within 4 rows of rival 0, it is pushed 4 to 11 rows ahead
				// of it instead.
				t_spawn_abs_y=m_rivals[0].p_GetAbsoluteY()+4.0F+bb_random.g_Rnd3(7.0F);
			}
		}
		float t_draw=bb_random.g_Rnd3(500.0F);
		// On a random draw, rival 1 trades lane alignment with rival 0; rival 1 takes rival 0's x
		// and rival 0 moves to the spawn x.
		if(t_rival_number==1 && t_draw > bb_random.g_Rnd3(500.0F)){
			float t_temp_align=t_rival.m_align;
			t_rival.m_align=m_rivals[0].m_align;
			m_rivals[0].m_align=t_temp_align;
			t_rival.m_x=m_rivals[0].m_x;
			m_rivals[0].m_x=t_spawn_x;
		}
		t_rival.p_Repaint();
		t_rival.p_Spawn(t_spawn_x,t_spawn_abs_y);
	}
	public final void p_SpawnRivals()
	{
		for(int t_i=0;t_i<=1;t_i=t_i+1){
			p_SpawnRival(t_i);
		}
	}
	public final void p_StartRace()
	{
		bb_.g_game.m_score_counter.p_Reset();
		m_glitch.p_Reset();
		m_race_state=1;
		m_player.p_Init3();
		m_last_rounded_player_abs_y=0;
		// Integer division: 30 columns put the player in column 15.
		m_player.m_x=m_track_width_in_cells/2;
		// With 26 rows, floor(18.2) - 1 places the player on screen row 17, and the absolute start
		// becomes 26 - 17 = 9.
		m_player.m_y=(float)Math.floor(m_track_height_in_cells*0.7F)-1.0F;
		m_player.p_SetAbsoluteY(m_track_height_in_cells-m_player.m_y);
		m_current_distance=0;
		p_SpawnRivals();
		// Resetting the timestamp keeps time spent before the race out of the first update's
		// elapsed value.
		m_last_time_updated=bb_app.g_Millisecs();
	}
	public final void p_Activate()
	{
		p_StartRace();
	}
	public final void p_RenderTrackGlitchOneLayer(float t_x_offset,float t_y_offset,int t_layer_offset)
	{
		int t_last_row=m_track_height_in_cells-1;
		int t_last_column=m_track_width_in_cells-1;
		int t_current_tile_index=t_layer_offset;
		// Draws a two-tile margin beyond every edge so a layer shifted by the glitch offset leaves
		// no gap; margin tiles use tile 0 of the layer.
		for(int t_row=-2;t_row<=t_last_row+2;t_row=t_row+1){
			for(int t_column=-2;t_column<=t_last_column+2;t_column=t_column+1){
				t_current_tile_index=t_layer_offset;
				if(t_row>=0 && t_row<=t_last_row){
					if(t_column>=0 && t_column<=t_last_column){
						c_TrackLine t_current_line=bb_.g_game.m_track.m_lines[m_current_distance+t_row];
						// Adding t_layer_offset picks the same tile from a later block of the
						// tileset, one block per glitch layer.
						t_current_tile_index=t_current_line.m_cells[t_column]+t_layer_offset;
					}
				}
				// Rows count upward: row 0 sits at m_track_height and each next row is one scaled
				// tile higher.
				bb_.g_game.m_tiles.p_DrawTile(m_x_offset+m_tile_width*t_column*m_scale+t_x_offset*m_scale,m_track_height-m_tile_height*t_row*m_scale+t_y_offset*m_scale,t_current_tile_index,m_scale,false);
			}
		}
	}
	public final void p_RenderScore()
	{
		String t_score=String.valueOf(bb_.g_game.m_score_counter.p_GetScore());
		float t_y=(m_player.m_y-6.0F)*m_tile_height*m_scale;
		// Centers up to nine digits from column 10; score 1234 has length 4, so (9-4)/2 = 2 by
		// integer division and the text starts at column 12.
		float t_x=((9-t_score.length())/2+10)*m_tile_width*m_scale;
		for(int t_s=0;t_s<=t_score.length()-1;t_s=t_s+1){
			// Tiles are ordered from the space character, so digit '0' (code 48) maps to tile 16.
			int t_tile_index=t_score.charAt(t_s)-32;
			bb_.g_game.m_tiles.p_DrawTile(m_x_offset+t_x+m_tile_width*t_s*m_scale,t_y,t_tile_index,m_scale,false);
		}
	}
	public final void p_RenderTrackGlitch()
	{
		bb_graphics.g_SetBlend(1);
		bb_graphics.g_SetColor(255.0F,255.0F,255.0F);
		// Draws two copies shifted by the glitch offsets, using the second and third tile blocks,
		// under blend mode 1; blend 0 is restored afterwards.
		p_RenderTrackGlitchOneLayer(m_glitch.m_x1,m_glitch.m_y1,bb_.g_game.m_tiles.m_number_of_tiles);
		p_RenderTrackGlitchOneLayer(m_glitch.m_x2,m_glitch.m_y2,bb_.g_game.m_tiles.m_number_of_tiles*2);
		bb_graphics.g_SetBlend(0);
		if(m_race_state==2){
			p_RenderScore();
		}
	}
	public final void p_RenderTrack()
	{
		bb_graphics.g_SetColor(255.0F,255.0F,255.0F);
		for(int t_row=0;t_row<=m_track_height_in_cells-1;t_row=t_row+1){
			for(int t_column=0;t_column<=m_track_width_in_cells-1;t_column=t_column+1){
				// The window shows track lines m_current_distance through m_current_distance +
				// rows - 1, with the lowest line at the bottom of the screen.
				c_TrackLine t_current_line=bb_.g_game.m_track.m_lines[m_current_distance+t_row];
				bb_.g_game.m_tiles.p_DrawTile(m_x_offset+m_tile_width*t_column*m_scale,m_track_height-m_tile_height*t_row*m_scale,t_current_line.m_cells[t_column],m_scale,false);
			}
		}
		if(m_race_state==2){
			p_RenderScore();
		}
	}
	public final void p_RenderPlayer()
	{
		bb_graphics.g_SetColor(0.0F,255.0F,0.0F);
		c_Image t_car_sprite=m_car_sprite;
		if(m_player.m_collision){
			t_car_sprite=m_crash_sprite;
		}
		// Centers the scaled sprite on its cell: a 16-pixel sprite at 1.5 is 24 pixels, 8 wider
		// than the tile, so it shifts left by 4. The size comes from m_car_sprite even when the
		// crash sprite is drawn.
		float t_correction_x=m_car_sprite.p_Width()*m_car_scale-m_tile_width*m_scale;
		t_correction_x=m_x_offset-t_correction_x/2.0F;
		float t_correction_y=m_car_sprite.p_Height()*m_car_scale-m_tile_height*m_scale;
		t_correction_y=-t_correction_y/2.0F;
		bb_graphics.g_DrawImage2(t_car_sprite,t_correction_x+m_player.m_x*(m_tile_width*m_scale),t_correction_y+m_player.m_y*(m_tile_height*m_scale),0.0F,m_car_scale,m_car_scale,0);
		if(m_player.m_stop_lights_on){
			bb_graphics.g_SetColor(255.0F,100.0F,100.0F);
			// Stop lights are drawn over the car at the same position, tinted red.
			bb_graphics.g_DrawImage2(m_stop_lights,t_correction_x+m_player.m_x*(m_tile_width*m_scale),t_correction_y+m_player.m_y*(m_tile_height*m_scale),0.0F,m_car_scale,m_car_scale,0);
		}
	}
	public final void p_RenderRivals()
	{
		for(int t_r=0;t_r<=bb_std_lang.length(m_rivals)-1;t_r=t_r+1){
			c_Rival t_rival=m_rivals[t_r];
			bb_graphics.g_SetColor(t_rival.m_R,t_rival.m_G,t_rival.m_B);
			// Converts absolute distance to a screen row relative to the player: player at
			// absolute 9 on row 17 and a rival at 12 give row 14, three rows higher on screen.
			t_rival.m_y=m_player.m_absolute_y-t_rival.m_absolute_y+m_player.m_y;
			float t_correction_x=m_car_sprite.p_Width()*m_car_scale-m_tile_width*m_scale;
			t_correction_x=m_x_offset-t_correction_x/2.0F;
			float t_correction_y=m_car_sprite.p_Height()*m_car_scale-m_tile_height*m_scale;
			t_correction_y=-t_correction_y/2.0F;
			bb_graphics.g_DrawImage2(m_car_sprite,t_correction_x+t_rival.m_x*(m_tile_width*m_scale),t_correction_y+t_rival.m_y*(m_tile_height*m_scale),0.0F,m_car_scale,m_car_scale,0);
		}
	}
	public final void p_OnRender()
	{
		if(bb_.g_game.m_glitch_enabled){
			p_RenderTrackGlitch();
		}else{
			p_RenderTrack();
		}
		p_RenderPlayer();
		if(m_race_state==1){
			p_RenderRivals();
		}
		p_RenderDebugInfo();
	}
	public final void p_UpdateRivals(int t_elapsed)
	{
		int t_outside_counter=0;
		for(int t_r=0;t_r<=bb_std_lang.length(m_rivals)-1;t_r=t_r+1){
			c_Rival t_rival=m_rivals[t_r];
			t_rival.p_OnUpdate2(t_elapsed);
			float t_behind_player=m_player.p_GetAbsoluteY()-t_rival.p_GetAbsoluteY();
			// A rival counts as out of range when more than one window behind or more than three
			// windows ahead; it can match only one test, so both rivals respawn together only when
			// both are out.
			if((int)t_behind_player>m_track_height_in_cells){
				t_outside_counter=t_outside_counter+1;
			}
			float t_ahead_player=t_rival.p_GetAbsoluteY()-m_player.p_GetAbsoluteY();
			if((int)t_ahead_player > m_track_height_in_cells*3){
				t_outside_counter=t_outside_counter+1;
			}
		}
		if(t_outside_counter>1){
			p_SpawnRivals();
		}
	}
	public final void p_CheckCollision()
	{
		if(bb_.g_game.m_sandbox_mode){
			return;
		}
		// The player's collision row is the integer distance on the track; off-road means being
		// within one cell of either border of that line.
		int t_y=m_player.p_GetDistanceOnTrack();
		boolean t_collision=m_player.m_x<bb_.g_game.m_track.m_lines[t_y].m_left_border+1.0F || m_player.m_x>bb_.g_game.m_track.m_lines[t_y].m_right_border-1.0F;
		for(int t_r=0;t_r<=bb_std_lang.length(m_rivals)-1;t_r=t_r+1){
			float t_x_difference=bb_math2.g_Abs2(m_rivals[t_r].m_x-m_player.m_x);
			// A rival hits when it is within 1.5 columns and within one row of the player's
			// rounded distance.
			float t_abs_y_difference=bb_math2.g_Abs2(m_rivals[t_r].m_absolute_y-t_y);
			if(t_x_difference<1.5F && t_abs_y_difference<1.0F){
				t_collision=true;
			}
		}
		if(t_collision){
			m_player.p_DoCollision();
			m_crash_time_position=bb_app.g_Millisecs();
			// A crash records its time for the recovery delay in p_OnUpdate, registers score event
			// 1 and swaps the looped tick for the crash sound.
			bb_.g_game.m_score_counter.p_RegisterEvent(1,0);
			bb_.g_game.m_sm.p_StopLoopedTick();
			bb_.g_game.m_sm.p_PlayCrash();
		}
	}
	public final void p_EndRace()
	{
		m_player.p_Stop();
		m_race_state=2;
		bb_.g_game.m_sm.p_StopAll();
	}
	public final void p_InputController()
	{
		// No control input while crashed; the player stays stopped until p_OnUpdate resets them.
		if(m_player.m_collision){
			return;
		}
		if(m_race_state==1){
			if(bb_input.g_MouseDown(0)!=0){
				float t_midline=m_player.m_y*(m_tile_height*m_scale);
				// Pressing in the bottom third of the area below the player's row brakes; for
				// example, a row at 544 on a 576 screen gives a limit near 565.3.
				float t_safety_gap=t_midline+(m_track_height-t_midline)*2.0F/3.0F;
				if(bb_input.g_MouseY()>t_safety_gap){
					m_player.p_Brake();
				}else{
					m_player.p_Accelerate();
				}
				// Steers toward the pointer by comparing it with the center of the player's cell,
				// and stops lateral motion inside a dead zone of 10 pixels times the scale.
				float t_player_x=m_x_offset+(m_player.m_x+0.5F)*(m_tile_width*m_scale);
				if(bb_input.g_MouseX()!=t_player_x){
					float t_dead_zone=10*m_scale;
					if(bb_math2.g_Abs2(bb_input.g_MouseX()-t_player_x)>t_dead_zone){
						if(bb_input.g_MouseX()<t_player_x){
							m_player.p_SteerLeft();
						}else{
							m_player.p_SteerRight();
						}
					}else{
						m_player.m_x_speed=0.0F;
					}
				}
			}else{
				// With no press the car accelerates and holds a straight line.
				m_player.p_Accelerate();
				m_player.m_x_speed=0.0F;
			}
		}else{
			if(m_race_state==2){
				if(bb_input.g_MouseHit(0)!=0){
					bb_.g_game.p_BackToMenu();
				}
			}
		}
	}
	public final void p_AIController()
	{
		for(int t_r=0;t_r<=bb_std_lang.length(m_rivals)-1;t_r=t_r+1){
			c_Rival t_rival=m_rivals[t_r];
			float t_x=t_rival.m_x;
			int t_y=t_rival.p_GetDistanceOnTrack();
			// Looks four lines ahead and aims for road center plus m_align; it steers only if the
			// error exceeds 0.15 cells and a one-cell move stays inside the next line's border.
			float t_offset=bb_.g_game.m_track.m_lines[t_y+4].p_GetRoadCenterX()-(t_x-t_rival.m_align);
			if(bb_math2.g_Abs2(t_offset)>0.15F){
				if(t_offset>0.0F){
					if(t_x+1.0F<bb_.g_game.m_track.m_lines[t_y+1].m_right_border){
						t_rival.p_SteerRight();
					}
				}else{
					if(t_x-1.0F>bb_.g_game.m_track.m_lines[t_y+1].m_left_border){
						t_rival.p_SteerLeft();
					}
				}
			}
		}
	}
	public final void p_OnUpdate()
	{
		// While paused, time is not advanced; p_OnResume resets the timestamp so the pause does
		// not reach the next elapsed value.
		if(bb_.g_game.m_is_paused){
			return;
		}
		if(m_race_state!=2){
			int t_now=bb_app.g_Millisecs();
			int t_elapsed=t_now-m_last_time_updated;
			m_glitch.p_OnUpdate3(m_player.m_current_speed,m_player.m_max_speed,m_player.m_collision,t_elapsed);
			if(m_player.m_collision){
				// After m_crash_delay milliseconds (1500 by default) the player recovers and is
				// placed on the road center of the current line.
				if(t_now-m_crash_time_position>m_crash_delay){
					m_player.p_ResetAfterCollision();
					int t_rel_y=m_player.p_GetDistanceOnTrack();
					c_TrackLine t_line=bb_.g_game.m_track.m_lines[t_rel_y];
					m_player.m_x=t_line.p_GetRoadCenterX();
				}
			}
			m_player.p_OnUpdate2(t_elapsed);
			p_UpdateRivals(t_elapsed);
			m_last_time_updated=t_now;
			int t_rounded_player_abs_y=m_player.p_GetDistanceOnTrack();
			// Scrolling, scoring, sound and collision checks run only when the player reaches a
			// new whole row.
			if(t_rounded_player_abs_y>m_last_rounded_player_abs_y){
				m_last_rounded_player_abs_y=t_rounded_player_abs_y;
				int t_old_measure=m_current_distance;
				// Keeps the player on the same screen row: with 26 rows, row 17 and distance 20,
				// the window starts at 20 - 8 = 12.
				m_current_distance=(int)(t_rounded_player_abs_y-(m_track_height_in_cells-m_player.m_y-1.0F));
				// Event 3 scores the rows scrolled; event 2 adds the same amount only at maximum
				// speed.
				bb_.g_game.m_score_counter.p_RegisterEvent(3,m_current_distance-t_old_measure);
				if(m_player.m_current_speed==m_player.m_max_speed){
					bb_.g_game.m_score_counter.p_RegisterEvent(2,m_current_distance-t_old_measure);
				}
				if(bb_.g_game.m_sound_enabled){
					int t_note;
					if(m_player.p_IsAtFullSpeed()){
						if(!m_full_speed_sound_playing){
							bb_.g_game.m_sm.p_PlayLoopedTick();
							m_full_speed_sound_playing=true;
						}
					}else{
						if(m_full_speed_sound_playing){
							bb_.g_game.m_sm.p_StopLoopedTick();
							m_full_speed_sound_playing=false;
						}
						// Below full speed the note is 0 to 2 in proportion to speed, and the
						// second value cycles from 1 to 15 with distance.
						t_note=(int)Math.floor(m_player.m_current_speed/m_player.m_max_speed*3.0F);
						bb_.g_game.m_sm.p_PlayTick(t_note,t_rounded_player_abs_y%15+1);
					}
				}
				p_CheckCollision();
			}
			// More than two rows past the finish registers event 4 and ends the race.
			if(t_rounded_player_abs_y>bb_.g_game.m_track.p_GetFinishY()+2){
				bb_.g_game.m_score_counter.p_RegisterEvent(4,0);
				p_EndRace();
			}
		}
		// Input and AI also run after the race ends, so the click back to the menu is still read.
		p_InputController();
		p_AIController();
	}
	public final void p_OnResume()
	{
		m_last_time_updated=bb_app.g_Millisecs();
	}
	public final void p_RenderDebugInfo()
	{
	}
}
