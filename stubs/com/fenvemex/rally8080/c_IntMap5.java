// Stands in for the game engine's runtime: the tileset's map of coloured tiles, which stays empty.
package com.fenvemex.rally8080;

class c_IntMap5{
	public final c_IntMap5 m_IntMap_new(){
		return this;
	}
}
