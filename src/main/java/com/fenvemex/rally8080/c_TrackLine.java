/*
 * Holds one track row: 32 cells of character codes stored minus 32 (so a space is 0 and 'p' is
 * 80), plus the columns of its left and right border posts.
 */
package com.fenvemex.rally8080;

class c_TrackLine  {
	int[] m_cells=new int[32];
	int m_left_border=0;
	int m_right_border=0;
	/**
	 * Writes characters from t_start onward and drops any that would land past cell 31.
	 */
	public final void p_SetSequence(int t_start,String t_symbols){
		int t_i=0;
		int t_current_cell=0;
		while(t_i<=t_symbols.length()-1){
			t_current_cell=t_start+t_i;
			if(t_current_cell<=bb_std_lang.length(this.m_cells)-1){
				this.m_cells[t_current_cell]=t_symbols.charAt(t_i)-32;
			}
			t_i+=1;
		}
	}
	public final void p_SetBorders(int t_left,int t_right){
		this.m_left_border=t_left;
		this.m_right_border=t_right;
	}
	public final void p_Init4(String t_symbols,int t_left,int t_right){
		this.p_SetSequence(0,t_symbols);
		this.p_SetBorders(t_left,t_right);
	}
	public c_TrackLine()  {
	}
	public final c_TrackLine m_TrackLine_new2(String t_symbols,int t_left,int t_right){
		this.p_Init4(t_symbols,t_left,t_right);
		return this;
	}
	public final float p_GetRoadCenterX(){
		return (m_left_border+m_right_border)/2.0f;
	}
	public final void p_SetSymbol(int t_n,String t_s){
		this.m_cells[t_n]=t_s.charAt(0)-32;
	}
	public final c_TrackLine m_TrackLine_new(){
		return this;
	}
}
