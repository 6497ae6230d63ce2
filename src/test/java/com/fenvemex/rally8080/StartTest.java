/*
 * Launches the game as the program does and checks that it reaches the menu with its screen size,
 * unit, font, sounds, decorations and zone types loaded, and the tiles baked in grey and magenta.
 */
package com.fenvemex.rally8080;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w480dp-h800dp")
public class StartTest{
	@Test
	public void launchReachesTheMenuWithTheGameLoadedAndTheTilesBaked(){
		new GameHost();
		c_RallyGame t_game=GameHost.game();
		assertSame(t_game.m_menu_scene,t_game.m_current_scene);
		assertEquals(480.0f,t_game.m_width,0.0f);
		// On a 480 wide screen the unit is 16, so each tile is 16 by 32.
		assertEquals(16,t_game.m_unit_size);
		assertNotNull(t_game.m_font_system);
		assertNotNull(t_game.m_tick_sound);
		assertNotNull(t_game.m_deco_manager.p_GetDecorationById(4));
		assertNotNull(t_game.m_deco_manager.p_GetDecorationById(5));
		for(int t_id=1;t_id<=5;t_id=t_id+1){
			assertTrue(t_game.m_zone_manager.p_GetZoneTypeById(t_id).m_max_length>0);
		}
		// No service rendering is pending once loading is done.
		assertFalse(t_game.m_service_rendering_needed);
		// The magenta copy of '#': magenta glyph over the grey clear colour.
		c_Image t_tile=t_game.m_tiles.m_tiles[96+'#'-32];
		assertNotNull(t_game.m_tiles.m_tiles[192]);
		int[] t_pixels=new int[16*32];
		t_tile.m_surface.getPixels(t_pixels,0,16,0,0,16,32);
		// The corner pixel holds the clear colour, 0xFF282828.
		assertEquals(0xFF282828,t_pixels[0]);
		assertTrue(java.util.Arrays.stream(t_pixels).anyMatch(t_p->t_p==0xFFFF00FF));
	}
}
