/*
 * Tree node keyed by String, holding an int value with child, parent and color links; m_Node_new
 * fills key, value, color and parent, leaving children null.
 */
package com.fenvemex.rally8080;

class c_Node9
{
	c_Node9 m_right;
	c_Node9 m_left;
	int m_value;
	int m_color;
	c_Node9 m_parent;
	String m_key;
	c_Node9()
	{
		m_key="";
		m_right=null;
		m_left=null;
		m_value=0;
		m_color=0;
		m_parent=null;
	}
	public final c_Node9 m_Node_new(String t_key,int t_value,int t_color,c_Node9 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node9 m_Node_new2()
	{
		return this;
	}
}
