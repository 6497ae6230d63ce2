// Stands in for the game engine's runtime: a list of c_TrackZone.
package com.fenvemex.rally8080;

import java.util.ArrayList;

class c_List3{
	ArrayList<c_TrackZone> m__items=new ArrayList<c_TrackZone>();
	public final c_List3 m_List_new(){
		return this;
	}
	public final void p_Clear(){
		m__items.clear();
	}
	public final void p_AddLast3(c_TrackZone t_data){
		m__items.add(t_data);
	}
	public final c_TrackZone p_Last(){
		return m__items.get(m__items.size()-1);
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return new c_Enumerator2().m_Enumerator_new(m__items.iterator());
	}
}
