// Stands in for the game engine's runtime: a JSON value, holding what org.json read (a number, string,
// boolean or array); c_JsonObject holds objects.
package com.fenvemex.rally8080;

class c_JsonValue{
	Object m__raw=null;
	public final c_JsonValue m_JsonValue_new(Object t_raw){
		m__raw=t_raw;
		return this;
	}
}
