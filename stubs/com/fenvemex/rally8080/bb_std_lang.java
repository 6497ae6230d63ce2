// Stands in for the game engine's runtime: the language helpers of the translated code.
package com.fenvemex.rally8080;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.regex.Pattern;

class bb_std_lang{
	static final String[] emptyStringArray=new String[0];
	static void print(String t_str){
		System.out.println(t_str);
	}
	static int length(Object[] t_arr){
		return t_arr.length;
	}
	static int length(int[] t_arr){
		return t_arr.length;
	}
	static String[] stringArray(int t_length){
		String[] t_arr=new String[t_length];
		Arrays.fill(t_arr,"");
		return t_arr;
	}
	/**
	 * Splits on the literal separator and keeps empty pieces: "a,,b" gives "a", "" and "b".
	 */
	static String[] split(String t_str,String t_separator){
		return t_str.split(Pattern.quote(t_separator),-1);
	}
	static String join(String t_separator,String[] t_pieces){
		return String.join(t_separator,t_pieces);
	}
	static String slice(String t_str,int t_from,int t_to){
		return t_str.substring(t_from,t_to);
	}
	/**
	 * A copy from t_from to the end, of the same array type, so callers may cast it.
	 */
	static Object[] sliceArray(Object[] t_arr,int t_from){
		return Arrays.copyOfRange(t_arr,t_from,t_arr.length);
	}
	static String[] resize(String[] t_arr,int t_length){
		String[] t_res=Arrays.copyOf(t_arr,t_length);
		for(int t_i=t_arr.length;t_i<t_length;t_i=t_i+1){
			t_res[t_i]="";
		}
		return t_res;
	}
	static Object[] resize(Object[] t_arr,int t_length,Class<?> t_class){
		Object[] t_res=(Object[])Array.newInstance(t_class,t_length);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_arr.length,t_length));
		return t_res;
	}
	/**
	 * The object when it is an instance of the class, else null.
	 */
	static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
}
