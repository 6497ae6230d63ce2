/*
 * Walks c_Node3 nodes in order from a start node by following p_NextNode until it yields null;
 * call p_NextObject only while p_HasNext is true.
 */
package com.fenvemex.rally8080;

class c_NodeEnumerator
{
	c_Node3 m_node;
	c_NodeEnumerator()
	{
		m_node=null;
	}
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node3 t_node)
	{
		this.m_node=t_node;
		return this;
	}
	public final c_NodeEnumerator m_NodeEnumerator_new2()
	{
		return this;
	}
	public final boolean p_HasNext()
	{
		return m_node!=null;
	}
	public final c_Node3 p_NextObject()
	{
		c_Node3 t_node=m_node;
		m_node=m_node.p_NextNode();
		return t_node;
	}
}
