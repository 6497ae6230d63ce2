// Stands in for the game engine's runtime: a map from character code to c_Glyph.
package com.fenvemex.rally8080;

import java.util.HashMap;

class c_IntMap{
	HashMap<Integer,c_Glyph> m__map=new HashMap<Integer,c_Glyph>();
	public final c_IntMap m_IntMap_new(){
		return this;
	}
	/**
	 * Adds the entry unless the key is there already; true when it was added.
	 */
	public final boolean p_Add(int t_key,c_Glyph t_value){
		return m__map.putIfAbsent(t_key,t_value)==null;
	}
	public final c_Glyph p_Get(int t_key){
		return m__map.get(t_key);
	}
}
