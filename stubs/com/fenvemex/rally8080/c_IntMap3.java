// Stands in for the game engine's runtime: a map from id to c_Decoration.
package com.fenvemex.rally8080;

import java.util.TreeMap;

class c_IntMap3{
	TreeMap<Integer,c_Decoration> m__map=new TreeMap<Integer,c_Decoration>();
	public final c_IntMap3 m_IntMap_new(){
		return this;
	}
	/**
	 * Adds the entry unless the key is there already; true when it was added.
	 */
	public final boolean p_Add2(int t_key,c_Decoration t_value){
		return m__map.putIfAbsent(t_key,t_value)==null;
	}
	public final c_Decoration p_Get(int t_key){
		return m__map.get(t_key);
	}
}
