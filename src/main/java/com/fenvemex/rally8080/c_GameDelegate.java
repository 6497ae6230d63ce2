/*
 * Connects the platform's game callbacks to the app. StartGame creates the graphics, audio and
 * input devices and registers each one globally before calling OnCreate. After that, updates,
 * renders, suspend and resume, and input events are forwarded to the app and the input device.
 * Every OnUpdate runs between the input device's BeginUpdate and EndUpdate.
 */
package com.fenvemex.rally8080;

class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics=null;
	gxtkAudio m__audio=null;
	c_InputDevice m__input=null;
	final public void StartGame(){
		this.m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		bb_graphics.g_SetFont(null);
		this.m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		this.m__input=new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(m__input);
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	final public void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
		// The app is suspended before the audio device. Resume reverses this order, starting audio
		// before the app.
		this.m__audio.Suspend();
	}
	final public void ResumeGame(){
		this.m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	final public void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		this.m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		this.m__input.p_EndUpdate();
	}
	final public void RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// If BeginRender returns 0, the graphics begin and end steps are skipped but the app is
		// still asked to draw. If it returns 2, OnLoading runs in place of OnRender.
		int t_mode=this.m__graphics.BeginRender();
		if(t_mode!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if(t_mode!=0){
			bb_graphics.g_EndRender();
		}
		this.m__graphics.EndRender();
	}
	final public void KeyEvent(int t_event,int t_data){
		this.m__input.p_KeyEvent(t_event,t_data);
		// Every key event goes to the input device first. Only event type 1 is then checked
		// against two key codes, which call OnClose or OnBack.
		if(t_event!=1){
			return;
		}
		if(t_data==432){
			bb_app.g__app.p_OnClose();
		}else{
			if(t_data==416){
				bb_app.g__app.p_OnBack();
			}
		}
	}
	final public void MouseEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		this.m__input.p_MouseEvent(t_event,t_data,t_x,t_y,t_z);
	}
	final public void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		this.m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	final public void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		this.m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	final public void DiscardGraphics(){
		this.m__graphics.DiscardGraphics();
	}
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
}
