/*
 * Plays sound effects through an Android SoundPool on 32 fixed channels, and one piece of music at
 * a time through a MediaPlayer. Each channel records its SoundPool stream id, a state (0 stopped,
 * 1 playing, 2 paused) and the volume, pan and rate used on the next play. Suspend and Resume
 * pause and restart whatever is playing without changing those states, so Resume restarts exactly
 * what Suspend paused. OnDestroy releases and nulls the pool, so it must be the last call.
 */
package com.fenvemex.rally8080;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class gxtkAudio
{
	SoundPool pool;
	
	BBAndroidGame game;
	MediaPlayer music;	//only one music can play at a time.
	int musicState;	//0=stopped, 1=playing, 2=paused
	float musicVolume = 1;
	
	gxtkAudio()
	{
		musicState = 0;
		
		game = BBAndroidGame.AndroidGame();

		
		pool = new SoundPool(32, AudioManager.STREAM_MUSIC, 0 );
		
		channels = new gxtkChannel[32];
		for( int i=0;i<32;++i ){
			channels[i]=new gxtkChannel();
		}
	}
	
	void OnDestroy(){
		for( int i=0;i<32;++i ){
			if( channels[i].state!=0 ) pool.stop( channels[i].stream );
		}
		pool.release();
		pool=null;
	}
	
	int Suspend(){
		if( musicState==1 ) music.pause();
		for( int i=0;i<32;++i ){
			if( channels[i].state==1 ) pool.pause( channels[i].stream );
		}
		return 0;
	}

	int Resume(){
		if( musicState==1 ) music.start();
		for( int i=0;i<32;++i ){
			if( channels[i].state==1 ) pool.resume( channels[i].stream );
		}
		return 0;
	}
				
	boolean LoadSample__UNSAFE__( gxtkSample sample,String path ){
		// Frees sounds left by discarded samples before loading. SoundPool returns 0 when loading
		// fails, and LoadSample turns that into null.
		gxtkSample.FlushDiscarded( pool );
		
		int sound=game.LoadSound( path,pool );
		if( sound==0 ) return false;
		
		sample.SetSound( sound );	
		return true;
	}
	
	gxtkSample LoadSample( String path ){
		gxtkSample sample=new gxtkSample();
		if( !LoadSample__UNSAFE__( sample,path ) ) return null;
		return sample;
	}
	
	//***** CHANNELS *****
	static class gxtkChannel{
		float volume=1;
		float pan;
		float rate=1;
		int state;
		int stream;
	}
	
	gxtkChannel[] channels;
	
	int PlaySample( gxtkSample sample,int channel,int flags ){
		gxtkChannel chan=channels[channel];
		
		if( chan.state!=0 ) pool.stop( chan.stream );
		
		// A pan of -1 to 1 becomes a right-side share of 0 to 1, and the left side gets the rest
		// of the volume; e.g. pan 0 at volume 1 gives 0.5 on each side, and pan 1 gives right 1,
		// left 0. Flag bit 1 selects looping forever (-1).
		float rpan=chan.pan*.5f + .5f;
		float rvol=(rpan * chan.volume);
		float lvol=chan.volume-rvol;
		int loop=(flags & 1)!=0 ? -1 : 0;
		
		chan.stream=pool.play(sample.sound,lvol,rvol,0,loop,chan.rate );
		
		if( chan.stream!=0 ){
			chan.state=1;
			return 0;
		}
		System.out.println( "PlaySample failed" );
		return -1;
	}
	
	int StopChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state!=0 ){
			pool.stop( chan.stream );
			chan.state=0;
		}
		return 0;
	}

	int PauseChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state==1 ){
			pool.pause( chan.stream );
			chan.state=2;
		}
		return 0;
	}

	int ResumeChannel( int channel ){
		gxtkChannel chan=channels[channel];
		if( chan.state==2 ){
			pool.resume( chan.stream );
			chan.state=1;
		}
		return 0;
	}

	int ChannelState( int channel ){
		//channel state is not tracked; always reports -1
		return -1; 
	}
	
	int SetVolume( int channel,float volume ){
		gxtkChannel chan=channels[channel];
		
		chan.volume=volume;
		
		// Without a stream, the new volume is only stored and takes effect at the next PlaySample;
		// SetPan below works the same way.
		if( chan.stream!=0 ){
			float rpan=chan.pan*.5f + .5f;
			float rvol=(rpan * chan.volume);
			float lvol=chan.volume-rvol;

			pool.setVolume( chan.stream,lvol,rvol );
		}
		
		return 0;
	}
	
	int SetPan( int channel,float pan ){
		gxtkChannel chan=channels[channel];
		
		chan.pan=pan;
		
		if( chan.stream!=0 ){
			float rpan=chan.pan*.5f + .5f;
			float rvol=(rpan * chan.volume);
			float lvol=chan.volume-rvol;

			pool.setVolume( chan.stream,lvol,rvol );
		}
		
		return 0;
	}
	
	int SetRate( int channel,float rate ){
		gxtkChannel chan=channels[channel];
		
		chan.rate=rate;
		
		if( chan.stream!=0 ){
			pool.setRate( chan.stream,chan.rate );
		}
		
		return 0;
	}
	
	//***** MUSIC *****
	int PlayMusic( String path,int flags ){
		// Only one MediaPlayer is held, so any current music is stopped and released first; the
		// stored music volume is then applied to the new player.
		StopMusic();
		
		music=game.OpenMedia( path );

		if( music==null ) return -1;

		music.setLooping( (flags & 1)!=0 );
		music.setVolume( musicVolume,musicVolume );
		music.start();
		
		musicState=1;
		
		return 0;
	}

	int StopMusic(){
		if( music==null ) return 0;
		
		music.stop();
		music.release();
		musicState=0;
		music=null;

		return 0;
	}

	int PauseMusic(){
		// isPlaying is checked as well, because state 1 is kept after non-looping music ends on
		// its own.
		if( musicState==1 && music.isPlaying() ){
			music.pause();
			musicState=2;
		}
		return 0;
	}

	int ResumeMusic(){
		if( musicState==2 ){
			music.start();
			musicState=1;
		}
		return 0;
	}

	int MusicState(){
		// Polling here catches music that finished by itself and reports it as stopped from then
		// on.
		if( musicState==1 ){
			if( music.isPlaying() ){
			}else{
				musicState=0;
			}
		}
		return musicState;
	}
		
	/**
	 * The volume is stored even while music is stopped, so the next PlayMusic uses it.
	 */
	int SetMusicVolume( float volume ){
		if( musicState!=0 ){
			music.setVolume( volume,volume );
		}
		musicVolume=volume;
		return 0;
	}
}
