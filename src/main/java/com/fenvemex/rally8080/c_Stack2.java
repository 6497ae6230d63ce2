/*
 * Growable stack of strings that starts from an empty string array. p_Push5 pushes t_count items
 * starting at t_offset, and p_Push6 pushes from t_offset to the end. p_ToArray copies out only the
 * used slots, in push order.
 */
package com.fenvemex.rally8080;

class c_Stack2{
	String[] m_data=bb_std_lang.emptyStringArray;
	int m_length=0;
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final c_Stack2 m_Stack_new2(String[] t_data){
		this.m_data=(String[])(bb_std_lang.sliceArray(t_data,0));
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push4(String t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// As the stack fills, the capacity goes 0, 10, 30, 70.
			m_data=bb_std_lang.resize(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
		return;
	}
	public final void p_Push5(String[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
		return;
	}
	public final void p_Push6(String[] t_values,int t_offset){
		p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
		return;
	}
	public final String[] p_ToArray(){
		String[] t_array=bb_std_lang.stringArray(m_length);
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_array[t_i]=m_data[t_i];
		}
		return t_array;
	}
}
