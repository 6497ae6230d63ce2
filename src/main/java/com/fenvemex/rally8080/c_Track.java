/*
 * Generates a procedural rally track of 3000 text rows, 30 columns wide. PlanZones splits the rows
 * into typed zones, and GenerateBorders walks every row, moving the road's center and width toward
 * random targets and storing each row's string and border columns in a c_TrackLine. Decorate then
 * adds grass, zone decorations and the finish pieces, reading those zones and borders, so Generate
 * reseeds the random source from the clock and runs the two in that order.
 */
package com.fenvemex.rally8080;

class c_Track  {
	c_List3 m_zones=null;
	c_TrackLine[] m_lines=new c_TrackLine[3000];
	int m_initial_road_width=11;
	int m_total_width=30;
	int m_max_road_width=11;
	int m_min_road_width=7;
	public final void p_Init3(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_lines);t_i=t_i+1){
			this.m_lines[t_i]=new c_TrackLine().m_TrackLine_new();
		}
	}
	public c_Track()  {
	}
	public final c_Track m_Track_new(){
		this.m_zones=new c_List3().m_List_new();
		this.p_Init3();
		return this;
	}
	public final int p_GetFinishY(){
		return bb_std_lang.length(this.m_lines)-50;
	}
	public final void p_PlanZones(){
		this.m_zones.p_Clear();
		int t_prev_zone;
		c_TrackZone t_new_zone=new c_TrackZone().m_TrackZone_new(1,0);
		this.m_zones.p_AddLast3(t_new_zone);
		t_prev_zone=t_new_zone.m_zone_end;
		int t_finish_y=this.p_GetFinishY();
		do{
			// The remainder by 3 is below 3, so middle zones get type 3, 4 or 5; e.g. a draw of
			// 512.6 leaves 2.6, floored to 2, which gives type 5.
			int t_zone_type_id=(int)Math.floor(bb_random.g_Rnd3(1000.0f)%3.0f)+3;
			t_new_zone=new c_TrackZone().m_TrackZone_new(t_zone_type_id,t_prev_zone);
			this.m_zones.p_AddLast3(t_new_zone);
			t_prev_zone=this.m_zones.p_Last().m_zone_end;
		}while(!(t_prev_zone>t_finish_y-200));
		t_new_zone=new c_TrackZone().m_TrackZone_new(2,t_prev_zone);
		t_new_zone.m_zone_end=t_finish_y;
		this.m_zones.p_AddLast3(t_new_zone);
	}
	/**
	 * Checks one draw against falling thresholds: above 950 gives 1, above 800 gives 2, and so on
	 * down to 8 for 150 or less; e.g. 700 yields 3.
	 */
	public final int p_GetRandomEventType(){
		int t_event_type=1;
		float t_chance=bb_random.g_Rnd3(1100.0f);
		if(t_chance>950.0f){
			t_event_type=1;
		}else{
			if(t_chance>800.0f){
				t_event_type=2;
			}else{
				if(t_chance>650.0f){
					t_event_type=3;
				}else{
					if(t_chance>550.0f){
						t_event_type=4;
					}else{
						if(t_chance>450.0f){
							t_event_type=5;
						}else{
							if(t_chance>300.0f){
								t_event_type=6;
							}else{
								if(t_chance>150.0f){
									t_event_type=7;
								}else{
									t_event_type=8;
								}
							}
						}
					}
				}
			}
		}
		return t_event_type;
	}
	/**
	 * Both branches pad to m_total_width characters. With center 9 and width 11, an even row is 8
	 * spaces, 'p' at column 8, 11 spaces, 'p' at column 20 and 9 spaces; an odd row is 14 spaces,
	 * 'r' at column 14 and 15 spaces.
	 */
	public final String p_BuildRoadLineString(int t_center,int t_width,int t_y){
		String t_line="";
		int t_middle=t_center-1+t_width/2;
		if(t_y%2>0){
			// odd rows: a single road marker in the middle
			int t_i=0;
			while(t_i<=t_middle){
				t_line=t_line+" ";
				t_i=t_i+1;
			}
			t_line=t_line+"r";
			int t_i2=t_middle+2;
			while(t_i2<=m_total_width-1){
				t_line=t_line+" ";
				t_i2=t_i2+1;
			}
		}else{
			// even rows: border posts on both sides of the road
			int t_i3=0;
			while(t_i3<=t_center-2){
				t_line=t_line+" ";
				t_i3=t_i3+1;
			}
			t_line=t_line+"p";
			int t_i4=t_center;
			while(t_i4<=t_center+t_width-1){
				t_line=t_line+" ";
				t_i4=t_i4+1;
			}
			t_line=t_line+"p";
			int t_i5=t_center+t_width+1;
			while(t_i5<=m_total_width-1){
				t_line=t_line+" ";
				t_i5=t_i5+1;
			}
		}
		return t_line;
	}
	/**
	 * t_width and t_center are targets, while t_prev_width and t_prev_center are the values
	 * actually drawn. The drawn values step one cell per row toward the targets, so the borders
	 * bend gradually; e.g. going from width 11 to 7 takes four rows.
	 */
	public final void p_GenerateBorders(){
		this.p_PlanZones();
		int t_width=this.m_initial_road_width;
		int t_prev_width=t_width;
		int t_center=9;
		int t_prev_center=t_center;
		int t_action_limiter=20;
		int t_y=0;
		while(t_y<=bb_std_lang.length(this.m_lines)-1){
			t_action_limiter-=1;
			if(t_action_limiter<1){
				int t_event_type=this.p_GetRandomEventType();
				// An odd delta is raised to the next even number, e.g. 3 becomes 4, so the halving
				// in events 5 and 8 is exact.
				int t_delta=(int)bb_random.g_Rnd3(5.0f);
				if(t_delta%2>0){
					t_delta+=1;
				}
				// Events 1 and 2 shift the road, and 3 and 7 resize it in place. Events 4, 5, 6
				// and 8 change width and center by opposite amounts, so the right border (center
				// plus width) stays put.
				if(t_event_type==1){
					t_center=t_prev_center-t_delta;
					t_width=t_prev_width;
				}else{
					if(t_event_type==2){
						t_center=t_prev_center+t_delta;
						t_width=t_prev_width;
					}else{
						if(t_event_type==3){
							t_width=t_prev_width-t_delta;
							t_center=t_prev_center;
						}else{
							if(t_event_type==4){
								t_width=t_prev_width-t_delta;
								t_center=t_prev_center+t_delta;
							}else{
								if(t_event_type==5){
									t_width=t_prev_width-t_delta/2;
									t_center=t_prev_center+t_delta/2;
								}else{
									if(t_event_type==6){
										t_center=t_prev_center-t_delta;
										t_width=t_prev_width+t_delta;
									}else{
										if(t_event_type==7){
											t_width=t_prev_width+t_delta;
											t_center=t_prev_center;
										}else{
											t_width=t_prev_width+t_delta/2;
											t_center=t_prev_center-t_delta/2;
										}
									}
								}
							}
						}
					}
				}
				// A move is rejected if the road would start left of column 4 or end past column
				// 24; this check uses the width before it is clamped to 7..11.
				boolean t_b_ok=true;
				if(t_center<4){
					t_b_ok=false;
				}
				if(t_center+t_width>m_total_width-6){
					t_b_ok=false;
				}
				if(t_width>this.m_max_road_width){
					t_width=this.m_max_road_width;
				}
				if(t_width<this.m_min_road_width){
					t_width=this.m_min_road_width;
				}
				// On failure the targets revert and the counter stays below 1, so a new event is
				// tried on the very next row.
				if(t_b_ok){
					int t_next_chance=5;
					t_action_limiter=t_next_chance+(int)bb_random.g_Rnd3(70.0f);
				}else{
					t_width=t_prev_width;
					t_center=t_prev_center;
				}
			}
			// The first 30 rows and the rows past finish minus 50 force the initial road, keeping
			// the start and finish straight.
			if(t_y>this.p_GetFinishY()-50 || t_y<30){
				t_width=this.m_initial_road_width;
				t_center=9;
			}
			if(t_prev_width!=t_width){
				if(t_prev_width<t_width){
					t_prev_width+=1;
				}else{
					t_prev_width-=1;
				}
			}
			if(t_prev_center!=t_center){
				if(t_prev_center<t_center){
					t_prev_center+=1;
				}else{
					t_prev_center-=1;
				}
			}
			String t_line_string=this.p_BuildRoadLineString(t_prev_center,t_prev_width,t_y);
			this.m_lines[t_y].p_Init4(t_line_string,t_prev_center-1,t_prev_center+t_prev_width);
			t_y+=1;
		}
	}
	/**
	 * On each step through a row's grass columns, a draw above 900 out of 1000 may plant '*' and a
	 * draw above 850 may plant '.'. The cell is random: left of the left border, or starting two
	 * columns past the right border.
	 */
	public final void p_AddGrass(){
		int t_x=0;
		int t_y=0;
		while(t_y<=bb_std_lang.length(this.m_lines)-1){
			t_x=0;
			while(t_x<=m_lines[t_y].m_left_border){
				if(bb_random.g_Rnd3(1000.0f)>900.0f){
					m_lines[t_y].p_SetSymbol((int)bb_random.g_Rnd3(m_lines[t_y].m_left_border-1),"*");
				}
				if(bb_random.g_Rnd3(1000.0f)>850.0f){
					m_lines[t_y].p_SetSymbol((int)bb_random.g_Rnd3(m_lines[t_y].m_left_border-1),".");
				}
				t_x+=1;
			}
			t_x=m_lines[t_y].m_right_border;
			while(t_x<=m_total_width){
				if(bb_random.g_Rnd3(1000.0f)>900.0f){
					m_lines[t_y].p_SetSymbol((int)bb_random.g_Rnd3(m_total_width-m_lines[t_y].m_right_border-1)+m_lines[t_y].m_right_border+2,"*");
				}
				if(bb_random.g_Rnd3(1000.0f)>850.0f){
					m_lines[t_y].p_SetSymbol((int)bb_random.g_Rnd3(m_total_width-m_lines[t_y].m_right_border-1)+m_lines[t_y].m_right_border+2,".");
				}
				t_x+=1;
			}
			t_y+=1;
		}
	}
	public final void p_Decorate(){
		this.p_AddGrass();
		c_Enumerator2 t_enum=this.m_zones.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_TrackZone t_zone=t_enum.p_NextObject();
			int t_y=t_zone.m_zone_start;
			while(t_y<=t_zone.m_zone_end-30){
				c_Decoration t_decoration=t_zone.p_GetRandomDecoration();
				if(t_decoration!=null){
					// The column keeps the piece left of this row's border and is also checked
					// against the border at the piece's bottom row, since the road may have moved
					// by then. A failed check forces 0, which the x>1 test skips.
					int t_x=(int)bb_random.g_Rnd3(m_lines[t_y].m_left_border-t_decoration.p_GetWidth());
					boolean t_available_x=true;
					if(t_x+t_decoration.p_GetWidth()>m_lines[t_y+t_decoration.p_GetHeight()].m_left_border){
						t_available_x=false;
					}
					if(!t_available_x){
						t_x=0;
					}
					if(t_x>1){
						t_decoration.p_Put(this.m_lines,t_y,t_x);
						t_y+=t_decoration.p_GetHeight();
					}
				}
				t_y+=1;
			}
			int t_y2=t_zone.m_zone_start;
			while(t_y2<=t_zone.m_zone_end-30){
				c_Decoration t_decoration2=t_zone.p_GetRandomDecoration();
				if(t_decoration2!=null){
					int t_x2=(int)bb_random.g_Rnd3(m_total_width-m_lines[t_y2].m_right_border-t_decoration2.p_GetWidth())+m_lines[t_y2].m_right_border+2;
					boolean t_available_x2=true;
					if(t_x2+t_decoration2.p_GetWidth()>m_total_width || t_x2<m_lines[t_y2+t_decoration2.p_GetHeight()].m_right_border){
						t_available_x2=false;
					}
					if(!t_available_x2){
						t_x2=0;
					}
					if(t_x2>1){
						t_decoration2.p_Put(this.m_lines,t_y2,t_x2);
						t_y2+=t_decoration2.p_GetHeight();
					}
				}
				t_y2+=1;
			}
		}
		// Decorations 4 and 5 go at the finish row and 7 rows below it, 5 columns left of the
		// finish row's road center; e.g. borders 8 and 20 give center 14.0 and column 9.
		c_Decoration t_finish_decoration=bb_.g_game.m_deco_manager.p_GetDecorationById(4);
		int t_finish_y=this.p_GetFinishY();
		t_finish_decoration.p_Put(this.m_lines,t_finish_y,(int)this.m_lines[t_finish_y].p_GetRoadCenterX()-5);
		t_finish_decoration=bb_.g_game.m_deco_manager.p_GetDecorationById(5);
		t_finish_decoration.p_Put(this.m_lines,t_finish_y+7,(int)this.m_lines[t_finish_y].p_GetRoadCenterX()-5);
	}
	public final void p_Generate(){
		bb_random.g_Seed=bb_app.g_Millisecs();
		this.p_GenerateBorders();
		this.p_Decorate();
	}
}
