// Stands in for the game engine's runtime: a map from name to c_JsonValue, a plain binary tree of
// c_Node3 ordered by key, walked in that order by c_NodeEnumerator.
package com.fenvemex.rally8080;

class c_Map3{
	c_Node3 m_root=null;
	public final c_Map3 m_Map_new(){
		return this;
	}
	/**
	 * Adds the entry, or replaces the value of the key.
	 */
	public final void p_Set(String t_key,c_JsonValue t_value){
		c_Node3 t_parent=null;
		c_Node3 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=t_key.compareTo(t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return;
			}
			t_parent=t_node;
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		t_node=new c_Node3().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp<0){
			t_parent.m_left=t_node;
		}else{
			t_parent.m_right=t_node;
		}
	}
	public final c_Node3 p_FindNode(String t_key){
		c_Node3 t_node=m_root;
		while(t_node!=null && t_key.compareTo(t_node.m_key)!=0){
			t_node=t_key.compareTo(t_node.m_key)<0 ? t_node.m_left : t_node.m_right;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		c_Node3 t_first=m_root;
		while(t_first!=null && t_first.m_left!=null){
			t_first=t_first.m_left;
		}
		return new c_NodeEnumerator().m_NodeEnumerator_new(t_first);
	}
}
