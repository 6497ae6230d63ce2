/*
 * Cuts an atlas image into tile images sized from the game's unit. Once rendering is possible, it
 * makes two tinted copies of every tile by drawing each tile in a color and reading the pixels
 * back. Tiles are looked up by index and drawn at a given scale.
 */
package com.fenvemex.rally8080;

class c_Tileset{
	String m_base_path="";
	int m_tile_width=16;
	int m_tile_height=32;
	String m_filename="";
	c_Image m_atlas=null;
	int m_number_of_tiles=96;
	c_Image[] m_tiles=new c_Image[100];
	c_List2 m_colored_tiles_list=null;
	c_rgTileMapping m_tile_mapping=null;
	c_IntMap5 m_colored_tiles=null;
	/**
	 * bb_.g_game.m_unit_size must already be set, because each tile is one unit wide and two units
	 * high, so unit 16 gives 16 by 32 tiles loaded from dos_16.png.
	 */
	public final c_Tileset m_Tileset_new(String t_base_path){
		this.m_base_path=t_base_path;
		bb_std_lang.print("INIT");
		m_tile_width=bb_.g_game.m_unit_size;
		m_tile_height=bb_.g_game.m_unit_size * 2;
		bb_std_lang.print("tile_width  = "+String.valueOf(m_tile_width));
		p_InitFileNames();
		p_LoadAtlas();
		p_InitTiles();
		return this;
	}
	public final void p_InitFileNames(){
		m_filename="dos_"+String.valueOf(m_tile_width)+".png";
		return;
	}
	public final void p_LoadAtlas(){
		m_atlas=bb_graphics.g_LoadImage(m_filename,1,c_Image.m_DefaultFlags);
		return;
	}
	public final void p_InitTiles(){
		// Room for the plain tiles plus two colored copies
		m_tiles=new c_Image[m_number_of_tiles*3];
		m_colored_tiles_list=new c_List2().m_List_new();
		m_tile_mapping=new c_rgTileMapping().m_rgTileMapping_new();
		p_InitFileNames();
		p_LoadAtlas();
		m_colored_tiles=new c_IntMap5().m_IntMap_new();
		bb_std_lang.print("INit tiles");
		// The atlas is a single row in which tile i starts at x = width*i, so with 16-wide tiles,
		// tile 5 starts at x = 80.
		for(int t_i=0;t_i<=m_number_of_tiles-1;t_i=t_i+1){
			m_tiles[t_i]=m_atlas.p_GrabImage(m_tile_width*t_i,0,m_tile_width,m_tile_height,1,c_Image.m_DefaultFlags);
		}
		return;
	}
	public final void p_InitTilesOfOneColor(int t_color,int t_color_offset){
		// One pixel buffer is reused for every tile, since all tiles have the same size.
		int[] t_pixels=new int[m_tile_width*m_tile_height];
		for(int t_tile_index=0;t_tile_index<=m_number_of_tiles-1;t_tile_index=t_tile_index+1){
			// Clearing first means the pixels read back show this gray wherever the drawn tile
			// leaves the screen uncovered.
			bb_graphics.g_Cls(40.0f,40.0f,40.0f);
			bb_graphics.g_SetColor2(t_color);
			bb_graphics.g_DrawImage(m_tiles[t_tile_index],0.0f,0.0f,0);
			// This reads back from the frame buffer, which is why the game calls it from its
			// render call.
			bb_graphics.g_ReadPixels(t_pixels,0,0,m_tile_width,m_tile_height,0,0);
			m_tiles[t_tile_index+t_color_offset]=bb_graphics.g_CreateImage(m_tile_width,m_tile_height,1,c_Image.m_DefaultFlags);
			m_tiles[t_tile_index+t_color_offset].p_WritePixels(t_pixels,0,0,m_tile_width,m_tile_height,0,0,0);
		}
		return;
	}
	public final void p_InitTilesFromRendering(){
		// The copies land at indexes 96 to 191 and 192 to 287.
		p_InitTilesOfOneColor(0xFF00FF,m_number_of_tiles);
		p_InitTilesOfOneColor(0x00FF00,m_number_of_tiles*2);
		return;
	}
	public final void p_DrawTile(float t_x,float t_y,int t_tile_index,float t_scale,boolean t_add_color){
		bb_graphics.g_DrawImage2(m_tiles[t_tile_index],t_x,t_y,0.0f,t_scale,t_scale,0);
		return;
	}
}
