// Stands in for the game engine's runtime: its renderer, here a Canvas over the Android game's back
// buffer. The colour multiplies the drawn image's colours; blend 1 adds them to the buffer.
package com.fenvemex.rally8080;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

class gxtkGraphics{
	BBAndroidGame game=BBAndroidGame.AndroidGame();
	Canvas canvas;
	Paint paint=new Paint();
	int Width(){
		return game._backBuffer.getWidth();
	}
	int Height(){
		return game._backBuffer.getHeight();
	}
	/**
	 * 1 when there is a back buffer to draw into, else 0.
	 */
	int BeginRender(){
		if(game._backBuffer==null){
			return 0;
		}
		canvas=new Canvas(game._backBuffer);
		return 1;
	}
	void EndRender(){
		canvas=null;
	}
	/**
	 * A Canvas over a Bitmap holds no device resources that could be lost, so there is nothing to
	 * discard.
	 */
	void DiscardGraphics(){
	}
	void Cls(float t_r,float t_g,float t_b){
		canvas.drawColor(Color.rgb((int)t_r,(int)t_g,(int)t_b),PorterDuff.Mode.SRC);
	}
	void SetColor(float t_r,float t_g,float t_b){
		int t_rgb=Color.rgb((int)t_r,(int)t_g,(int)t_b);
		paint.setColorFilter(t_rgb==Color.WHITE ? null : new LightingColorFilter(t_rgb,0));
	}
	void SetBlend(int t_blend){
		paint.setXfermode(t_blend==1 ? new PorterDuffXfermode(PorterDuff.Mode.ADD) : null);
	}
	/**
	 * Draws the w by h area at (t_srcX,t_srcY) of the surface with its top left corner at (t_x,t_y),
	 * rotated by t_rotation degrees and scaled around that corner.
	 */
	void DrawSurface(Bitmap t_surface,int t_srcX,int t_srcY,int t_w,int t_h,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY){
		canvas.save();
		canvas.translate(t_x,t_y);
		canvas.rotate(-t_rotation);
		canvas.scale(t_scaleX,t_scaleY);
		canvas.drawBitmap(t_surface,new Rect(t_srcX,t_srcY,t_srcX+t_w,t_srcY+t_h),new Rect(0,0,t_w,t_h),paint);
		canvas.restore();
	}
	void ReadPixels(int[] t_pixels,int t_x,int t_y,int t_w,int t_h,int t_offset,int t_pitch){
		game._backBuffer.getPixels(t_pixels,t_offset,t_pitch==0 ? t_w : t_pitch,t_x,t_y,t_w,t_h);
	}
}
