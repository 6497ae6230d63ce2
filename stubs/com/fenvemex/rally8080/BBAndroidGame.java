// Stands in for the game engine's runtime: its Android side. It shows the back buffer in a view, runs
// the game loop on the main looper and hands the view's size, touches, keys and the Activity's
// lifecycle to the delegate.
package com.fenvemex.rally8080;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

class BBAndroidGame{
	static BBAndroidGame _androidGame;
	Activity _activity;
	GameView _view;
	BBGameDelegate _delegate;
	Bitmap _backBuffer;
	Handler _handler=new Handler(Looper.getMainLooper());
	int _updatePeriod;
	boolean _started;
	boolean _suspended;
	/**
	 * One tick of the loop: update, render into the back buffer, show it, and come again.
	 */
	final Runnable _tick=new Runnable(){
		public void run(){
			_delegate.UpdateGame();
			_delegate.RenderGame();
			_view.invalidate();
			_handler.postDelayed(this,_updatePeriod);
		}
	};
	BBAndroidGame(Activity t_activity){
		_androidGame=this;
		_activity=t_activity;
		_view=new GameView(t_activity);
	}
	static BBAndroidGame AndroidGame(){
		return _androidGame;
	}
	Activity GetActivity(){
		return _activity;
	}
	View GetGameView(){
		return _view;
	}
	void SetDelegate(BBGameDelegate t_delegate){
		_delegate=t_delegate;
	}
	void SetUpdateRate(int t_hertz){
		_updatePeriod=t_hertz>0 ? 1000/t_hertz : 0;
		RunLoop();
	}
	/**
	 * The loop runs once the game has started, while it is not suspended and has an update rate.
	 */
	void RunLoop(){
		_handler.removeCallbacks(_tick);
		if(_started && !_suspended && _updatePeriod>0){
			_handler.postDelayed(_tick,_updatePeriod);
		}
	}
	void SuspendGame(){
		if(!_started || _suspended){
			return;
		}
		_suspended=true;
		RunLoop();
		_delegate.SuspendGame();
	}
	void ResumeGame(){
		if(!_started || !_suspended){
			return;
		}
		_suspended=false;
		_delegate.ResumeGame();
		RunLoop();
	}
	void KeyEvent(int t_event,int t_data){
		if(_started){
			_delegate.KeyEvent(t_event,t_data);
		}
	}
	InputStream OpenInputStream(String t_path){
		try{
			return _activity.getAssets().open(t_path);
		}catch(IOException t_e){
			return null;
		}
	}
	String LoadString(String t_path){
		try(InputStream t_in=OpenInputStream(t_path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	/**
	 * The asset as a file in the cache folder, copied there once, since the players take a file
	 * path; null when it is missing.
	 */
	String PathToFile(String t_path){
		File t_file=new File(_activity.getCacheDir(),t_path);
		if(t_file.exists()){
			return t_file.getPath();
		}
		InputStream t_in=OpenInputStream(t_path);
		if(t_in==null){
			return null;
		}
		t_file.getParentFile().mkdirs();
		try(InputStream t_src=t_in;OutputStream t_out=new FileOutputStream(t_file)){
			t_src.transferTo(t_out);
			return t_file.getPath();
		}catch(IOException t_e){
			t_file.delete();
			return null;
		}
	}
	/**
	 * The pool's sound id, 0 when the load fails.
	 */
	int LoadSound(String t_path,SoundPool t_pool){
		String t_file=PathToFile(t_path);
		return t_file==null ? 0 : t_pool.load(t_file,1);
	}
	/**
	 * A prepared player, null when the file is missing or can't be played.
	 */
	MediaPlayer OpenMedia(String t_path){
		MediaPlayer t_player=new MediaPlayer();
		try{
			t_player.setDataSource(PathToFile(t_path));
			t_player.prepare();
			return t_player;
		}catch(Exception t_e){
			t_player.release();
			return null;
		}
	}
	class GameView extends View{
		GameView(Context t_context){
			super(t_context);
		}
		/**
		 * The game starts once the view has its size, on a back buffer of that size.
		 */
		@Override
		protected void onSizeChanged(int t_width,int t_height,int t_oldWidth,int t_oldHeight){
			if(_started || t_width==0 || t_height==0){
				return;
			}
			_backBuffer=Bitmap.createBitmap(t_width,t_height,Bitmap.Config.ARGB_8888);
			_started=true;
			_delegate.StartGame();
			RunLoop();
		}
		@Override
		protected void onDraw(Canvas t_canvas){
			if(_backBuffer!=null){
				t_canvas.drawBitmap(_backBuffer,0,0,null);
			}
		}
		/**
		 * Touch events go to the delegate as 7 down, 8 up and 9 move, with the pointer id.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent t_event){
			if(!_started){
				return false;
			}
			switch(t_event.getActionMasked()){
			case MotionEvent.ACTION_MOVE:
				for(int t_i=0;t_i<t_event.getPointerCount();t_i=t_i+1){
					_delegate.TouchEvent(9,t_event.getPointerId(t_i),t_event.getX(t_i),t_event.getY(t_i));
				}
				return true;
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				return Touch(7,t_event);
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				return Touch(8,t_event);
			}
			return false;
		}
		boolean Touch(int t_kind,MotionEvent t_event){
			int t_index=t_event.getActionIndex();
			_delegate.TouchEvent(t_kind,t_event.getPointerId(t_index),t_event.getX(t_index),t_event.getY(t_index));
			return true;
		}
	}
}
