/*
 * Shows a pop-out menu around a toggle button. A tap on the toggle animates a group of buttons in
 * or out. A tap on a menu button may call an action on ShowNote.current, then collapses every
 * button and resets the toggle. Taps are serialized by the busy flag: onClick sets it, and only
 * handleMessage clears it, once one of the animation listener classes posts message 0 or 100 to
 * mHandler at the end of its animation. Message 100 also hides every menu button.
 */
package com.fenvevo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.fenvevo.R;
import com.fenvevo.Activity.ShowNote;
import com.fenvevo.Service.BgMusicService;

public class TxtUtilsActivity extends Activity implements Handler.Callback, View.OnClickListener {
	
	/**
	 * Swaps between icon_menu_add and icon_menu_control and rotates on each menu change.
	 */
	private ImageView toggleButton;
	private ImageView musicButton;
	private ImageView firstButton;
	private ImageView secondButton;
	private ImageView thirdButton;
	private ImageView fourthButton;
	private ImageView fifthButton;
	
	
	/**
	 * Flipped by each toggle tap and forced false by every menu-button tap.
	 */
	private boolean menuOpen = false;
	// set while a menu animation runs, so clicks are ignored until it ends
	private boolean busy = false;
	
	/**
	 * Null until onCreate runs; the listener classes post to it from onAnimationEnd.
	 */
	Handler mHandler;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_menu_grid);
		
		// Each id must exist in alert_menu_grid; otherwise findViewById returns null and the
		// setOnClickListener calls below throw.
		toggleButton = (ImageView)findViewById(R.id.toggle_button);
		musicButton = (ImageView)findViewById(R.id.music_button);
		firstButton = (ImageView)findViewById(R.id.TxtUtilsActivity_button_01);
		secondButton = (ImageView)findViewById(R.id.TxtUtilsActivity_button_02);
		thirdButton = (ImageView)findViewById(R.id.TxtUtilsActivity_button_03);
		fourthButton = (ImageView)findViewById(R.id.TxtUtilsActivity_button_04);
		fifthButton = (ImageView)findViewById(R.id.TxtUtilsActivity_button_05);
		
		toggleButton.setOnClickListener(this);
		musicButton.setOnClickListener(this);
		firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        fourthButton.setOnClickListener(this);
        fifthButton.setOnClickListener(this);
        
        // Created on the thread running onCreate, so messages posted by the animation listeners
        // are handled on the UI thread.
        mHandler = new Handler(this);
	}

	@Override
	public boolean handleMessage(Message msg) {

		// The five button listeners send 100 after a collapse, and the open and close listeners
		// send 0; both cases end with busy cleared.
		switch (msg.what) {
		case 100:
			secondButton.setVisibility(View.GONE);
			firstButton.setVisibility(View.GONE);
			musicButton.setVisibility(View.GONE);
			thirdButton.setVisibility(View.GONE);
			fourthButton.setVisibility(View.GONE);
			fifthButton.setVisibility(View.GONE);
			// falls through to unlock clicks
		case 0:
			busy = false;
			
			break;
		default:
			break;
		}
		
		// Returning false lets the Handler also run its own handleMessage, which does nothing on a
		// plain Handler.
		return false;
	}


	@Override
	public void onClick(View v) {
		
		// A tap during a running menu animation is dropped, not queued, and busy stays set until
		// an end-of-animation message arrives.
		if(!busy){
			busy=true;
			switch(v.getId()){
			
			case R.id.toggle_button:{
				
				// Opening reveals only the music, second and fourth buttons. Start offsets of 20,
				// 60 and 100 ms make them fly out one after another.
				if(!menuOpen){
					Animation trans1 = AnimationUtils.loadAnimation(this, R.anim.rotate_open);
					toggleButton.setImageResource(R.drawable.icon_menu_add);
					toggleButton.startAnimation(trans1);
					
					Animation trans2 = AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_in_02);
					trans2.setStartOffset(20);
					musicButton.setVisibility(View.VISIBLE);
					musicButton.startAnimation(trans2);
	        		// The music icon follows the current playback state: icon_menu_off while music
	        		// plays, icon_menu_on otherwise.
	        		if(BgMusicService.isPlaying()){
	        			musicButton.setBackgroundResource(R.drawable.icon_menu_off);
	        		}else{
	        			musicButton.setBackgroundResource(R.drawable.icon_menu_on);	
	        		}
					Animation trans5 = AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_in_03);
					trans5.setStartOffset(60);
					secondButton.setVisibility(View.VISIBLE);
					secondButton.startAnimation(trans5);
					
					Animation trans7 = AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_in_05);
					trans7.setStartOffset(100);
					fourthButton.setVisibility(View.VISIBLE);
					fourthButton.startAnimation(trans7);
					
					// The listener sits on the animation with the largest offset, so busy clears
					// when the fourth button finishes. On an earlier-ending animation, taps would
					// return while buttons still move.
					trans7.setAnimationListener(new MenuOpenAnimListener(this));
					
				}else{
					// Closing runs in reverse order: fourth at 40 ms, second at 80 ms, then music
					// at 120 ms, whose listener clears busy.
					Animation trans2 = AnimationUtils.loadAnimation(this,R.anim.rotate_close);
					toggleButton.setImageResource(R.drawable.icon_menu_control);
					toggleButton.startAnimation(trans2);
					
					Animation trans4 = AnimationUtils.loadAnimation(
							this, R.anim.translate_and_fade_out_05);
					trans4.setStartOffset(40);
					// Hidden before its fade-out starts: the parent still draws a child while it
					// carries an animation, so the button animates out and then stays hidden.
					fourthButton.setVisibility(View.INVISIBLE);
					fourthButton.startAnimation(trans4);
					
					Animation trans7 = AnimationUtils.loadAnimation(
							this, R.anim.translate_and_fade_out_03);
					trans7.setStartOffset(80);
					secondButton.setVisibility(View.INVISIBLE);
					secondButton.startAnimation(trans7);
					
					Animation trans8 = AnimationUtils.loadAnimation(
							this, R.anim.translate_and_fade_out_02);
					trans8.setAnimationListener(
							new MenuCloseAnimListener(this));
					trans8.setStartOffset(120);
					musicButton.setVisibility(View.INVISIBLE);
					musicButton.startAnimation(trans8);
				}
				
				// Flipped after either branch, so the next toggle tap takes the opposite one.
				menuOpen = !menuOpen;
				break;
				}
			// Starts or stops playback through ShowNote.current, depending on BgMusicService's
			// current state, then collapses the menu.
			case R.id.music_button:{
				if(BgMusicService.isPlaying()){
					ShowNote.current.stopBgMusic();
				}else{
					ShowNote.current.startBgMusic();
				}
				
				Animation trans1 = AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_in_01);
				musicButton.startAnimation(trans1);
				
				// One Animation instance drives the five other buttons, so they fade out together.
				Animation trans6 = AnimationUtils.loadAnimation(this,R.anim.translate_and_fade_out_04);
				firstButton.startAnimation(trans6);
				secondButton.startAnimation(trans6);
				thirdButton.startAnimation(trans6);
				fourthButton.startAnimation(trans6);
				fifthButton.startAnimation(trans6);
				
				Animation trans2 = AnimationUtils.loadAnimation(this,R.anim.rotate_close);
				// Only the toggle's rotate_close carries a listener, so message 100 arrives when
				// the rotation ends, hiding all buttons and clearing busy.
				trans2.setAnimationListener(new FirstButtonAnimListener(this));
				toggleButton.setImageResource(R.drawable.icon_menu_control);
				toggleButton.startAnimation(trans2);
				
				// Assigned directly instead of flipped, since every menu-button tap leaves the
				// menu closed.
				menuOpen = false;
				break;
			}
			
			// Same collapse pattern as the music button; the action on ShowNote.current runs
			// first.
			case R.id.TxtUtilsActivity_button_02:{
				ShowNote.current.playVideo();
				Animation trans1 = AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_in_01);
				secondButton.startAnimation(trans1);
				
				Animation trans6 = AnimationUtils.loadAnimation(this,R.anim.translate_and_fade_out_04);
				musicButton.startAnimation(trans6);
				firstButton.startAnimation(trans6);
				thirdButton.startAnimation(trans6);
				fourthButton.startAnimation(trans6);
				fifthButton.startAnimation(trans6);
				
				Animation trans2 = AnimationUtils.loadAnimation(this,R.anim.rotate_close);
				trans2.setAnimationListener(new SecondButtonAnimListener(this));
				toggleButton.setImageResource(R.drawable.icon_menu_control);
				toggleButton.startAnimation(trans2);
				
				menuOpen = false;
				break;
			}
			
			case R.id.TxtUtilsActivity_button_03:{

				Animation trans1 = AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_in_01);
				// The third and fifth paths mark every button GONE up front. The music, second and
				// fourth paths leave hiding to message 100.
				thirdButton.setVisibility(View.GONE);
				thirdButton.startAnimation(trans1);
				
				Animation trans6 = AnimationUtils.loadAnimation(this,R.anim.translate_and_fade_out_04);
				musicButton.setVisibility(View.GONE);
				musicButton.startAnimation(trans6);
				
				firstButton.setVisibility(View.GONE);
				firstButton.startAnimation(trans6);
				
				secondButton.setVisibility(View.GONE);
				secondButton.startAnimation(trans6);
				
				fourthButton.setVisibility(View.GONE);
				fourthButton.startAnimation(trans6);
				
				fifthButton.setVisibility(View.GONE);
				fifthButton.startAnimation(trans6);
				
				Animation trans2 = AnimationUtils.loadAnimation(this,R.anim.rotate_close);
				trans2.setAnimationListener(new ThirdButtonAnimListener(this));
				toggleButton.setImageResource(R.drawable.icon_menu_control);
				toggleButton.startAnimation(trans2);
				
				menuOpen = false;
				break;
			}
			
			// Calls openEditor on ShowNote.current, then runs the shared collapse sequence.
			case R.id.TxtUtilsActivity_button_04:{
				ShowNote.current.openEditor();
				Animation trans1 = AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_in_01);
				fourthButton.startAnimation(trans1);
				
				Animation trans6 = AnimationUtils.loadAnimation(this,R.anim.translate_and_fade_out_04);
				musicButton.startAnimation(trans6);
				firstButton.startAnimation(trans6);
				secondButton.startAnimation(trans6);
				thirdButton.startAnimation(trans6);
				fifthButton.startAnimation(trans6);
				
				Animation trans2 = AnimationUtils.loadAnimation(this,R.anim.rotate_close);
				trans2.setAnimationListener(new FourthButtonAnimListener(this));
				toggleButton.setImageResource(R.drawable.icon_menu_control);
				toggleButton.startAnimation(trans2);
				
				menuOpen = false;
				break;
			}
			
			// Mirrors the third-button path: no ShowNote call, all buttons set GONE, and the
			// rotation's listener clears busy.
			case R.id.TxtUtilsActivity_button_05:{
				
				Animation trans1 = AnimationUtils.loadAnimation(this, R.anim.translate_and_fade_in_01);
				fifthButton.setVisibility(View.GONE);
				fifthButton.startAnimation(trans1);
				
				Animation trans6 = AnimationUtils.loadAnimation(this,R.anim.translate_and_fade_out_04);
				musicButton.setVisibility(View.GONE);
				musicButton.startAnimation(trans6);
				
				firstButton.setVisibility(View.GONE);
				firstButton.startAnimation(trans6);
				
				secondButton.setVisibility(View.GONE);
				secondButton.startAnimation(trans6);
				
				thirdButton.setVisibility(View.GONE);
				thirdButton.startAnimation(trans6);
				
				fourthButton.setVisibility(View.GONE);
				fourthButton.startAnimation(trans6);
				
				Animation trans2 = AnimationUtils.loadAnimation(this,R.anim.rotate_close);
				trans2.setAnimationListener(new FifthButtonAnimListener(this));
				toggleButton.setImageResource(R.drawable.icon_menu_control);
				toggleButton.startAnimation(trans2);
				
				menuOpen = false;
				break;
			}
			default:
				break;
			}

		}
	}

	
}
