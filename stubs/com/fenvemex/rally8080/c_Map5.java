// Stands in for the game engine's runtime: a map from name to c_Decoration, a plain binary tree of
// c_Node5 ordered by p_Compare2.
package com.fenvemex.rally8080;

abstract class c_Map5{
	c_Node5 m_root=null;
	public final c_Map5 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(String t_lhs,String t_rhs);
	/**
	 * Adds the entry unless the key is there already; true when it was added.
	 */
	public final boolean p_Add3(String t_key,c_Decoration t_value){
		c_Node5 t_parent=null;
		c_Node5 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp==0){
				return false;
			}
			t_parent=t_node;
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		t_node=new c_Node5().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp<0){
			t_parent.m_left=t_node;
		}else{
			t_parent.m_right=t_node;
		}
		return true;
	}
	public final c_Decoration p_Get2(String t_key){
		c_Node5 t_node=m_root;
		while(t_node!=null && p_Compare2(t_key,t_node.m_key)!=0){
			t_node=p_Compare2(t_key,t_node.m_key)<0 ? t_node.m_left : t_node.m_right;
		}
		return t_node==null ? null : t_node.m_value;
	}
}
