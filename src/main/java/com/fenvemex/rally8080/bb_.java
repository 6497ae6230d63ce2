package com.fenvemex.rally8080;

/**
 * The game's main module: the game object, the sandbox switch and the program's main.
 */
class bb_{
	static c_RallyGame g_game=null;
	/**
	 * 1 turns off crashes (c_RaceScene.p_CheckCollision).
	 */
	static int g_SANDBOX_MODE=0;
	public static int bbMain(){
		g_game=new c_RallyGame().m_RallyGame_new();
		return 0;
	}
}
