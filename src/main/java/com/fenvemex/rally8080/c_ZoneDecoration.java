/*
 * Pairs a decoration with its selection weight; c_ZoneType sums these weights and picks among them
 * in proportion.
 */
package com.fenvemex.rally8080;

class c_ZoneDecoration  {
	c_Decoration m_decoration=null;
	float m_chance=.0f;
	public c_ZoneDecoration()  {
	}
	public final c_ZoneDecoration m_ZoneDecoration_new(c_Decoration t_decoration,float t_chance){
		this.m_decoration=t_decoration;
		this.m_chance=t_chance;
		return this;
	}
	public final c_ZoneDecoration m_ZoneDecoration_new2(){
		return this;
	}
}
