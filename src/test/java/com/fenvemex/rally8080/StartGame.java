package com.fenvemex.rally8080;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start, not a test: launches the game's Activity under Robolectric (the host) on a 480x800
 * screen, runs the game loop for a few seconds of device time and saves the screen to
 * target/screen.png. Run it with: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w480dp-h800dp")
public class StartGame{
	@Test
	public void start() throws Exception{
		GameHost t_host=new GameHost();
		t_host.run(3000);
		View t_screen=t_host.m_activity.getWindow().getDecorView();
		Bitmap t_bitmap=Bitmap.createBitmap(t_screen.getWidth(),t_screen.getHeight(),Bitmap.Config.ARGB_8888);
		t_screen.draw(new Canvas(t_bitmap));
		File t_file=new File("target/screen.png");
		try(FileOutputStream t_out=new FileOutputStream(t_file)){
			t_bitmap.compress(Bitmap.CompressFormat.PNG,100,t_out);
		}
		System.out.println("screen: "+t_file.getAbsolutePath());
	}
}
