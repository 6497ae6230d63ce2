// Stands in for the game engine's runtime: the graphics module, drawing through gxtkGraphics.
package com.fenvemex.rally8080;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;

class bb_graphics{
	static gxtkGraphics g_device;
	static c_Font g_font;
	static void g_SetGraphicsDevice(gxtkGraphics t_device){
		g_device=t_device;
	}
	static void g_SetFont(c_Font t_font){
		g_font=t_font;
	}
	/**
	 * Each frame starts and ends with white and alpha blending.
	 */
	static void g_BeginRender(){
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetBlend(0);
	}
	static void g_EndRender(){
		g_BeginRender();
	}
	static void g_Cls(float t_r,float t_g,float t_b){
		g_device.Cls(t_r,t_g,t_b);
	}
	static void g_SetColor(float t_r,float t_g,float t_b){
		g_device.SetColor(t_r,t_g,t_b);
	}
	static void g_SetColor2(int t_rgb){
		g_SetColor((float)(t_rgb>>16&255),(float)(t_rgb>>8&255),(float)(t_rgb&255));
	}
	/**
	 * 0 draws over the buffer by alpha, 1 adds to it.
	 */
	static void g_SetBlend(int t_blend){
		g_device.SetBlend(t_blend);
	}
	static void g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		g_DrawImage2(t_image,t_x,t_y,0.0f,1.0f,1.0f,t_frame);
	}
	static void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_device.DrawSurface(t_image.m_surface,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height,t_x,t_y,t_rotation,t_scaleX,t_scaleY);
	}
	/**
	 * An image from the assets, its frames side by side; null when it is missing.
	 */
	static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		InputStream t_in=BBAndroidGame.AndroidGame().OpenInputStream(t_path);
		Bitmap t_bitmap=t_in==null ? null : BitmapFactory.decodeStream(t_in);
		if(t_bitmap==null){
			return null;
		}
		return new c_Image().m_Image_new(t_bitmap,0,0,t_bitmap.getWidth()/t_frameCount,t_bitmap.getHeight(),t_frameCount);
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frameCount,int t_flags){
		Bitmap t_bitmap=Bitmap.createBitmap(t_width*t_frameCount,t_height,Bitmap.Config.ARGB_8888);
		return new c_Image().m_Image_new(t_bitmap,0,0,t_width,t_height,t_frameCount);
	}
	/**
	 * Reads the back buffer as 0xAARRGGBB; pitch 0 means t_width.
	 */
	static void g_ReadPixels(int[] t_pixels,int t_x,int t_y,int t_width,int t_height,int t_offset,int t_pitch){
		g_device.ReadPixels(t_pixels,t_x,t_y,t_width,t_height,t_offset,t_pitch);
	}
	/**
	 * Draws the text with the current font's glyphs from (t_x,t_y); without a font it draws nothing.
	 */
	static void g_DrawText(String t_text,float t_x,float t_y){
		if(g_font==null){
			return;
		}
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_Glyph t_glyph=g_font.p_GetGlyph(t_text.charAt(t_i));
			if(t_glyph==null){
				continue;
			}
			c_Image t_page=g_font.m__pages[t_glyph.m_page];
			g_device.DrawSurface(t_page.m_surface,t_glyph.m_x,t_glyph.m_y,t_glyph.m_width,t_glyph.m_height,t_x+t_glyph.m_xoff,t_y+t_glyph.m_yoff,0.0f,1.0f,1.0f);
			t_x+=t_glyph.m_advance;
		}
	}
}
