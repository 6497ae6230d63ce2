// Stands in for the game engine's runtime: the input device. Events change its state as they come;
// hits count the presses since the last update. Touch 0 drives the mouse and its button 0.
package com.fenvemex.rally8080;

import java.util.Arrays;

class c_InputDevice{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	float m__mouseX=.0f;
	float m__mouseY=.0f;
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	/**
	 * Events are applied as they arrive, so an update starts on the state they left.
	 */
	public final void p_BeginUpdate(){
	}
	public final void p_EndUpdate(){
		Arrays.fill(m__keyHit,0);
	}
	/**
	 * Event 1 presses the key t_data, event 2 releases it.
	 */
	public final void p_KeyEvent(int t_event,int t_data){
		if(t_event==1 && !m__keyDown[t_data]){
			m__keyDown[t_data]=true;
			m__keyHit[t_data]+=1;
		}else if(t_event==2){
			m__keyDown[t_data]=false;
		}
	}
	/**
	 * Events 4 down, 5 up and 6 move; mouse button t_data is key 1+t_data.
	 */
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__mouseX=t_x;
		m__mouseY=t_y;
		p_KeyEvent(t_event-3,1+t_data);
	}
	/**
	 * Events 7 down, 8 up and 9 move, for touch t_data.
	 */
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_data==0){
			p_MouseEvent(t_event-3,0,t_x,t_y,.0f);
		}
	}
	/**
	 * The stand-in's host sends no motion sensor events.
	 */
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
}
