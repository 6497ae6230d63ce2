// Stands in for the game engine's runtime: the language helper that c_Font calls.
package com.cerberus;

public class LangUtil{
	/**
	 * The number in t_str, 0 when it isn't one.
	 */
	public static int parseInt(String t_str){
		try{
			return Integer.parseInt(t_str.trim());
		}catch(NumberFormatException t_e){
			return 0;
		}
	}
}
