// Stands in for the game engine's runtime: a map from id to c_ZoneType.
package com.fenvemex.rally8080;

import java.util.TreeMap;

class c_IntMap4{
	TreeMap<Integer,c_ZoneType> m__map=new TreeMap<Integer,c_ZoneType>();
	public final c_IntMap4 m_IntMap_new(){
		return this;
	}
	/**
	 * Adds the entry unless the key is there already; true when it was added.
	 */
	public final boolean p_Add4(int t_key,c_ZoneType t_value){
		return m__map.putIfAbsent(t_key,t_value)==null;
	}
	public final c_ZoneType p_Get(int t_key){
		return m__map.get(t_key);
	}
}
