// Stands in for the game engine's runtime: the app base class that the game extends.
package com.fenvemex.rally8080;

class c_App{
	/**
	 * Makes this the app and hands the delegate that drives it to the Android game.
	 */
	public final c_App m_App_new(){
		bb_app.g__app=this;
		BBAndroidGame.AndroidGame().SetDelegate(new c_GameDelegate().m_GameDelegate_new());
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	/**
	 * Ends the app by finishing its Activity.
	 */
	public int p_OnClose(){
		BBAndroidGame.AndroidGame().GetActivity().finish();
		return 0;
	}
	public int p_OnBack(){
		p_OnClose();
		return 0;
	}
}
