// Stands in for the game engine's runtime: a list of c_ZoneDecoration, c_Node6 links around a head node.
package com.fenvemex.rally8080;

class c_List{
	c_Node6 m__head=new c_Node6().m_Node_new2();
	public final c_List m_List_new(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return this;
	}
	public final c_Node6 p_AddLast(c_ZoneDecoration t_data){
		return new c_Node6().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * The last entry, null when the list is empty.
	 */
	public final c_ZoneDecoration p_Last(){
		return m__head.m__pred.m__data;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
}
