// Stands in for the game engine's runtime: one character of a bitmap font.
package com.fenvemex.rally8080;

class c_Glyph{
	int m_page=0;
	int m_id=0;
	int m_x=0;
	int m_y=0;
	int m_width=0;
	int m_height=0;
	int m_xoff=0;
	int m_yoff=0;
	int m_advance=0;
	public final c_Glyph m_Glyph_new(int t_page,int t_id,int t_x,int t_y,int t_width,int t_height,int t_advance){
		m_page=t_page;
		m_id=t_id;
		m_x=t_x;
		m_y=t_y;
		m_width=t_width;
		m_height=t_height;
		m_advance=t_advance;
		return this;
	}
	public final c_Glyph m_Glyph_new2(){
		return this;
	}
}
