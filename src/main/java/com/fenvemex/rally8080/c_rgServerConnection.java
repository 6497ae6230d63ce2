/*
 * Fetches named files through bb_rgServerConnectionClass, prefixing m_path and a slash when the
 * path is non-empty; e.g. a path of "data" turns "decorations.json" into "data/decorations.json".
 */
package com.fenvemex.rally8080;

class c_rgServerConnection  {
	c_rgJsonStorage m_json_storage=null;
	String m_path="";
	public c_rgServerConnection()  {
	}
	public final c_rgServerConnection m_rgServerConnection_new(){
		this.m_json_storage=new c_rgJsonStorage().m_rgJsonStorage_new();
		this.m_path="";
		if(this.m_path.compareTo("undefined")==0){
			m_path="";
		}
		return this;
	}
	public final String p_LoadString(String t_url){
		if(this.m_path.compareTo("")==0){
			return bb_rgServerConnectionClass.g_get_file_by_name(t_url);
		}
		return bb_rgServerConnectionClass.g_get_file_by_name(this.m_path+"/"+t_url);
	}
}
