// Stands in for the game engine's runtime: a map from name to c_Decoration, ordered by p_Compare2.
package com.fenvemex.rally8080;

import java.util.TreeMap;

abstract class c_Map5{
	TreeMap<String,c_Decoration> m__map=new TreeMap<String,c_Decoration>(this::p_Compare2);
	public final c_Map5 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(String t_lhs,String t_rhs);
	/**
	 * Adds the entry unless the key is there already; true when it was added.
	 */
	public final boolean p_Add3(String t_key,c_Decoration t_value){
		return m__map.putIfAbsent(t_key,t_value)==null;
	}
	public final c_Decoration p_Get2(String t_key){
		return m__map.get(t_key);
	}
}
