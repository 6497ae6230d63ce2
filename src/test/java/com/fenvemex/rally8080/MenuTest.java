/*
 * Taps at the heights of the three menu bands and checks that each acts only on its own entry:
 * start, sound and glitch. Sound starts off and glitch on.
 */
package com.fenvemex.rally8080;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w480dp-h800dp")
public class MenuTest{
	@Test
	public void tapsActOnTheEntryUnderThem(){
		GameHost t_host=new GameHost();
		c_RallyGame t_game=GameHost.game();
		// The entries are drawn in white within their bands only.
		assertTrue(Arrays.stream(t_host.pixels(304,496)).anyMatch(t_p->t_p==0xFFFFFFFF));
		assertFalse(Arrays.stream(t_host.pixels(0,300)).anyMatch(t_p->t_p!=0xFF000000));
		// With 800 px and 32 px lines the bands run from 400-3*32=304 to 400+3*32=496, so a tap at
		// 700 falls below all of them and changes nothing.
		t_host.tap(240,700);
		assertFalse(t_game.m_sound_enabled);
		assertTrue(t_game.m_glitch_enabled);
		assertSame(t_game.m_menu_scene,t_game.m_current_scene);
		t_host.tap(240,GameHost.SOUND_Y);
		assertTrue(t_game.m_sound_enabled);
		// Turning sound on starts the title music; turning it off leaves the music state at 0.
		assertTrue(bb_audio.g_device.music.isPlaying());
		t_host.tap(240,GameHost.SOUND_Y);
		assertFalse(t_game.m_sound_enabled);
		assertEquals(0,bb_audio.g_device.MusicState());
		t_host.tap(240,GameHost.GLITCH_Y);
		assertFalse(t_game.m_glitch_enabled);
		t_host.tap(240,GameHost.START_Y);
		assertSame(t_game.m_race_scene,t_game.m_current_scene);
		assertEquals(2,t_game.m_track.m_zones.p_Last().m_zone_type.m_id);
	}
}
