// Stands in for the game engine's runtime: a map keyed by String, ordered by p_Compare2; it stays empty.
package com.fenvemex.rally8080;

abstract class c_Map6{
	public final c_Map6 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(String t_lhs,String t_rhs);
}
