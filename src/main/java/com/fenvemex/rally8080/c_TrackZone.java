/*
 * Holds a span of track rows of one zone type, looked up by id from the global zone manager. The
 * span starts where the previous zone ended and lasts a random length drawn from the type's
 * bounds, truncated to an int.
 */
package com.fenvemex.rally8080;

class c_TrackZone  {
	c_ZoneType m_zone_type=null;
	String m_name="";
	int m_zone_start=0;
	int m_zone_end=0;
	public c_TrackZone()  {
	}
	public final c_TrackZone m_TrackZone_new(int t_zone_type_id,int t_prev_zone_end){
		this.m_zone_type=bb_.g_game.m_zone_manager.p_GetZoneTypeById(t_zone_type_id);
		this.m_name=this.m_zone_type.m_name;
		this.m_zone_start=t_prev_zone_end;
		this.m_zone_end=t_prev_zone_end+(int)bb_random.g_Rnd2(this.m_zone_type.m_min_length,this.m_zone_type.m_max_length);
		return this;
	}
	public final c_Decoration p_GetRandomDecoration(){
		return this.m_zone_type.p_GetRandomDecoration();
	}
	public final c_TrackZone m_TrackZone_new2(){
		return this;
	}
}
