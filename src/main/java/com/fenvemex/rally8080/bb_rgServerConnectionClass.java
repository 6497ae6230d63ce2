package com.fenvemex.rally8080;

class bb_rgServerConnectionClass{
	/**
	 * The named data file's text from the app's assets, "" when it is missing.
	 */
	public static String g_get_file_by_name(String t_name){
		return bb_app.g_LoadString(t_name);
	}
}
