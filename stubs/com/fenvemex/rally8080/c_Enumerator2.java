// Stands in for the game engine's runtime: walks a c_List3 from first to last.
package com.fenvemex.rally8080;

import java.util.Iterator;

class c_Enumerator2{
	Iterator<c_TrackZone> m__it;
	public final c_Enumerator2 m_Enumerator_new(Iterator<c_TrackZone> t_it){
		m__it=t_it;
		return this;
	}
	public final boolean p_HasNext(){
		return m__it.hasNext();
	}
	public final c_TrackZone p_NextObject(){
		return m__it.next();
	}
}
