/*
 * Loads every decoration at construction from the "objects" member of decorations.json. Each
 * decoration is stored twice, by its numeric id and by its key name in that object, so it can be
 * looked up either way.
 */
package com.fenvemex.rally8080;

class c_DecoManager{
	c_IntMap3 m_decorations;
	c_StringMap2 m_decorations_by_name;
	public c_DecoManager(){
		this.m_decorations=null;
		this.m_decorations_by_name=null;
	}
	final public void p_Init3(){
		String t_text=bb_.g_game.m_server.p_LoadString("decorations.json");
		c_JsonObject t_json=new c_JsonObject().m_JsonObject_new3(t_text);
		// Requires the top level to hold an "objects" JSON object. Each entry's key becomes the
		// name and its value the decoration fields.
		c_NodeEnumerator t_enum=bb_std_lang.as(c_JsonObject.class,t_json.p_Get3("objects",null)).p_GetData().p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_Node3 t_node=t_enum.p_NextObject();
			c_JsonObject t_jObj=bb_std_lang.as(c_JsonObject.class,t_node.p_Value());
			c_BasicDecoration t_deco=new c_BasicDecoration().m_BasicDecoration_new();
			t_deco.p_InitFromJson(t_jObj);
			this.m_decorations.p_Add2(t_deco.m_id,t_deco);
			this.m_decorations_by_name.p_Add3(t_node.p_Key(),t_deco);
		}
	}
	public final c_DecoManager m_DecoManager_new(){
		// Both maps must exist before p_Init3 runs, because it adds into them. Calling it earlier
		// would dereference null fields.
		this.m_decorations=new c_IntMap3().m_IntMap_new();
		this.m_decorations_by_name=new c_StringMap2().m_StringMap_new();
		this.p_Init3();
		return this;
	}
	final public c_Decoration p_GetDecorationByName(String t_name){
		return this.m_decorations_by_name.p_Get2(t_name);
	}
	final public c_Decoration p_GetDecorationById(int t_id){
		return this.m_decorations.p_Get(t_id);
	}
}
