/*
 * Shows one note. onCreate embeds TxtUtilsActivity as a child window, builds the views in
 * initViews, then loads the note by its "_id" extra and binds it. bindNote fills the header, turns
 * [aN] codes in the text into emoticon images, hands the image paths to the gallery through a
 * delayed ShowNoteGalleryUpdater, and starts BgMusicService when the note has music. openEditor
 * and playVideo start other activities with request codes 1 and 2, and onActivityResult either
 * rebinds the edited note or resumes paused music.
 */
package com.fenvevo.Activity;

import android.app.ActivityGroup;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adwo.adsdk.AdListener;
import com.adwo.adsdk.AdwoAdView;
import com.adwo.adsdk.ErrorCode;
import com.fenvevo.R;
import com.fenvevo.Service.BgMusicService;
import com.fenvevo.adapter.GalleryImageAdapter;
import com.fenvevo.adapter.ThumbnailAdapter;
import com.fenvevo.data.AttachItem;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.data.NoteRecord;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.Utils;
import com.fenvevo.ui.NoteEdit;
import com.fenvevo.ui.TxtUtilsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShowNote extends ActivityGroup implements AdListener{
	private DisplayMetrics metrics;
	private NoteRecord note;
	private View loadingView;
	private LinearLayout adContainer,contentContainer;
	private LinearLayout bgLayout;
	/**
	 * Filled from the display metrics in initViews.
	 */
	int screenWidth, screenHeight;
	/**
	 * Created in initViews; bindNote posts the gallery update to it, so it must exist before the
	 * first bind.
	 */
	ShowNoteHandler handler;
	ProgressDialog progressDialog;
	String noteId;
	private String content,imageUrls,videoUrl,musicUrl,titleText,dateText,weekText,statusText;
	private static String TAG = "ShowNote";
	/**
	 * AttachItem entries keyed "[a1]" to "[aN]", built in initViews and searched by bindNote for
	 * each bracketed code.
	 */
	private List emoticons;
	/**
	 * Set by playVideo to record whether music was playing, and read when the video activity
	 * returns.
	 */
	private boolean resumeMusic = false;
	private TextView titleView;
	private TextView dateView;
	private TextView weekView;
	/**
	 * Set in onCreate, so it points at the most recently created instance.
	 */
	public static ShowNote current;
	/**
	 * Image paths of the current note, cleared and refilled on each bind.
	 */
	ArrayList imageList;
	private NoteEdit noteEditor;
	private ImageView moodIcon,weatherIcon,playIcon;
	private int weatherIndex,moodIndex,backgroundIndex;

	Gallery gallery;
	private AdapterView.OnItemSelectedListener galleryListener = new ShowNoteSpinnerListener(this);

	/* recycle cached gallery bitmaps lying more than three items outside the visible range */
	static void releaseOffscreenBitmaps(ShowNote showNote) {
		// Keeps three items of margin on each side of the visible range. For example, with
		// positions 10 to 14 visible, slots 0 to 6 and 18 to the end are recycled and set to null,
		// and slots 7 to 17 are kept.
		int first = showNote.gallery.getFirstVisiblePosition() - 3;
		int last = showNote.gallery.getLastVisiblePosition() + 3;
		for (int i = 0; i < first; i++) {
			Bitmap bitmap = ThumbnailAdapter.bitmaps[i];
			if (bitmap != null) {
				ThumbnailAdapter.bitmaps[i] = null;
				bitmap.recycle();
			}
		}
		for (int i = last + 1; i < ThumbnailAdapter.bitmaps.length; i++) {
			Bitmap bitmap = ThumbnailAdapter.bitmaps[i];
			if (bitmap != null) {
				ThumbnailAdapter.bitmaps[i] = null;
				bitmap.recycle();
			}
		}
	}

	/**
	 * Copies the record into the fields and views. The text shown is the result of
	 * Utils.readFileText(content), not content itself.
	 */
	private void bindNote(NoteRecord noteRecord) { 
		statusText = noteRecord.getStatus();
		imageUrls = noteRecord.getImageUrls();
		videoUrl = noteRecord.getVideoUrl();
		titleText = noteRecord.getTitle();
		dateText = noteRecord.getDate();
		weekText = noteRecord.getWeek();
		weatherIndex = noteRecord.getWeatherIndex();
		moodIndex = noteRecord.getMoodIndex();
		content = note.getContent();
		backgroundIndex = noteRecord.getBackgroundIndex();
		musicUrl = noteRecord.getMusicUrl();
		titleView.setText(titleText);
		dateView.setText(dateText);
		weekView.setText(weekText);
		moodIcon.setImageResource(Utils.getMoodIcon(moodIndex));
		weatherIcon.setImageResource(Utils.getWeatherIcon(weatherIndex));
		bgLayout.setBackgroundResource(Utils.getThemeBackground(backgroundIndex));
		String string = Utils.readFileText(content);
		SpannableString spanstr = new SpannableString(string);	
		// Walks the text from "[" to the next "]" and, for each span whose text equals an emoticon
		// key, lays an image over it. For example, in "hi[a2]x" the span runs from 2 to 6, its
		// text "[a2]" matches a key, and the raw resource named "a2" is drawn there.
		int searchClose = 0;
		int searchOpen = 0;
		int start = 0;
		//while循环为实现匹配文字,如果有就把文字转换成图片
		while (start < string.length()) {		
			int resId = 0;
			if ((string.indexOf("[", searchOpen) != -1)
					&& (string.indexOf("]", string.indexOf("[", searchOpen)) != -1)) {
				int spanStart = string.indexOf("[", searchOpen);
				// the "]" that closes this "[", as AddTxt finds it
				searchOpen = string.indexOf("]", spanStart);
				int spanEnd = searchOpen + 1;
				String filteStr = string.substring(spanStart, spanEnd);// 需要转换文字的分隔				
				String name = "";// 从文字中过滤出来的文字
				// When no key matches, name stays empty; the reflection lookup then throws
				// NoSuchFieldException, which is caught below, so the bracket text stays plain.
				Iterator iterator = emoticons.iterator();// 在已有的表情中进行循环匹配
				while (iterator.hasNext()) {
					AttachItem temp = (AttachItem) iterator.next();
					if (temp.getKey().equals(filteStr)) {
						name = filteStr.substring(1, filteStr.length() - 1);//如果发现和原有表情匹配相同,则取得字符串
					}
				}
				try {
					// Reads the static int field with that name from R.raw by reflection; for a
					// static field the argument passed to getInt is ignored.
					resId = R.raw.class.getDeclaredField(name).getInt(R.drawable.class);
					if (resId != 0) {
						Bitmap bitmap = BitmapFactory.decodeResource(
								getResources(), resId);
						spanstr.setSpan(new ImageSpan(bitmap), spanStart,
								spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 通过这个方法,能把字符匹配成为图片,然后和其他的字符串替换
					}
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				}			
				searchClose = spanEnd;
				// The next "[" search starts from this "]", so every span is visited once, left to
				// right.
				start = searchOpen;
			} else {
				// No complete bracket pair remains, so start advances one character per pass until
				// it reaches the text length and the loop ends.
				searchOpen++;
				searchClose++;
				start = searchClose;
			}
		}
		noteEditor.setText(spanstr);	
		if (imageUrls != null) {		
			String[] picArray = imageUrls.split("@");
			imageList.clear();
			for (int i = 0;i < picArray.length;i++) {
	        	imageList.add(picArray[i]);
	        }
            // The gallery is filled 300 ms later by ShowNoteGalleryUpdater on the handler, not
            // during the bind.
            handler.postDelayed(new ShowNoteGalleryUpdater(this), 300);
		} else {
            // A note without images gets a new GalleryImageAdapter and a hidden gallery.
            gallery.setAdapter(new GalleryImageAdapter(this));
            gallery.setVisibility(View.GONE);
        }
		if (musicUrl != null) {
			Intent i = new Intent(this,BgMusicService.class);
			i.putExtra("bg_music_url", musicUrl);
			startService(i);
		}
        // Publishes the bound record as the session's current note.
        NoteSession.setCurrent(noteRecord);		  				
	}
	public static void stopBgMusic(){
		BgMusicService.pause();
	}
	private void initViews(){		
		adContainer = (LinearLayout)this.findViewById(R.id.adcontent);
		AdwoAdView adView = new AdwoAdView(
				this,
				"YOUR_ADWO_PUBLISHER_ID",
				false,
				30);
		adView.setListener(this);
		adView.setGravity(Gravity.CENTER);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);			
		adContainer.addView(adView, params);
		
		/* state proress dialog */
		loadingView = LayoutInflater.from(this).inflate(R.layout.mtk_loading_dialog, null);
		emoticons = new ArrayList();
		// One key is made for each declared field of R.raw, numbered from 1, so the keys run from
		// "[a1]" to "[aN]", where N is that field count.
		int length = R.raw.class.getDeclaredFields().length;
		for (int i = 1; i < length + 1; i++) {
			AttachItem emotion = new AttachItem();
			emotion.setKey("[a"+i+"]");
			emotion.setResId(getResources().getIdentifier("a"+i, "raw", "com.fenvevo.Activity"));
			emoticons.add(emotion);
		}
		/* get device metrics screenWidth, screenHeight */
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;		

		/* background layout */
		bgLayout = (LinearLayout) this.findViewById(R.id.index_note_statuslayout);		
		/* init handler */
		handler = new ShowNoteHandler(this);
		/* init progress dialog */
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
	
		titleView = (TextView) this.findViewById(R.id.index_note_title);	
		titleView.setEnabled(false);
		dateView = (TextView) this.findViewById(R.id.index_note_mood);
		weekView = (TextView) this.findViewById(R.id.index_note_weather);
		
		noteEditor = (NoteEdit) this.findViewById(R.id.index_content_text);		
		moodIcon = (ImageView) this.findViewById(R.id.index_icon_mood);
		weatherIcon = (ImageView) this.findViewById(R.id.index_icon_weather);
		
		gallery = (Gallery) this.findViewById(R.id.gallery);		
		// With callbacks off during a fling, the selection listener fires only for the item the
		// gallery stops on.
		gallery.setCallbackDuringFling(false);	
		gallery.setOnItemSelectedListener(galleryListener);
		imageList = new ArrayList();
		
		playIcon = (ImageView) this.findViewById(R.id.index_video_playicon);
		playIcon.setVisibility(View.INVISIBLE);
	}
	public final void playVideo(){
		try{     	        		
            // Music that is playing is paused before the player opens, and resumeMusic remembers
            // this so that it can be resumed on return.
            if (videoUrl != null){	              
  	            if (BgMusicService.isPlaying()) {
  	            	resumeMusic = true;
  	            	BgMusicService.pause();
  	            }else{
  	            	resumeMusic = false;
  	            }
            	Intent intent = new Intent(Intent.ACTION_VIEW);          
            	intent.setDataAndType(Uri.fromFile(new File(videoUrl)),"video/mp4");
            	// Request code 2 marks the video player in onActivityResult.
            	startActivityForResult(intent,2);            	            	
            }else{
            	Toast.makeText(ShowNote.this, R.string.alert_none_video_record, Toast.LENGTH_SHORT).show();
            }
        }catch (ActivityNotFoundException e) {
        	Toast.makeText(ShowNote.this, R.string.alert_none_player_install, Toast.LENGTH_SHORT).show();
        }		
	}
	public final void startBgMusic(){
		BgMusicService.resume(this);
	}
	public final void openEditor(){
		// Request code 1 marks the editor; the note goes through NoteSession and its id through
		// the "_id" extra.
		BgMusicService.pause();
		Intent intent = new Intent(this,NewNoteAdvance.class);
		NoteSession.setCurrent(note);
		intent.putExtra("_id", noteId);
		this.startActivityForResult(intent, 1);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// In personal status, back shows the loading dialog and starts ShowNoteLoader. The event
		// still goes to super, so normal back handling also runs.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if(statusText.equals(AppConfig.statusPersonal)){
				progressDialog.show();
				progressDialog.getWindow().setLayout(
						getResources().getDimensionPixelSize(
								R.dimen.loadding_dialog_width),
						getResources().getDimensionPixelSize(R.dimen.loadding_dialog_height));
				((TextView) loadingView.findViewById(R.id.loading_msg_txtView))
						.setText(R.string.note_loading);
				progressDialog.setContentView(loadingView);
				new ShowNoteLoader(this).start();
			}
		}
		return super.dispatchKeyEvent(event);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		System.out.println(resultCode+" -1 0");
		// The editor was given the note through NoteSession in openEditor, and the result is read
		// back from there and becomes the note that the next edit opens.
		if ((resultCode == RESULT_OK) && (requestCode == 1)) {			
			note = NoteSession.getCurrent();
			bindNote(note);			
		}
        // Music resumes only when the video activity was cancelled and the music had been playing
        // before playVideo paused it.
        if(resultCode == RESULT_CANCELED && requestCode == 2 && resumeMusic){
        	BgMusicService.resume(this);
        }
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index);
		
		current = this;	
		contentContainer = (LinearLayout)this.findViewById(R.id.index_stdcontent);
		/* start sub acitivity */
		Intent intent = new Intent(this, TxtUtilsActivity.class);
		// The child is started under the id "subActivity" and its window's decor view fills
		// contentContainer.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Window window = getLocalActivityManager().startActivity("subActivity", intent);
		contentContainer.addView(window.getDecorView(),ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		
		// Must come before bindNote, which uses the views, emoticons, handler and imageList set up
		// there.
		initViews();
		Bundle bundle = getIntent().getExtras();
		// The id arrives as a string in the "_id" extra, which is how the list screens pass it.
		noteId = bundle.getString("_id");
		NoteDatabase db = new NoteDatabase(this);
         db.open();
         note = db.getNote(noteId);
         bindNote(note);
        db.close(); 
	}
    @Override
	protected void onDestroy() {
    	// Background music stops with this screen.
    	stopService(new Intent(this,BgMusicService.class));
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}	
	/**
	 * Left empty: the result of loading an ad changes nothing on this screen.
	 */
	@Override
	public void onFailedToReceiveAd(AdwoAdView adView, ErrorCode errorCode) {
		
	}
	@Override
	public void onReceiveAd(AdwoAdView adView) {
		
	}
}
