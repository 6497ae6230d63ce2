// Stands in for the game engine's runtime: a JSON object. org.json parses the text; the values go into
// a c_StringMap, nested objects as c_JsonObject.
package com.fenvemex.rally8080;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

class c_JsonObject extends c_JsonValue{
	c_StringMap m__data=new c_StringMap().m_StringMap_new();
	/**
	 * Parses the text; text that is no JSON object throws.
	 */
	public final c_JsonObject m_JsonObject_new3(String t_json){
		try{
			return m_JsonObject_new(new JSONObject(t_json));
		}catch(JSONException t_e){
			throw new IllegalArgumentException("JSON: "+t_e.getMessage(),t_e);
		}
	}
	public final c_JsonObject m_JsonObject_new(JSONObject t_json){
		Iterator<String> t_keys=t_json.keys();
		while(t_keys.hasNext()){
			String t_key=t_keys.next();
			Object t_raw=t_json.opt(t_key);
			if(t_raw instanceof JSONObject){
				m__data.p_Set(t_key,new c_JsonObject().m_JsonObject_new((JSONObject)t_raw));
			}else{
				m__data.p_Set(t_key,new c_JsonValue().m_JsonValue_new(t_raw));
			}
		}
		return this;
	}
	public final c_StringMap p_GetData(){
		return m__data;
	}
	public final boolean p_Contains2(String t_key){
		return m__data.p_FindNode(t_key)!=null;
	}
	public final c_JsonValue p_Get3(String t_key,c_JsonValue t_default){
		c_Node3 t_node=m__data.p_FindNode(t_key);
		return t_node==null ? t_default : t_node.m_value;
	}
	/**
	 * The raw value of the key when it is of the class, else null.
	 */
	final <T> T p_GetRaw(String t_key,Class<T> t_class){
		c_JsonValue t_value=p_Get3(t_key,null);
		return t_value==null ? null : bb_std_lang.as(t_class,t_value.m__raw);
	}
	public final int p_GetInt(String t_key,int t_default){
		Number t_n=p_GetRaw(t_key,Number.class);
		return t_n==null ? t_default : t_n.intValue();
	}
	public final float p_GetFloat(String t_key,float t_default){
		Number t_n=p_GetRaw(t_key,Number.class);
		return t_n==null ? t_default : t_n.floatValue();
	}
	public final String p_GetString(String t_key,String t_default){
		String t_s=p_GetRaw(t_key,String.class);
		return t_s==null ? t_default : t_s;
	}
}
