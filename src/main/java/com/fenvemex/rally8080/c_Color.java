/*
 * Holds a colour as three 0..255 integer channels. It can be set from a packed 0xRRGGBB int, from
 * three values, from an int array, from another colour or from an HTML colour name, and p_GetHex
 * packs it back. The hue, saturation, brightness and sync fields are only copied by Set5.
 */
package com.fenvemex.rally8080;

class c_Color{
	int m_r=0;
	int m_g=0;
	int m_b=0;
	float m__hue=.0f;
	float m__sat=.0f;
	float m__bri=.0f;
	int m__HsbSyncRed=0;
	int m__HsbSyncGrn=0;
	int m__HsbSyncBlu=0;
	public c_Color(){
	}
	final public void p_Set2(int t_rgb){
		// Masking takes one byte per channel, so 0x336699 gives r 0x33, g 0x66 and b 0x99. Bits
		// above 24 are dropped rather than clamped.
		this.m_r=t_rgb>>16&255;
		this.m_g=t_rgb>>8&255;
		this.m_b=t_rgb&255;
	}
	final public void p_Set3(int t_c0,int t_c1,int t_c2){
		// Separate channel values are clamped, so 300 becomes 255 and -5 becomes 0.
		this.m_r=bb_math2.g_Clamp(t_c0,0,255);
		this.m_g=bb_math2.g_Clamp(t_c1,0,255);
		this.m_b=bb_math2.g_Clamp(t_c2,0,255);
	}
	final public void p_Set4(int[] t_c){
		this.m_r=bb_math2.g_Clamp(t_c[0],0,255);
		this.m_g=bb_math2.g_Clamp(t_c[1],0,255);
		this.m_b=bb_math2.g_Clamp(t_c[2],0,255);
	}
	final public void p_Set5(c_Color t_color){
		this.m_r=t_color.m_r;
		this.m_g=t_color.m_g;
		this.m_b=t_color.m_b;
		this.m__hue=t_color.m__hue;
		this.m__sat=t_color.m__sat;
		this.m__bri=t_color.m__bri;
		this.m__HsbSyncRed=t_color.m__HsbSyncRed;
		this.m__HsbSyncGrn=t_color.m__HsbSyncGrn;
		this.m__HsbSyncBlu=t_color.m__HsbSyncBlu;
	}
	public final c_Color m_Color_new(int t_c0,int t_c1,int t_c2){
		p_Set3(t_c0,t_c1,t_c2);
		return this;
	}
	public final c_Color m_Color_new2(int[] t_c){
		p_Set4(t_c);
		return this;
	}
	final public int p_GetHex(){
		// No mask is applied here. The packing relies on every channel staying within 0..255,
		// which all the setters ensure.
		return this.m_r<<16|this.m_g<<8|this.m_b;
	}
	final public int p_ToInt(){
		return this.p_GetHex();
	}
	public final c_Color m_Color_new3(c_Color t_color){
		p_Set5(t_color);
		return this;
	}
	public final c_Color m_Color_new4(String t_name){
		p_Set6(t_name);
		return this;
	}
	public final c_Color m_Color_new5(int t_rgb){
		p_Set2(t_rgb);
		return this;
	}
	final public void p_Set6(String t_name){
		p_Set2(bb_colornames.g_NamedHtmlColor(t_name));
	}
	public final c_Color m_Color_new6(){
		p_Set2(0);
		return this;
	}
}
