/*
 * Screen contract: the game activates a scene, then passes it each update, render and resume call.
 */
package com.fenvemex.rally8080;

interface c_Scene{
	public abstract void p_Activate();
	public abstract void p_OnUpdate();
	public abstract void p_OnRender();
	public abstract void p_OnResume();
}
