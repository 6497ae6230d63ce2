/*
 * An empty tile type with only a default constructor and no state.
 */
package com.fenvemex.rally8080;

class c_rgColoredTile  {
	public c_rgColoredTile()  {
	}
}
