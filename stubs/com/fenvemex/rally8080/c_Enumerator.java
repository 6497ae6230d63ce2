// Stands in for the game engine's runtime: walks a c_List from first to last.
package com.fenvemex.rally8080;

class c_Enumerator{
	c_List m__list;
	c_Node6 m__curr;
	public final c_Enumerator m_Enumerator_new(c_List t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final c_ZoneDecoration p_NextObject(){
		c_ZoneDecoration t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
