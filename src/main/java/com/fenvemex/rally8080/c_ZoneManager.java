/*
 * Loads zone types from decorations.json through the game's server connection. Each member of the
 * top-level "zones" object is parsed into a c_ZoneType and stored under its id, which c_TrackZone
 * later looks up.
 */
package com.fenvemex.rally8080;

class c_ZoneManager  {
	c_IntMap4 m_zone_types=null;
	public final void p_Init3(){
		String t_zones_json_content=bb_.g_game.m_server.p_LoadString("decorations.json");
		c_JsonObject t_json=new c_JsonObject().m_JsonObject_new3(t_zones_json_content);
		c_JsonObject t_zones=bb_std_lang.as(c_JsonObject.class,t_json.p_Get3("zones",null));
		c_NodeEnumerator t_enum=t_zones.p_GetData().p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_Node3 t_node=t_enum.p_NextObject();
			c_JsonObject t_zone_json=bb_std_lang.as(c_JsonObject.class,t_node.p_Value());
			c_ZoneType t_zone_type=new c_ZoneType().m_ZoneType_new();
			t_zone_type.p_InitFromJson(t_zone_json);
			this.m_zone_types.p_Add4(t_zone_type.m_id,t_zone_type);
		}
	}
	public c_ZoneManager()  {
	}
	public final c_ZoneManager m_ZoneManager_new(){
		// The map must exist before p_Init3 fills it. Parsing also needs the game's deco_manager,
		// because zone types resolve decoration names through it.
		this.m_zone_types=new c_IntMap4().m_IntMap_new();
		this.p_Init3();
		return this;
	}
	public final c_ZoneType p_GetZoneTypeById(int t_id){
		return this.m_zone_types.p_Get(t_id);
	}
}
