/*
 * Places a car at a given x and track position and, unless that position is past the finish y,
 * starts it at its usual speed and marks it as on the track.
 */
package com.fenvemex.rally8080;

class c_Rival extends c_Car{
	float m_align=0.0f;
	float m_usual_speed=15.0f;
	boolean m_on_track=false;
	public final c_Rival m_Rival_new(){
		super.m_Car_new();
		return this;
	}
	public final void p_Spawn(float t_x,float t_absolute_y){
		m_x=t_x;
		m_absolute_y=t_absolute_y;
		if(m_absolute_y>bb_.g_game.m_track.p_GetFinishY()){
			return;
		}
		m_current_speed=m_usual_speed;
		m_on_track=true;
		return;
	}
	@Override
	public final void p_OnUpdate2(float t_elapsed){
		super.p_OnUpdate2(t_elapsed);
	}
}
