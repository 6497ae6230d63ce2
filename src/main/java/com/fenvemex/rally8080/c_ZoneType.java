/*
 * Describes one zone type read from JSON: its length bounds, how often a row gets any decoration,
 * and a weighted list of decorations resolved by name through the game's decoration manager.
 * InitFromJson fills these fields, defaulting missing numbers to 0, and precomputes the weight
 * total that GetRandomDecoration draws against.
 */
package com.fenvemex.rally8080;

class c_ZoneType  {
	c_List m_decorations=null;
	int m_id=0;
	int m_min_length=0;
	int m_max_length=0;
	float m_decoration_chance=.0f;
	float m_total_chance=.0f;
	String m_name="";
	public c_ZoneType()  {
	}
	public final c_ZoneType m_ZoneType_new(){
		this.m_decorations=new c_List().m_List_new();
		return this;
	}
	public final void p_InitDecorationsFromJson(c_JsonObject t_decorations_json){
		c_NodeEnumerator t_enum=t_decorations_json.p_GetData().p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_Node3 t_node=t_enum.p_NextObject();
			String t_name=t_node.p_Key();
			c_JsonObject t_json=bb_std_lang.as(c_JsonObject.class,t_node.p_Value());
			float t_chance=t_json.p_GetFloat("chance",0.0f);
			c_Decoration t_decoration=bb_.g_game.m_deco_manager.p_GetDecorationByName(t_name);
			this.m_decorations.p_AddLast(new c_ZoneDecoration().m_ZoneDecoration_new(t_decoration,t_chance));
			bb_std_lang.print(t_name);
			bb_std_lang.print(String.valueOf(t_chance));
		}
	}
	public final void p_InitFromJson(c_JsonObject t_json_data){
		this.m_id=t_json_data.p_GetInt("id",0);
		this.m_min_length=t_json_data.p_GetInt("min_length",0);
		this.m_max_length=t_json_data.p_GetInt("max_length",0);
		this.m_decoration_chance=t_json_data.p_GetFloat("decoration_chance",0.0f);
		c_JsonObject t_decorations_json=bb_std_lang.as(c_JsonObject.class,t_json_data.p_Get3("decorations",null));
		this.p_InitDecorationsFromJson(t_decorations_json);
		// The total is the sum of all entry weights, so the draw in GetRandomDecoration covers
		// every entry.
		this.m_total_chance=0.0f;
		c_Enumerator t_enum=this.m_decorations.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_ZoneDecoration t_zdec=t_enum.p_NextObject();
			this.m_total_chance+=t_zdec.m_chance;
		}
	}
	/**
	 * When Rnd() exceeds decoration_chance, no decoration is returned. Otherwise a draw from
	 * total_chance is matched against running weight sums; with weights 2, 3 and 5, a draw of 4.2
	 * passes 2 and stops at 5, picking the second entry. If no sum exceeds the draw, the last
	 * entry is returned.
	 */
	public final c_Decoration p_GetRandomDecoration(){
		if(bb_random.g_Rnd()>m_decoration_chance){
			return null;
		}
		float t_need=bb_random.g_Rnd3(this.m_total_chance);
		float t_sum=0.0f;
		c_Enumerator t_enum=this.m_decorations.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_ZoneDecoration t_dec=t_enum.p_NextObject();
			t_sum+=t_dec.m_chance;
			if(t_need<t_sum){
				return t_dec.m_decoration;
			}
		}
		return this.m_decorations.p_Last().m_decoration;
	}
}
