/*
 * Doubly linked list node carrying an int; m_Node_new splices it between t_pred and t_succ, both
 * of which must be non-null.
 */
package com.fenvemex.rally8080;

class c_Node8
{
	c_Node8 m__succ;
	c_Node8 m__pred;
	int m__data;
	c_Node8()
	{
		m__succ=null;
		m__pred=null;
		m__data=0;
	}
	public final c_Node8 m_Node_new(c_Node8 t_succ,c_Node8 t_pred,int t_data)
	{
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node8 m_Node_new2()
	{
		return this;
	}
}
