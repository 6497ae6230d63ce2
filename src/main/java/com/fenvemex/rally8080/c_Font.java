/*
 * Builds bitmap fonts that map character codes to glyphs placed on one or more image pages. There
 * are three sources: a single image strip of equal-width cells, a grid of fixed-size cells with
 * offsets, or a text descriptor made of common, page and char lines. The two image loaders return
 * null if the image fails to load. Measuring text uses each glyph's advance for width and one
 * fixed height for every string.
 */
package com.fenvemex.rally8080;

import com.cerberus.LangUtil;

class c_Font{
	c_Image[] m__pages;
	int m__pageCount;
	int m__firstChar;
	float m__height;
	c_IntMap m__charMap;
	public c_Font(){
		this.m__pages=new c_Image[0];
		this.m__pageCount=0;
		this.m__firstChar=0;
		this.m__height=.0f;
		this.m__charMap=new c_IntMap().m_IntMap_new();
	}
	final public c_Font m_Font_new(c_Image[] t_pages,int t_pageCount,c_IntMap t_charMap,int t_firstChar,float t_height){
		this.m__pages=t_pages;
		this.m__pageCount=t_pageCount;
		this.m__firstChar=t_firstChar;
		this.m__height=t_height;
		this.m__charMap=t_charMap;
		return this;
	}
	static public c_Font m_Load(String t_path,int t_firstChar,int t_charCount,boolean t_bordered){
		c_Image t_page=bb_graphics.g_LoadImage(t_path,1,c_Image.m_DefaultFlags);
		c_Image[] t_pageArr=new c_Image[]{t_page};
		c_IntMap t_charMap=new c_IntMap().m_IntMap_new();
		// The check comes after the glyph map is created. A failed image load returns null rather
		// than an empty font.
		if(t_page==null){
			return null;
		}
		// Cell width is the image width split evenly by the character count. A 960 px image with
		// 96 characters gives 10 px cells, and with borders the drawn glyph is 10-1-1 = 8 px wide,
		// starting 1 px into its cell.
		int t_charWidth=t_page.p_Width()/t_charCount;
		int t_charHeight=t_page.p_Height();
		int t_realCharWidth=0,t_realCharHeight=0;
		int t_xBorder=0,t_yBorder=0;
		if(t_bordered){
			t_xBorder=1;
			t_yBorder=1;
			t_realCharWidth=t_charWidth-1-t_xBorder;
			t_realCharHeight=t_charHeight-1-t_yBorder;
		}else{
			t_realCharWidth=t_charWidth;
			t_realCharHeight=t_charHeight;
		}
		// Because the cell width came from the same division, this is at least charCount, so every
		// glyph lands in row 0. An image narrower than charCount gives a cell width of 0, and this
		// division then throws.
		int t_charsWide=t_page.p_Width()/t_charWidth;
		for(int t_i=0;t_i<t_charCount;t_i=t_i+1){
			int t_frameY=t_i/t_charsWide;
			int t_frameX=t_i%t_charsWide;
			c_Glyph t_glyph=new c_Glyph().m_Glyph_new(0,t_firstChar+t_i,t_frameX*t_charWidth+t_xBorder,t_frameY*t_charHeight+t_yBorder,t_realCharWidth,t_realCharHeight,t_realCharWidth);
			t_charMap.p_Add(t_firstChar+t_i,t_glyph);
		}
		// The font height is the drawn glyph height, which is 2 less than the cell height when
		// bordered.
		return new c_Font().m_Font_new(t_pageArr,1,t_charMap,t_firstChar,t_realCharHeight);
	}
	/**
	 * Loads fixed cells of t_padX by t_padY laid out in rows. For example, with a 64 px image and
	 * padX 10 there are 6 cells per row, so glyph 7 sits at x 10+t_xOff, y t_padY+t_yOff.
	 */
	static public c_Font m_Load2(String t_path,int t_padX,int t_padY,int t_xOff,int t_yOff,int t_charWidth,int t_charHeight,int t_firstChar,int t_charCount){
		c_Image t_page=bb_graphics.g_LoadImage(t_path,1,c_Image.m_DefaultFlags);
		c_Image[] t_pageArr=new c_Image[]{t_page};
		c_IntMap t_charMap=new c_IntMap().m_IntMap_new();
		if(t_page==null){
			return null;
		}
		int t_charsWide=t_page.p_Width()/t_padX;
		for(int t_i=0;t_i<t_charCount;t_i=t_i+1){
			int t_frameY=t_i/t_charsWide;
			int t_frameX=t_i%t_charsWide;
			// The offsets shift each glyph inside its cell, and the glyph size may be smaller than
			// the cell spacing.
			c_Glyph t_glyph=new c_Glyph().m_Glyph_new(0,t_firstChar+t_i,t_frameX*t_padX+t_xOff,t_frameY*t_padY+t_yOff,t_charWidth,t_charHeight,t_charWidth);
			t_charMap.p_Add(t_firstChar+t_i,t_glyph);
		}
		return new c_Font().m_Font_new(t_pageArr,1,t_charMap,t_firstChar,t_charHeight);
	}
	static public c_Font m_Load3(String t_path,int t_image_flags){
		String t_data="";
		String[] t_lines=bb_std_lang.emptyStringArray;
		String[] t_params=null;
		c_Glyph t_glyph=null;
		c_Image[] t_images=new c_Image[0];
		int t_lineHeight=0;
		int t_pages=0;
		int t_pageId=0;
		c_IntMap t_charMap=new c_IntMap().m_IntMap_new();
		String t_folder="";
		// Keeps everything up to the last slash, so "fonts/ui/big.fnt" yields "fonts/ui/" and page
		// images are loaded next to the descriptor.
		if(t_path.indexOf("/",0)>-1){
			t_params=bb_std_lang.split(t_path,"/");
			int t_length=bb_std_lang.length(t_params);
			int t_k=0;
			while(t_k<=t_length-2){
				t_folder=t_folder+t_params[t_k]+"/";
				t_k=t_k+1;
			}
		}
		// Only paths containing .txt or .fnt past the first character are read. Otherwise the data
		// stays empty, no line matches, and the returned font has no pages or glyphs.
		if(t_path.indexOf(".txt",0)>0 || t_path.indexOf(".fnt",0)>0){
			t_data=bb_app.g_LoadString(t_path);
		}
		// Tries CRLF line endings first. If that gives fewer than two pieces, it splits on LF
		// instead, so files with plain newlines still parse line by line.
		t_lines=bb_std_lang.split(t_data,"\r\n");
		if(bb_std_lang.length(t_lines)<2){
			t_lines=bb_std_lang.split(t_data,"\n");
		}
		int t_i=0;
		while(t_i<bb_std_lang.length(t_lines)){
			String t_line=t_lines[t_i];
			t_i=t_i+1;
			String t_s=t_line.trim();
			// Blank lines and info and padding lines are skipped.
			if(t_s.startsWith("info") || t_s.compareTo("")==0 || t_s.startsWith("padding")){
			}else{
				// lineHeight becomes the font height. The pages value sizes the image array, so
				// the common line must come before any page line or storing a page throws.
				if(t_s.startsWith("common")){
					t_params=bb_std_lang.split(t_s," ");
					int t_j=0;
					while(t_j<bb_std_lang.length(t_params)){
						String t_param=t_params[t_j];
						t_j=t_j+1;
						if(t_param.startsWith("lineHeight=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_lineHeight=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("pages=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_pages=LangUtil.parseInt(t_pair[1].trim());
							t_images=new c_Image[t_pages];
						}
					}
				}
				// Each file entry fills the next array slot in order and the page line's id is not
				// read, so page lines must appear in id order.
				if(t_s.startsWith("page")){
					t_params=bb_std_lang.split(t_s," ");
					int t_j2=0;
					while(t_j2<bb_std_lang.length(t_params)){
						String t_param=t_params[t_j2];
						t_j2=t_j2+1;
						if(t_param.startsWith("file=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_pair[1]=t_pair[1].trim();
							String t_file=t_pair[1];
							// A file name starting with a quote loses its first and last
							// characters.
							if(t_file.charAt(0)=='"'){
								t_file=bb_std_lang.slice(t_file,1,t_file.length()-1);
							}
							t_images[t_pageId]=bb_graphics.g_LoadImage(t_folder+t_file.trim(),1,t_image_flags);
							t_pageId=t_pageId+1;
						}
					}
				}
				// The "chars" count line is excluded. Each char line starts from a default glyph,
				// and keys it does not list keep their default values.
				if(!t_s.startsWith("chars") && t_s.startsWith("char")){
					t_glyph=new c_Glyph().m_Glyph_new2();
					t_params=bb_std_lang.split(t_s," ");
					int t_j3=0;
					while(t_j3<bb_std_lang.length(t_params)){
						String t_param=t_params[t_j3];
						t_j3=t_j3+1;
						if(t_param.startsWith("id=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_id=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("x=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_x=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("y=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_y=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("width=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_width=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("height=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_height=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("xoffset=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_xoff=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("yoffset=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_yoff=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("xadvance=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_advance=LangUtil.parseInt(t_pair[1].trim());
						}
						if(t_param.startsWith("page=")){
							String[] t_pair=bb_std_lang.split(t_param,"=");
							t_glyph.m_page=LangUtil.parseInt(t_pair[1].trim());
						}
					}
					// Glyphs are keyed by their id value. A char line without an id is stored
					// under the default glyph's id.
					t_charMap.p_Add(t_glyph.m_id,t_glyph);
				}
			}
		}
		// firstChar is -1 for descriptor fonts, and the height comes from lineHeight, or 0 if no
		// common line was seen.
		return new c_Font().m_Font_new(t_images,t_pages,t_charMap,-1,t_lineHeight);
	}
	final public c_Glyph p_GetGlyph(int t_chr){
		return this.m__charMap.p_Get(t_chr);
	}
	final public float p_TextWidth(String t_str){
		float t_width=.0f;
		int t_i=0;
		// Sums the advance of each character and skips characters that have no glyph. "AB" with
		// advances 8 and 9 measures 17.
		while(t_i<t_str.length()){
			int t_chr=t_str.charAt(t_i);
			t_i=t_i+1;
			c_Glyph t_glyph=this.p_GetGlyph(t_chr);
			if(t_glyph==null){
				continue;
			}
			t_width+=t_glyph.m_advance;
		}
		return t_width;
	}
	final public float p_TextHeight(String t_str){
		// The string is ignored, so every string measures as one line of the font height.
		return this.m__height;
	}
	public final c_Font m_Font_new2(){
		return this;
	}
}
