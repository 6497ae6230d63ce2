/*
 * Reads a decoration's id, size and up to fifteen text rows from a JSON object, then writes those
 * rows onto consecutive track lines starting at a given column, with the last row at the top.
 */
package com.fenvemex.rally8080;

class c_BasicDecoration implements c_Decoration{
	int m_id=0;
	int m_width=1;
	int m_height=1;
	String[] m_strs;
	public c_BasicDecoration(){
		this.m_strs = bb_std_lang.stringArray(15);
	}
	final public void p_InitFromJson(c_JsonObject t_json){
		this.m_id=t_json.p_GetInt("id",0);
		// A missing width or height reads as 0, and a height of 0 makes Put write nothing.
		this.m_width=t_json.p_GetInt("width",0);
		this.m_height=t_json.p_GetInt("height",0);
		int t_i=0;
		while(t_i<=14){
			String t_str="str"+String.valueOf(t_i);
			if(t_json.p_Contains2(t_str)){
				this.m_strs[t_i]=t_json.p_GetString(t_str,"");
			}
			t_i=t_i+1;
		}
	}
	final public int p_GetWidth(){
		return this.m_width;
	}
	final public int p_GetHeight(){
		return this.m_height;
	}
	final public void p_Put(c_TrackLine[] t_lines,int t_startLine,int t_x){
		int t_i=0;
		while(t_i<=this.m_height-1){
			// Rows go in reverse: with height 3, startLine gets m_strs[2] and startLine+2 gets
			// m_strs[0]. The caller must supply lines startLine to startLine+height-1.
			t_lines[t_startLine+t_i].p_SetSequence(t_x,this.m_strs[this.m_height-t_i-1]);
			t_i=t_i+1;
		}
	}
	public final c_BasicDecoration m_BasicDecoration_new(){
		return this;
	}
}
