// Stands in for the game engine's runtime: an image, frames of one surface that grabbed images share.
package com.fenvemex.rally8080;

import android.graphics.Bitmap;

class c_Image{
	static int m_DefaultFlags=0;
	Bitmap m_surface;
	int m_width;
	int m_height;
	c_Frame[] m_frames;
	/**
	 * t_frameCount frames of t_width by t_height side by side from (t_x,t_y) of the surface.
	 */
	public final c_Image m_Image_new(Bitmap t_surface,int t_x,int t_y,int t_width,int t_height,int t_frameCount){
		m_surface=t_surface;
		m_width=t_width;
		m_height=t_height;
		m_frames=new c_Frame[t_frameCount];
		for(int t_i=0;t_i<t_frameCount;t_i=t_i+1){
			m_frames[t_i]=new c_Frame().m_Frame_new(t_x+t_i*t_width,t_y);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	/**
	 * A new image over the area (t_x,t_y) of the first frame, sharing this surface.
	 */
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_frameCount,int t_flags){
		return new c_Image().m_Image_new(m_surface,m_frames[0].m_x+t_x,m_frames[0].m_y+t_y,t_width,t_height,t_frameCount);
	}
	/**
	 * Writes 0xAARRGGBB pixels into the frame at (t_x,t_y); pitch 0 means t_width.
	 */
	public final void p_WritePixels(int[] t_pixels,int t_x,int t_y,int t_width,int t_height,int t_offset,int t_pitch,int t_frame){
		m_surface.setPixels(t_pixels,t_offset,t_pitch==0 ? t_width : t_pitch,m_frames[t_frame].m_x+t_x,m_frames[t_frame].m_y+t_y,t_width,t_height);
	}
}
