// Stands in for the game engine's runtime: HTML colour names, handed to Android's own table.
package com.fenvemex.rally8080;

import android.graphics.Color;

class bb_colornames{
	/**
	 * 0xRRGGBB of a name such as "red" or "navy".
	 */
	static int g_NamedHtmlColor(String t_name){
		return Color.parseColor(t_name)&0xFFFFFF;
	}
}
