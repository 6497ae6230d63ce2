/*
 * Tree node keyed by String, holding a c_Decoration with child, parent and color links; m_Node_new
 * fills key, value, color and parent, leaving children null.
 */
package com.fenvemex.rally8080;

class c_Node5
{
	c_Node5 m_right;
	c_Node5 m_left;
	c_Decoration m_value;
	int m_color;
	c_Node5 m_parent;
	String m_key;
	c_Node5()
	{
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	public final c_Node5 m_Node_new(String t_key,c_Decoration t_value,int t_color,c_Node5 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node5 m_Node_new2()
	{
		return this;
	}
}
