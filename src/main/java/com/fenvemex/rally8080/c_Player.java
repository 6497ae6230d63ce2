/*
 * A c_Car whose construction and per-frame update both defer to c_Car.
 */
package com.fenvemex.rally8080;

class c_Player extends c_Car
{

	@Override public final void p_OnUpdate2(float t_elapsed){
		super.p_OnUpdate2(t_elapsed);
	}
	public final c_Player m_Player_new(){
		super.m_Car_new();
		return this;
	}
	
}
