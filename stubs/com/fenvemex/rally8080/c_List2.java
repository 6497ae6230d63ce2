// Stands in for the game engine's runtime: the tileset's list of coloured tiles, which stays empty.
package com.fenvemex.rally8080;

class c_List2{
	public final c_List2 m_List_new(){
		return this;
	}
}
