/*
 * Node of a parent-linked binary tree keyed by String, holding a c_JsonValue and an int color;
 * m_Node_new sets key, value, color and parent but leaves both children null.
 */
package com.fenvemex.rally8080;

class c_Node3
{
	c_Node3 m_right;
	c_Node3 m_left;
	c_JsonValue m_value;
	int m_color;
	c_Node3 m_parent;
	String m_key;
	c_Node3()
	{
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	public final c_Node3 m_Node_new(String t_key,c_JsonValue t_value,int t_color,c_Node3 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node3 m_Node_new2()
	{
		return this;
	}
	public final c_Node3 p_NextNode()
	{
		c_Node3 t_node=null;
		if(this.m_right!=null)
		{
			t_node=this.m_right;
			while(t_node.m_left!=null)
			{
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node3 t_parent=this.m_parent;
		// With no right subtree, climb while this node is its parent's right child; the first
		// parent reached from a left child comes next in order, and null means this was the last
		// node.
		while(t_parent!=null && t_node==t_parent.m_right)
		{
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final String p_Key()
	{
		return this.m_key;
	}
	public final c_JsonValue p_Value()
	{
		return this.m_value;
	}
}
