// Stands in for the game engine's runtime: the input module, reading c_InputDevice.
package com.fenvemex.rally8080;

class bb_input{
	static c_InputDevice g_device;
	static void g_SetInputDevice(c_InputDevice t_device){
		g_device=t_device;
	}
	static int g_MouseDown(int t_button){
		return g_device.m__keyDown[1+t_button] ? 1 : 0;
	}
	/**
	 * The presses of the button since the last update.
	 */
	static int g_MouseHit(int t_button){
		return g_device.m__keyHit[1+t_button];
	}
	static float g_MouseX(){
		return g_device.m__mouseX;
	}
	static float g_MouseY(){
		return g_device.m__mouseY;
	}
}
