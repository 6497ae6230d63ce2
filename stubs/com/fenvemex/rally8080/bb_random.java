// Stands in for the game engine's runtime: its random numbers, a linear congruential generator.
package com.fenvemex.rally8080;

class bb_random{
	static int g_Seed=1234;
	/**
	 * In [0,1). Each call advances g_Seed, so the same seed gives the same sequence.
	 */
	static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)(g_Seed>>>8)/16777216.0f;
	}
	static float g_Rnd2(float t_low,float t_high){
		return g_Rnd3(t_high-t_low)+t_low;
	}
	static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
