/*
 * A string-keyed map whose constructor only runs the base map initializer.
 */
package com.fenvemex.rally8080;

class c_rgJsonStorage extends c_StringMap{
	public final c_rgJsonStorage m_rgJsonStorage_new(){
		super.m_StringMap_new();
		return this;
	}
}
