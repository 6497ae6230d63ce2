// Stands in for the game engine's runtime: the audio module, playing through gxtkAudio.
package com.fenvemex.rally8080;

class bb_audio{
	static gxtkAudio g_device;
	static void g_SetAudioDevice(gxtkAudio t_device){
		g_device=t_device;
	}
	/**
	 * The sound, null when it can't be loaded.
	 */
	static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(t_path);
		return t_sample==null ? null : new c_Sound().m_Sound_new(t_sample);
	}
	/**
	 * Flag 1 loops the sound.
	 */
	static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound.m_sample!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
	}
	static void g_StopChannel(int t_channel){
		g_device.StopChannel(t_channel);
	}
	static void g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
	}
	static void g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
	}
	static void g_PlayMusic(String t_path,int t_flags){
		g_device.PlayMusic(t_path,t_flags);
	}
	static void g_StopMusic(){
		g_device.StopMusic();
	}
}
