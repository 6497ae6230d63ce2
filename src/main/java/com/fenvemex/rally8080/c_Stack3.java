/*
 * Growable stack of JSON values, filled by push and read back with p_ToArray. When full, the
 * capacity becomes length*2+10, so the eleventh push grows 10 slots to 30.
 */
package com.fenvemex.rally8080;

class c_Stack3{
	c_JsonValue[] m_data=new c_JsonValue[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final c_Stack3 m_Stack_new2(c_JsonValue[] t_data){
		this.m_data=(c_JsonValue[])(bb_std_lang.sliceArray(t_data,0));
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push7(c_JsonValue t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_JsonValue[])(bb_std_lang.resize(m_data,m_length*2+10,c_JsonValue.class));
		}
		m_data[m_length]=t_value;
		m_length+=1;
		return;
	}
	public final void p_Push8(c_JsonValue[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push7(t_values[t_offset+t_i]);
		}
		return;
	}
	public final void p_Push9(c_JsonValue[] t_values,int t_offset){
		// A t_offset past the end of the array gives a negative count, so nothing is pushed.
		p_Push8(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
		return;
	}
	/**
	 * Returns only the first m_length slots, in the order they were pushed.
	 */
	public final c_JsonValue[] p_ToArray(){
		c_JsonValue[] t_array=new c_JsonValue[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_array[t_i]=m_data[t_i];
		}
		return t_array;
	}
}
