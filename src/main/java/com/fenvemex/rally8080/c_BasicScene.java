/*
 * A scene whose resume, update, render and activate hooks all do nothing.
 */
package com.fenvemex.rally8080;

class c_BasicScene implements c_Scene{
	public void p_OnResume(){
	}
	public void p_OnUpdate(){
	}
	public void p_OnRender(){
	}
	public void p_Activate(){
	}
	public final c_BasicScene m_BasicScene_new(){
		return this;
	}
}
