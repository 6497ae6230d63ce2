/*
 * Map built on c_Map5 that orders string keys with String.compareTo, comparing UTF-16 code units.
 */
package com.fenvemex.rally8080;

class c_StringMap2 extends c_Map5{
	public final c_StringMap2 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare2(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
