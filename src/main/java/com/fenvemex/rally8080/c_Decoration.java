/*
 * Contract for a sized block that writes itself into a run of track lines.
 */
package com.fenvemex.rally8080;

interface c_Decoration{
	int p_GetWidth();
	int p_GetHeight();
	void p_Put(c_TrackLine[] t_lines,int t_startLine,int t_x);
}
