// Stands in for the game engine's runtime: its math helpers.
package com.fenvemex.rally8080;

class bb_math2{
	static int g_Min(int t_x,int t_y){
		return t_x<t_y ? t_x : t_y;
	}
	static float g_Abs2(float t_x){
		return t_x<0.0f ? -t_x : t_x;
	}
	static int g_Clamp(int t_n,int t_min,int t_max){
		return t_n<t_min ? t_min : (t_n>t_max ? t_max : t_n);
	}
}
