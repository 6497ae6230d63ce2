/*
 * Pauses a running race through the Activity, checks that the game and its sound streams freeze
 * and that resuming carries on from where the race stood, then sends the back key and destroys the
 * Activity. The SoundPool shadow records pause and resume so the test can see them.
 */
package com.fenvemex.rally8080;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w480dp-h800dp",shadows=GameHost.RecordingSoundPool.class)
public class LifecycleTest{
	@Test
	public void pauseFreezesTheRaceResumeGoesOnWithoutAJumpAndBackEndsTheApp(){
		GameHost t_host=new GameHost();
		// Sound goes on before the race so there are streams to pause.
		t_host.tap(240,GameHost.SOUND_Y);
		t_host.tap(240,GameHost.START_Y);
		t_host.run(1000);
		c_Car t_player=GameHost.player();
		List<String> t_calls=GameHost.RecordingSoundPool.s_calls;
		// Cleared so only calls made by the pause and resume count.
		t_calls.clear();
		t_host.m_controller.pause();
		assertTrue(GameHost.game().m_is_paused);
		assertTrue(t_calls.contains("pause"));
		float t_y=t_player.m_absolute_y;
		t_host.run(3000);
		assertEquals(t_y,t_player.m_absolute_y,0.0f);
		float t_speed=t_player.m_current_speed;
		t_host.m_controller.resume();
		assertFalse(GameHost.game().m_is_paused);
		assertTrue(t_calls.contains("resume"));
		// 100 ms goes on from where the race stood; the paused 3 s would move it speed*3 rows.
		t_host.run(100);
		assertTrue(t_player.m_absolute_y>t_y);
		assertTrue(t_player.m_absolute_y-t_y<t_speed*0.2f);
		// The back key reaches the game as key 416, which ends the app.
		t_host.m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		assertTrue(t_host.m_activity.isFinishing());
		t_host.m_controller.pause().stop().destroy();
		// Destroying the Activity has the audio device release its pool.
		assertNull(bb_audio.g_device.pool);
	}
}
