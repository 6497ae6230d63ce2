package com.fenvemex.rally8080;

/**
 * Offsets in pixels of the two tinted track copies. They jitter at random, reach further with speed
 * and furthest while crashed, and the two copies move opposite ways, so at rest they add up to the
 * plain track.
 */
class c_Glitch{
	float m_x1=.0f;
	float m_y1=.0f;
	float m_x2=.0f;
	float m_y2=.0f;
	int m_time_since_change=0;
	int m_change_interval=50;
	float m_max_reach=3.0f;
	float m_crash_reach=6.0f;
	public final c_Glitch m_Glitch_new(){
		return this;
	}
	public final void p_Reset(){
		m_x1=.0f;
		m_y1=.0f;
		m_x2=.0f;
		m_y2=.0f;
		m_time_since_change=0;
	}
	/**
	 * A random offset of half to all of t_reach, either way.
	 */
	public final float p_Jitter(float t_reach){
		float t_offset=t_reach*(0.5f+bb_random.g_Rnd()*0.5f);
		if(bb_random.g_Rnd()<0.5f){
			return -t_offset;
		}
		return t_offset;
	}
	/**
	 * The offsets change at most once every m_change_interval ms of elapsed time: at speed 0 they
	 * reach 0, at full speed m_max_reach, and while crashed m_crash_reach.
	 */
	public final void p_OnUpdate3(float t_speed,float t_max_speed,boolean t_collision,int t_elapsed){
		m_time_since_change+=t_elapsed;
		if(m_time_since_change<m_change_interval){
			return;
		}
		m_time_since_change=0;
		float t_reach=m_max_reach*t_speed/t_max_speed;
		if(t_collision){
			t_reach=m_crash_reach;
		}
		m_x1=p_Jitter(t_reach);
		m_y1=p_Jitter(t_reach);
		m_x2=-m_x1;
		m_y2=-m_y1;
	}
}
