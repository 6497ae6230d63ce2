// Stands in for the game engine's runtime: the callbacks through which its Android side drives the game.
package com.fenvemex.rally8080;

abstract class BBGameDelegate{
	abstract void StartGame();
	abstract void SuspendGame();
	abstract void ResumeGame();
	abstract void UpdateGame();
	abstract void RenderGame();
	abstract void KeyEvent(int t_event,int t_data);
	abstract void MouseEvent(int t_event,int t_data,float t_x,float t_y,float t_z);
	abstract void TouchEvent(int t_event,int t_data,float t_x,float t_y);
	abstract void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z);
	abstract void DiscardGraphics();
}
