// Stands in for the game engine's runtime: a map from id to c_Decoration, a plain binary tree of c_Node4.
package com.fenvemex.rally8080;

class c_IntMap3{
	c_Node4 m_root=null;
	public final c_IntMap3 m_IntMap_new(){
		return this;
	}
	/**
	 * Adds the entry unless the key is there already; true when it was added.
	 */
	public final boolean p_Add2(int t_key,c_Decoration t_value){
		c_Node4 t_parent=null;
		c_Node4 t_node=m_root;
		while(t_node!=null){
			if(t_key==t_node.m_key){
				return false;
			}
			t_parent=t_node;
			t_node=t_key<t_node.m_key ? t_node.m_left : t_node.m_right;
		}
		t_node=new c_Node4().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_key<t_parent.m_key){
			t_parent.m_left=t_node;
		}else{
			t_parent.m_right=t_node;
		}
		return true;
	}
	public final c_Decoration p_Get(int t_key){
		c_Node4 t_node=m_root;
		while(t_node!=null && t_node.m_key!=t_key){
			t_node=t_key<t_node.m_key ? t_node.m_left : t_node.m_right;
		}
		return t_node==null ? null : t_node.m_value;
	}
}
