/*
 * Keeps a running score. Event 1 costs 100, events 2 and 3 add their magnitude, event 4 adds 500,
 * and any other type changes nothing, so event 2 with magnitude 30 followed by event 1 leaves -70.
 */
package com.fenvemex.rally8080;

class c_ScoreCounter{
	int m_score=0;
	public final c_ScoreCounter m_ScoreCounter_new(){
		return this;
	}
	public final void p_Reset(){
		m_score=0;
		return;
	}
	public final int p_GetScore(){
		return m_score;
	}
	public final void p_RegisterEvent(int t_event_type,int t_magnitude){
		if(t_event_type==1){
			m_score-=100;
		}else{
			if(t_event_type==2){
				m_score+=t_magnitude;
			}else{
				if(t_event_type==3){
					m_score+=t_magnitude;
				}else{
					if(t_event_type==4){
						m_score+=500;
					}
				}
			}
		}
		return;
	}
}
