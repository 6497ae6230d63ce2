/*
 * A string map whose constructor runs the base initializer and then p_InitTileMapping.
 */
package com.fenvemex.rally8080;

class c_rgTileMapping extends c_StringMap4{
	public final c_rgTileMapping m_rgTileMapping_new(){
		super.m_StringMap_new();
		this.p_InitTileMapping();
		return this;
	}
	public final void p_InitTileMapping(){
	}
}
