// Stands in for the game engine's runtime: the app module (update rate, clock, device size, files).
package com.fenvemex.rally8080;

import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

class bb_app{
	static c_App g__app;
	static int g__devWidth;
	static int g__devHeight;
	static void g_SetUpdateRate(int t_hertz){
		BBAndroidGame.AndroidGame().SetUpdateRate(t_hertz);
	}
	static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	static int g_DeviceWidth(){
		return g__devWidth;
	}
	static int g_DeviceHeight(){
		return g__devHeight;
	}
	/**
	 * An asset's text, "" when it is missing.
	 */
	static String g_LoadString(String t_path){
		return BBAndroidGame.AndroidGame().LoadString(t_path);
	}
	/**
	 * Takes the device size from the game view. The app has no resize hook, so t_notifyApp changes
	 * nothing.
	 */
	static void g_ValidateDeviceWindow(boolean t_notifyApp){
		View t_view=BBAndroidGame.AndroidGame().GetGameView();
		g__devWidth=t_view.getWidth();
		g__devHeight=t_view.getHeight();
	}
	static c_DisplayMode[] g_EnumDisplayModes(){
		DisplayMetrics t_metrics=BBAndroidGame.AndroidGame().GetActivity().getResources().getDisplayMetrics();
		c_Stack t_modes=new c_Stack().m_Stack_new();
		t_modes.p_Push(new c_DisplayMode().m_DisplayMode_new(t_metrics.widthPixels,t_metrics.heightPixels));
		return t_modes.p_ToArray();
	}
}
