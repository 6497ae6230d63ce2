package com.fenvemex.rally8080;

import static org.junit.Assert.*;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w480dp-h800dp",shadows=GameHost.RecordingSoundPool.class)
public class SoundTest{
	GameHost m_host;
	List<ShadowSoundPool.Playback> plays(String t_path){
		ShadowSoundPool t_pool=Shadow.extract(bb_audio.g_device.pool);
		return t_pool.getPathPlaybacks(m_host.m_activity.m_game.PathToFile(t_path));
	}
	boolean anyPlayed(){
		for(String t_path : new String[]{"tick2.wav","sounds/tick_a.wav","sounds/tick_f.wav","sounds/tick_g.wav","sounds/tick_a2.wav","sounds/crash.wav"}){
			if(!plays(t_path).isEmpty()){
				return true;
			}
		}
		return false;
	}
	@Test
	public void raceAndMenuPlayTheirSoundsOnlyWhileSoundIsOn(){
		m_host=new GameHost();
		gxtkAudio t_audio=bb_audio.g_device;
		m_host.tap(240,GameHost.START_Y);
		m_host.run(1000);
		assertFalse(anyPlayed());
		assertNull(t_audio.music);
		GameHost.game().p_BackToMenu();
		m_host.tap(240,GameHost.SOUND_Y);
		assertEquals(1,plays("tick2.wav").size());
		assertTrue(t_audio.music.isPlaying());
		m_host.tap(240,GameHost.START_Y);
		assertEquals(0,t_audio.MusicState());
		m_host.run(1000);
		// Below a third of full speed each new row ticks the first note, on channels 1 to 15.
		assertFalse(plays("sounds/tick_a.wav").isEmpty());
		int t_row=GameHost.player().p_GetDistanceOnTrack();
		assertEquals(1,t_audio.channels[t_row%15+1].state);
		GameHost.player().m_current_speed=GameHost.player().m_max_speed;
		m_host.run(100);
		assertEquals(-1,plays("sounds/tick_a2.wav").get(0).loop);
		assertEquals(1,t_audio.channels[0].state);
		m_host.hold(240,790,300);
		assertEquals(0,t_audio.channels[0].state);
		m_host.touch(MotionEvent.ACTION_DOWN,0,300);
		assertTrue(m_host.runUntil(()->GameHost.player().m_collision,3000));
		assertEquals(1,plays("sounds/crash.wav").size());
		assertEquals(1,t_audio.channels[10].state);
		// The top tick kind plays the fourth note once.
		GameHost.game().m_sm.p_PlayTick(3,1);
		assertEquals(0,plays("sounds/tick_a2.wav").get(1).loop);
	}
	@Test
	public void audioChannelsAndMusicFollowTheirRules(){
		m_host=new GameHost();
		gxtkAudio t_audio=bb_audio.g_device;
		List<String> t_calls=GameHost.RecordingSoundPool.s_calls;
		assertNull(t_audio.LoadSample("sounds/missing.wav"));
		gxtkSample t_sample=t_audio.LoadSample("sounds/tick_g.wav");
		t_calls.clear();
		// A busy channel stops its old stream before it plays again.
		t_audio.PlaySample(t_sample,3,0);
		assertEquals(List.of(),t_calls);
		t_audio.PlaySample(t_sample,3,0);
		assertEquals(List.of("stop"),t_calls);
		// Pan -1..1 gives the right side 0..1 of the channel's volume, the left side the rest.
		t_audio.SetVolume(4,0.8f);
		t_audio.SetPan(4,1.0f);
		t_audio.PlaySample(t_sample,4,0);
		t_audio.PlaySample(t_sample,5,1);
		List<ShadowSoundPool.Playback> t_plays=plays("sounds/tick_g.wav");
		assertEquals(0.0f,t_plays.get(2).leftVolume,1e-6f);
		assertEquals(0.8f,t_plays.get(2).rightVolume,1e-6f);
		assertEquals(0.4f,t_plays.get(3).leftVolume,1e-6f);
		assertEquals(-1,t_plays.get(3).loop);
		// Suspend and resume touch only the channels that were playing: 3, not paused 4 or stopped 5.
		t_audio.PauseChannel(4);
		t_audio.StopChannel(5);
		t_calls.clear();
		t_audio.Suspend();
		t_audio.Resume();
		assertEquals(List.of("pause","resume"),t_calls);
		assertEquals(2,t_audio.channels[4].state);
		// Music pauses and resumes with the app, and reads as stopped once the track has ended.
		t_audio.PlayMusic("sounds/title.wav",0);
		t_audio.Suspend();
		assertFalse(t_audio.music.isPlaying());
		t_audio.Resume();
		assertEquals(1,t_audio.MusicState());
		m_host.run(2500);
		assertEquals(0,t_audio.MusicState());
		// The next track releases the player of the one that ended.
		MediaPlayer t_ended=t_audio.music;
		t_audio.PlayMusic("sounds/title.wav",0);
		assertEquals(ShadowMediaPlayer.State.END,((ShadowMediaPlayer)Shadow.extract(t_ended)).getState());
	}
}
