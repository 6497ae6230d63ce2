/*
 * Tracks one car's sideways position, its distance along the track, its speed and a random body
 * colour. Each call to Accelerate or Brake changes the speed by one step and keeps it between 0
 * and m_max_speed. Steer sets a sideways speed that OnUpdate2 applies once and then clears, so the
 * car only keeps turning if it is steered every frame. DoCollision stops the car and sets a flag
 * that stays set until ResetAfterCollision.
 */
package com.fenvemex.rally8080;

class c_Car{
	float m_x=.0f;//higher m_x is to the right
	float m_y=.0f;
	float m_absolute_y=.0f;
	boolean m_collision=false;
	float m_current_speed=.0f;
	int m_R=100;
	int m_G=100;
	int m_B=100;
	boolean m_stop_lights_on=false;
	float m_max_speed=38.0f;
	float m_x_speed=.0f;
	float m_delta_y=0.09f;
	float m_delta_x=0.016f;
	public c_Car(){
	}
	final public void p_Init3(){
		this.m_absolute_y=.0f;
		this.m_collision=false;
		this.m_current_speed=.0f;
	}
	final public void p_SetAbsoluteY(float t_value){
		this.m_absolute_y=t_value;
	}
	final public float p_GetAbsoluteY(){
		return this.m_absolute_y;
	}
	final public void p_Repaint(){
		int t_tries=0;
		//retry a limited number of times while the colour comes out grey
		do{
			t_tries=t_tries+1;
			// Each channel is drawn from 150 upward. A value above 255 becomes 0 instead of being
			// clamped, so a channel is either bright or fully off.
			this.m_R=(int)(bb_random.g_Rnd3(155.0f)+150.0f);
			this.m_G=(int)(bb_random.g_Rnd3(155.0f)+150.0f);
			this.m_B=(int)(bb_random.g_Rnd3(155.0f)+150.0f);
			if(this.m_R>255){
				this.m_R=0;
			}
			if(this.m_G>255){
				this.m_G=0;
			}
			if(this.m_B>255){
				this.m_B=0;
			}
		}while(!(this.m_R!=this.m_G || this.m_G!=this.m_B) && t_tries<=7);
	}
	final public void p_ResetAfterCollision(){
		this.m_collision=false;
	}
	final public int p_GetDistanceOnTrack(){
		return (int)Math.floor(this.m_absolute_y);
	}
	public void p_OnUpdate2(float t_elapsed){
		this.m_x+=this.m_x_speed*t_elapsed;
		// Speed is divided by 1000. At full speed 38 with an elapsed time of 16, the distance
		// grows by 0.608 per update.
		this.m_absolute_y+=this.m_current_speed*t_elapsed/1000.0f;
		this.m_x_speed=0.0f;
	}
	final public boolean p_IsAtFullSpeed(){
		// Exact float equality works here because Accelerate sets m_current_speed to m_max_speed
		// itself when it overshoots.
		return this.m_current_speed==this.m_max_speed;
	}
	final public void p_Stop(){
		this.m_current_speed=0.0f;
		this.m_stop_lights_on=false;
	}
	final public void p_DoCollision(){
		this.p_Stop();
		this.m_collision=true;
	}
	final public void p_Brake(){
		// A brake step removes twice the accelerate step, 0.18 per call, and the result is floored
		// at 0.
		this.m_current_speed-=this.m_delta_y*2.0f;
		if(this.m_current_speed<0.0f){
			this.m_current_speed=0.0f;
		}
		this.m_stop_lights_on=true;
	}
	final public void p_Accelerate(){
		this.m_current_speed+=this.m_delta_y;
		if(this.m_current_speed>this.m_max_speed){
			this.m_current_speed=this.m_max_speed;
		}
		this.m_stop_lights_on=false;
	}
	final public void p_Steer(int t_sign){
		this.m_x_speed=this.m_delta_x*t_sign;
	}
	final public void p_SteerLeft(){
		this.p_Steer(-1);
	}
	final public void p_SteerRight(){
		this.p_Steer(1);
	}
	public final c_Car m_Car_new(){
		return this;
	}
}
