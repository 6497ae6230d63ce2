/*
 * String stack that can also join its items with a separator, in push order, so "a" and "b" joined
 * with "," give "a,b".
 */
package com.fenvemex.rally8080;

class c_StringStack extends c_Stack2{
	public final c_StringStack m_StringStack_new(String[] t_data){
		super.m_Stack_new2(t_data);
		return this;
	}
	public final c_StringStack m_StringStack_new2(){
		super.m_Stack_new();
		return this;
	}
	public final String p_Join(String t_separator){
		return bb_std_lang.join(t_separator,p_ToArray());
	}
}
