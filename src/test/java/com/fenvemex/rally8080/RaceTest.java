/*
 * Robolectric tests of a running race on a 480x800 screen: the generated track's layout rules,
 * driving by touch and the score, crashes and the restart, the finish, the rivals, and the glitch
 * effect both drawn and as raw offsets. Most tests start from the menu, tap START and then advance
 * the loop by device time, sometimes setting the player's or a rival's position or speed directly
 * to reach a case quickly.
 */
package com.fenvemex.rally8080;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w480dp-h800dp")
public class RaceTest{
	/**
	 * The sandbox flag is set before the START tap, so the race that tap begins runs with it.
	 */
	static GameHost startRace(boolean t_sandbox){
		GameHost t_host=new GameHost();
		GameHost.game().m_sandbox_mode=t_sandbox;
		t_host.tap(240,GameHost.START_Y);
		return t_host;
	}
	static int score(){
		return GameHost.game().m_score_counter.p_GetScore();
	}
	/**
	 * Cells hold a character minus 32, so adding 32 turns a stretch of a row back into text.
	 */
	static String row(c_TrackLine t_line,int t_from,int t_length){
		StringBuilder t_s=new StringBuilder();
		for(int t_i=t_from;t_i<t_from+t_length;t_i=t_i+1){
			t_s.append((char)(t_line.m_cells[t_i]+32));
		}
		return t_s.toString();
	}
	@Test
	public void generatedTrackFollowsItsRules(){
		startRace(false);
		c_Track t_track=GameHost.game().m_track;
		int t_finish=t_track.p_GetFinishY();
		// Zone plan: type 1 from row 0, then types 3 to 5 end to end, then type 2 up to the finish.
		c_Enumerator2 t_zones=t_track.m_zones.p_ObjectEnumerator();
		c_TrackZone t_zone=t_zones.p_NextObject();
		assertEquals(1,t_zone.m_zone_type.m_id);
		assertEquals(0,t_zone.m_zone_start);
		while(t_zones.p_HasNext()){
			int t_end=t_zone.m_zone_end;
			t_zone=t_zones.p_NextObject();
			assertEquals(t_end,t_zone.m_zone_start);
			assertTrue(t_zone.m_zone_type.m_id>=3 || !t_zones.p_HasNext());
		}
		assertEquals(2,t_zone.m_zone_type.m_id);
		assertEquals(t_finish,t_zone.m_zone_end);
		assertEquals(3000,t_track.m_lines.length);
		// Each of the 3000 rows keeps 7 to 11 cells between its borders, keeps its borders within
		// 3..29, and moves its left border at most one cell from the row before.
		for(int t_y=0;t_y<3000;t_y=t_y+1){
			c_TrackLine t_line=t_track.m_lines[t_y];
			int t_width=t_line.m_right_border-t_line.m_left_border-1;
			assertTrue(t_width>=7 && t_width<=11);
			assertTrue(t_line.m_left_border>=3 && t_line.m_right_border<=29);
			if(t_y>0){
				assertTrue(Math.abs(t_line.m_left_border-t_track.m_lines[t_y-1].m_left_border)<=1);
			}
		}
		// Centred on the road, the finish row is a checkered bar and the sign reads FINISH seven
		// rows past it.
		int t_x=(int)t_track.m_lines[t_finish].p_GetRoadCenterX()-5;
		assertEquals("#=#=#=#=#=#",row(t_track.m_lines[t_finish],t_x,11));
		assertEquals("| FINISH  |",row(t_track.m_lines[t_finish+7],t_x,11));
	}
	@Test
	public void carAcceleratesBrakesAndSteersByTouchAndScoresRows(){
		GameHost t_host=startRace(true);
		c_Car t_player=GameHost.player();
		t_host.run(1000);
		float t_speed=t_player.m_current_speed;
		assertTrue(t_speed>0.0f);
		assertTrue(GameHost.race().m_current_distance>0);
		// Below full speed each row counts once, so the score equals the distance.
		assertEquals(GameHost.race().m_current_distance,score());
		// A touch in the lower band brakes and lights the stop lights.
		t_host.touch(MotionEvent.ACTION_DOWN,240,790);
		t_host.run(300);
		assertTrue(t_player.m_current_speed<t_speed);
		assertTrue(t_player.m_stop_lights_on);
		t_host.touch(MotionEvent.ACTION_UP,240,790);
		float t_x=t_player.m_x;
		// Holding the left edge steers left and holding the right edge steers right, with sandbox
		// on so leaving the road does not crash.
		t_host.hold(0,300,100);
		assertTrue(t_player.m_x<t_x);
		t_x=t_player.m_x;
		t_host.hold(479,300,100);
		assertTrue(t_player.m_x>t_x);
		// At full speed each row counts twice.
		t_player.m_current_speed=t_player.m_max_speed;
		int t_score=score();
		int t_distance=GameHost.race().m_current_distance;
		t_host.run(500);
		assertEquals(t_score+2*(GameHost.race().m_current_distance-t_distance),score());
	}
	@Test
	public void leavingTheRoadOrHittingARivalCrashesAndTheCarRestartsOnTheCenter(){
		GameHost t_host=startRace(false);
		c_Car t_player=GameHost.player();
		t_host.run(500);
		int t_score=score();
		int t_distance=GameHost.race().m_current_distance;
		// Held to the left until the car leaves the road.
		t_host.touch(MotionEvent.ACTION_DOWN,0,300);
		assertTrue(t_host.runUntil(()->t_player.m_collision,3000));
		t_host.touch(MotionEvent.ACTION_UP,0,300);
		// The crash costs 100 from the score, on top of the rows gained meanwhile.
		assertEquals(t_score+GameHost.race().m_current_distance-t_distance-100,score());
		assertEquals(0.0f,t_player.m_current_speed,0.0f);
		int t_row=t_player.p_GetDistanceOnTrack();
		// The crash lasts over 1.3 s but ends by 1.6 s, and the car restarts on the road centre of
		// the row where it crashed.
		t_host.run(1300);
		assertTrue(t_player.m_collision);
		t_host.run(300);
		assertFalse(t_player.m_collision);
		assertEquals(GameHost.game().m_track.m_lines[t_row].p_GetRoadCenterX(),t_player.m_x,0.0f);
		// A rival standing in its lane on the next row, and the player in that lane.
		c_Rival t_rival=GameHost.race().m_rivals[0];
		t_rival.m_absolute_y=t_player.p_GetDistanceOnTrack()+1.5f;
		// A rival's lane is the road centre four rows past its own row plus its m_align.
		t_rival.m_x=GameHost.game().m_track.m_lines[t_rival.p_GetDistanceOnTrack()+4].p_GetRoadCenterX()+t_rival.m_align;
		t_player.m_x=t_rival.m_x;
		t_rival.m_current_speed=0.0f;
		assertTrue(t_host.runUntil(()->t_player.m_collision,2000));
	}
	@Test
	public void twoRowsPastTheFinishTheRaceEndsAndATapReturnsToTheMenu(){
		GameHost t_host=startRace(false);
		c_Car t_player=GameHost.player();
		t_host.run(200);
		// Setting the player 2.5 rows past the finish ends the race after one tick (state 1);
		// state 2 follows within 3 s.
		t_player.p_SetAbsoluteY(GameHost.game().m_track.p_GetFinishY()+2.5f);
		t_host.run(20);
		assertEquals(1,GameHost.race().m_race_state);
		int t_score=score();
		int t_distance=GameHost.race().m_current_distance;
		assertTrue(t_host.runUntil(()->GameHost.race().m_race_state==2,3000));
		// Finishing adds a 500 bonus to the rows counted meanwhile.
		assertEquals(t_score+GameHost.race().m_current_distance-t_distance+500,score());
		float t_y=t_player.m_absolute_y;
		// Once the race has ended the car no longer moves, and a tap anywhere returns to the menu.
		t_host.run(300);
		assertEquals(t_y,t_player.m_absolute_y,0.0f);
		t_host.tap(240,100);
		assertSame(GameHost.game().m_menu_scene,GameHost.game().m_current_scene);
	}
	@Test
	public void rivalsSpawnAheadInColourFollowTheirLanesAndRespawnOutOfRange(){
		GameHost t_host=startRace(true);
		c_Car t_player=GameHost.player();
		for(c_Rival t_rival : GameHost.race().m_rivals){
			// Every rival starts ahead of the player in a colour that is not grey.
			assertTrue(t_rival.m_absolute_y>t_player.m_absolute_y);
			assertTrue(t_rival.m_R!=t_rival.m_G || t_rival.m_G!=t_rival.m_B);
		}
		// Rival 0 stands on row 5, where the road is straight, three columns right of its lane.
		c_Rival t_rival=GameHost.race().m_rivals[0];
		// Row 5 reads its lane from row 9, four rows further on.
		float t_lane=GameHost.game().m_track.m_lines[9].p_GetRoadCenterX()+t_rival.m_align;
		t_rival.m_absolute_y=5.0f;
		t_rival.m_current_speed=0.0f;
		t_rival.m_x=t_lane+3.0f;
		t_host.run(300);
		// Within 300 ms the rival has steered the 3 columns back to within 0.3 of its lane.
		assertEquals(t_lane,t_rival.m_x,0.3f);
		// A 200-row jump leaves the rivals behind; they reappear ahead of the player at their
		// usual speed.
		t_player.p_SetAbsoluteY(t_player.m_absolute_y+200.0f);
		t_host.run(40);
		for(c_Rival t_r : GameHost.race().m_rivals){
			assertTrue(t_r.m_absolute_y>t_player.m_absolute_y);
			assertEquals(t_r.m_usual_speed,t_r.m_current_speed,0.0f);
		}
	}
	static boolean magenta(int t_p){
		// Red and blue above 200 with green below 100 counts as magenta.
		return (t_p>>16&255)>200 && (t_p>>8&255)<100 && (t_p&255)>200;
	}
	@Test
	public void glitchDrawsShiftedTintedCopiesAndWithoutItThePlainTrackOverGrey(){
		GameHost t_host=startRace(true);
		GameHost.player().m_current_speed=GameHost.player().m_max_speed;
		t_host.run(300);
		// Glitch is on by default, so the bottom 200 rows show magenta at full speed.
		assertTrue(Arrays.stream(t_host.pixels(600,800)).anyMatch(RaceTest::magenta));
		GameHost.game().p_BackToMenu();
		t_host.tap(240,GameHost.GLITCH_Y);
		t_host.tap(240,GameHost.START_Y);
		GameHost.player().m_current_speed=GameHost.player().m_max_speed;
		t_host.run(300);
		int[] t_pixels=t_host.pixels(600,800);
		assertFalse(Arrays.stream(t_pixels).anyMatch(RaceTest::magenta));
		// With glitch off the track shows plainly over grey, with white and no magenta.
		assertTrue(Arrays.stream(t_pixels).anyMatch(t_p->t_p==0xFF505050));
		assertTrue(Arrays.stream(t_pixels).anyMatch(t_p->t_p==0xFFFFFFFF));
	}
	@Test
	public void glitchOffsetsAreZeroAtRestGrowWithSpeedAndPeakInACrash(){
		c_Glitch t_glitch=new c_Glitch().m_Glitch_new();
		// At speed 0 the reach is 0, so all four offsets come out 0.
		t_glitch.p_OnUpdate3(0.0f,38.0f,false,100);
		assertEquals(0.0f,Math.abs(t_glitch.m_x1)+Math.abs(t_glitch.m_y1)+Math.abs(t_glitch.m_x2)+Math.abs(t_glitch.m_y2),0.0f);
		float[] t_slow=reach(t_glitch,10.0f,false);
		float[] t_fast=reach(t_glitch,38.0f,false);
		float[] t_crash=reach(t_glitch,0.0f,true);
		// With m_max_reach 3 and full speed 38, speed 10 gives a reach near 0.79 and offsets of
		// 0.39 to 0.79, speed 38 gives 1.5 to 3, and a crash gives 3 to 6, so the fast maximum and
		// the crash minimum can both be 3.
		assertTrue(t_slow[1]<t_fast[0] && t_fast[1]<=t_crash[0]);
		// Updates closer than the change interval keep the offsets.
		float t_x=t_glitch.m_x1;
		// The last change reset the timer, and 10 ms stays below the 50 ms interval.
		t_glitch.p_OnUpdate3(38.0f,38.0f,false,10);
		assertEquals(t_x,t_glitch.m_x1,0.0f);
		t_glitch.p_Reset();
		assertEquals(0.0f,Math.abs(t_glitch.m_x1)+Math.abs(t_glitch.m_y1)+Math.abs(t_glitch.m_x2)+Math.abs(t_glitch.m_y2),0.0f);
	}
	/**
	 * The least and the largest offset over many changes; the second layer always mirrors the first.
	 */
	static float[] reach(c_Glitch t_glitch,float t_speed,boolean t_collision){
		// Each call passes 60 ms, more than the 50 ms interval, so every call picks new offsets;
		// the range starts at the float maximum and 0 so that the first offset sets both ends.
		float[] t_range={Float.MAX_VALUE,0.0f};
		for(int t_i=0;t_i<100;t_i=t_i+1){
			t_glitch.p_OnUpdate3(t_speed,38.0f,t_collision,60);
			assertEquals(-t_glitch.m_x1,t_glitch.m_x2,0.0f);
			assertEquals(-t_glitch.m_y1,t_glitch.m_y2,0.0f);
			for(float t_o : new float[]{Math.abs(t_glitch.m_x1),Math.abs(t_glitch.m_y1)}){
				t_range[0]=Math.min(t_range[0],t_o);
				t_range[1]=Math.max(t_range[1],t_o);
			}
		}
		return t_range;
	}
}
