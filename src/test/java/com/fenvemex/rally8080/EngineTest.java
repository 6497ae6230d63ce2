/*
 * Robolectric tests, on a 480x800 dp screen unless a test sets another, of the engine parts the
 * game builds on: the three font loaders, colours and typed stacks, the unit size and scale picked
 * for a screen, and the tileset made at start. The font and tileset tests start the Activity
 * through GameHost first, while the unit tests set a bare game's size and derive from that alone.
 */
package com.fenvemex.rally8080;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w480dp-h800dp")
public class EngineTest{
	static void assertGlyph(c_Glyph t_glyph,int t_x,int t_y,int t_width,int t_height,int t_advance){
		assertArrayEquals(new int[]{t_x,t_y,t_width,t_height,t_advance},new int[]{t_glyph.m_x,t_glyph.m_y,t_glyph.m_width,t_glyph.m_height,t_glyph.m_advance});
	}
	@Test
	public void fontLoadersReadAStripAGridAndADescriptor(){
		new GameHost();
		c_Font t_strip=c_Font.m_Load("font_16.png",32,96,false);
		assertGlyph(t_strip.p_GetGlyph('A'),33*16,0,16,32,16);
		assertEquals(32.0f,t_strip.p_TextHeight("A"),0.0f);
		assertEquals(48.0f,t_strip.p_TextWidth("AB\u00e9C"),0.0f);
		// With the last argument true each cell loses a pixel on every side: x and y move in by 1,
		// the box shrinks to 14 by 30 and the advance to 14.
		assertGlyph(c_Font.m_Load("font_16.png",32,96,true).p_GetGlyph('A'),33*16+1,1,14,30,14);
		assertNull(c_Font.m_Load("missing.png",32,96,false));
		// 48 cells of 32 px a row: glyph 50 is in the second row, third cell.
		c_Font t_grid=c_Font.m_Load2("dos_16.png",32,16,1,2,14,12,32,60);
		// Character 82 is glyph 50, and its box sits 1 px right and 2 px down inside its cell.
		assertGlyph(t_grid.p_GetGlyph(32+50),2*32+1,16+2,14,12,14);
		// Descriptor font: page size, line height and each glyph's box, offsets and page come from
		// the .fnt file, and "AB" measures 13 with 'A' advancing 7.
		c_Font t_fnt=c_Font.m_Load3("fonts/small.fnt",0);
		assertEquals(16,t_fnt.m__pages[0].p_Width());
		assertEquals(20.0f,t_fnt.p_TextHeight(""),0.0f);
		c_Glyph t_glyph=t_fnt.p_GetGlyph('A');
		assertGlyph(t_glyph,1,2,5,6,7);
		assertArrayEquals(new int[]{1,2,0},new int[]{t_glyph.m_xoff,t_glyph.m_yoff,t_glyph.m_page});
		assertEquals(13.0f,t_fnt.p_TextWidth("AB"),0.0f);
		// A path without the .fnt ending still yields a font, but one with no glyph for 'A'.
		assertNull(c_Font.m_Load3("fonts/small",0).p_GetGlyph('A'));
	}
	@Test
	public void colorsAndStacksKeepTheirValues(){
		// Components clamp to 0..255, so 300,-5,128 packs to 0xFF0080; the other constructors take
		// a packed int whose top byte is dropped, the first three entries of an array, a copy and
		// a colour name.
		c_Color t_color=new c_Color().m_Color_new(300,-5,128);
		assertEquals(0xFF0080,t_color.p_GetHex());
		assertEquals(0x123456,new c_Color().m_Color_new5(0x7F123456).p_ToInt());
		assertEquals(0x010203,new c_Color().m_Color_new2(new int[]{1,2,3,4}).p_GetHex());
		assertEquals(0xFF0080,new c_Color().m_Color_new3(t_color).p_GetHex());
		assertEquals(0x000080,new c_Color().m_Color_new4("navy").p_GetHex());
		c_StringStack t_strings=new c_StringStack().m_StringStack_new2();
		for(int t_i=0;t_i<12;t_i=t_i+1){
			t_strings.p_Push4(String.valueOf(t_i));
		}
		assertEquals("0,1,2,3,4,5,6,7,8,9,10,11",t_strings.p_Join(","));
		c_StringStack t_more=new c_StringStack().m_StringStack_new(new String[]{"a","b"});
		// Pushing from offset 1 skips "x".
		t_more.p_Push6(new String[]{"x","c","d"},1);
		assertEquals("a-b-c-d",t_more.p_Join("-"));
		c_DisplayMode t_mode=new c_DisplayMode().m_DisplayMode_new(480,800);
		c_Stack t_modes=new c_Stack().m_Stack_new2(new c_DisplayMode[]{t_mode});
		t_modes.p_Push(t_mode);
		assertArrayEquals(new c_DisplayMode[]{t_mode,t_mode},t_modes.p_ToArray());
		c_JsonValue[] t_values=new c_JsonValue[11];
		for(int t_i=0;t_i<11;t_i=t_i+1){
			t_values[t_i]=new c_JsonValue().m_JsonValue_new(t_i);
		}
		c_Stack3 t_json=new c_Stack3().m_Stack_new();
		t_json.p_Push9(t_values,0);
		assertArrayEquals(t_values,t_json.p_ToArray());
	}
	/**
	 * Only width and height are set on a game built without the Activity, and the unit size and
	 * scale are derived from them.
	 */
	static void assertUnit(int t_width,int t_height,int t_unit,int t_scale){
		c_RallyGame t_game=new c_RallyGame();
		t_game.m_width=t_width;
		t_game.m_height=t_height;
		t_game.p_DefineUnitAndScale();
		assertArrayEquals(new int[]{t_unit,t_scale},new int[]{t_game.m_unit_size,t_game.m_scale});
	}
	@Test
	public void unitAndScaleFollowTheScreen(){
		assertUnit(1200,2000,20,2);
		assertUnit(720,1280,24,1);
		assertUnit(300,500,16,1);
		// Landscape: 1000 high gives 40 of room, at twice the room per unit.
		assertUnit(2000,1000,20,1);
	}
	@Test
	@Config(qualifiers="w720dp-h1280dp")
	public void aWiderScreenStartsWithItsUnitsTileset(){
		// At 720x1280 the unit is 24: the atlas holds 96 units in a row, each tile is twice the
		// unit high, and index 192 lies past two runs of 96 tiles.
		new GameHost();
		c_Tileset t_tiles=GameHost.game().m_tiles;
		assertEquals(24,GameHost.game().m_unit_size);
		assertEquals(96*24,t_tiles.m_atlas.p_Width());
		assertEquals(48,t_tiles.m_tiles[0].p_Height());
		assertNotNull(t_tiles.m_tiles[192]);
	}
}
