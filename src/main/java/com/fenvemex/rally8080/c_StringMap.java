/*
 * String-keyed map built on c_Map3 that adds only a constructor.
 */
package com.fenvemex.rally8080;

class c_StringMap extends c_Map3{
	public final c_StringMap m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
}
