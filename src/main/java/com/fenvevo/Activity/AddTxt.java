/*
 * Runs the text-note editor, where the user types note text and a remark, picks a date, mood,
 * weather and background theme, and inserts image tokens from a paged picker. Date, mood, weather
 * and theme choices are written straight into the NoteSession singleton. saveNoteText writes the
 * text to a file under AppConfig.sdRootPath plus "/MediaNote" and records that path in
 * NoteSession. onCreate must run first: it builds attachItems, which both the picker pages and
 * applyEmojiSpans read, and in edit mode it reloads date, icons, text, remark and theme from
 * NoteSession. Helper objects named AddTxt… receive this activity as their argument, and a media
 * mount/eject receiver lives from onCreate to onDestroy.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.adapter.PagedItemAdapter;
import com.fenvevo.data.AttachItem;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.Utils;
import com.fenvevo.ui.ImageAdapter;
import com.fenvevo.ui.Attach_ScrollLayout;
import com.fenvevo.ui.NoteEdit;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Handles its own view clicks in onClick and theme-gallery item clicks in onItemClick; clicks in
 * the picker grids go to AddTxtItemClickListener instead.
 */
public class AddTxt extends Activity implements View.OnClickListener, OnItemClickListener {
	
    /**
     * themeButton opens the theme gallery and attachButton the token picker; animateButtons and
     * showButtons always animate the two together.
     */
    ImageView themeButton;
    ImageView attachButton;
    /**
     * Looked up again from each newly inflated picker layout in onClick; within this class they
     * are only assigned.
     */
    ImageView emojiIcon1;
    ImageView emojiIcon2;
    ImageView emojiIcon3;
    ImageView emojiIcon4;
    private ImageView moodIcon;
    private ImageView weatherIcon;
    private Animation clickAnimation;
    /**
     * Cached from calendar by updateDate: month counts from 0 like Calendar.MONTH, dayOfWeek is 0
     * for Sunday, and year, month and dayOfMonth seed the DatePickerDialog.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private int dayOfWeek;
    private TextView dateText;
    private TextView weekText;
    private AlertDialog moodDialog;
    private AlertDialog weatherDialog;
    private LinearLayout contentLayout;
    private PopupWindow attachPopup;
    private PopupWindow galleryPopup;
    /**
     * Holds the note's date; onCreate moves it to the stored date when editing, and updateDate
     * copies it into the fields, views and NoteSession.
     */
    Calendar calendar;
    private OnDateSetListener dateSetListener;
    /**
     * Shared by the gallery and picker popups, so both run the same code when closed.
     */
    private OnDismissListener dismissListener = new AddTxtDismissListener(this);
    Attach_ScrollLayout attachLayout;
	NoteEdit noteEdit;
	EditText remarkEdit;
	/**
	 * Set by buildAttachPages from the orientation: 5 in landscape, 30 in portrait.
	 */
	int itemsPerPage;
	int currentPage;
	/**
	 * Name of the text file inside the note folder: a millisecond timestamp for a new note, or the
	 * last segment of the stored file path when editing.
	 */
	String fileName;
	int emoticonIndex;
	private TextWatcher remarkWatcher = new AddTxtTextWatcher(this);
	private TextWatcher noteWatcher = new AddTxtSdCardWatcher(this);
	private TimeChangeReceiver mountReceiver;
	/**
	 * Raw list of AttachItem built once in onCreate, one per R.raw field; index i holds the key
	 * "[a(i+1)]".
	 */
	private List attachItems;
	
	/**
	 * position indexes the full attachItems list, not a position within one picker page; the
	 * item's resource id and key go to NoteEdit.insertEmoticon.
	 */
	protected final void insertEmoticon(int position){
        noteEdit.insertEmoticon(((AttachItem) attachItems.get(position)).getResId(),((AttachItem) attachItems.get(position)).getKey());
    }
    
    /**
     * Rebuilds the paged picker inside attachLayout, one GridView per page, each showing its slice
     * of attachItems through PagedItemAdapter. attachLayout must be assigned from the inflated
     * picker layout first; when it is null, only a stack trace is printed and no pages are built.
     */
    private void buildAttachPages(){
        if (attachLayout !=null) {
            attachLayout.removeAllViews();
            boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // The old pages were just removed, so paging restarts at the first screen.
            attachLayout.resetToFirstScreen();
            int span;
            // Landscape shows one row of 5 per page; portrait shows 30 per page in 10 columns,
            // which makes three rows.
            if (landscape){
            	itemsPerPage=5;
                span=5;
            } 
            else {
            	itemsPerPage=30;
            	span=10;
            }
            
            // The 1.0f forces float division so a partial last page still counts. For example, 45
            // items give ceil(1.5)=2 pages in portrait and 9 in landscape, and an empty list gives
            // no pages.
            int screenCount=(int)Math.ceil(1.0f*attachItems.size()/itemsPerPage);
            for (int i=0;i<screenCount;i++){ 
                GridView gridView=new GridView(this);
                gridView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
                // Each page's adapter receives the page index i and the page size to pick its
                // slice of the shared list.
                gridView.setAdapter(new PagedItemAdapter(this,attachItems,i,itemsPerPage));
                gridView.setNumColumns(span);
                gridView.setSelector(R.drawable.emo_selection_bg);
                gridView.setVerticalSpacing(15);
                gridView.setHorizontalSpacing(15);
                gridView.setGravity(Gravity.CENTER);
                gridView.setPadding(5, 5, 5, 0);
                gridView.setOnItemClickListener(new AddTxtItemClickListener(this));
                attachLayout.addView(gridView);
            }
            attachLayout.setOnScreenChangeListener(new AddTxtTabListener(this));
        }
        else {
            try {
                // The exception is thrown and caught on the spot, so the caller carries on with
                // only the trace logged.
                throw new NullPointerException("Make sure that mScrollLayout is not null!");
            } 
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    // Shows every "[aN]" token of the text as the matching raw image.
    private void applyEmojiSpans(String content,NoteEdit note){
        SpannableString spannableString = new SpannableString(content);
        int count=0;
        int start=0;
        // count marks the end of the last matched token and start where the next search begins.
        // When no complete "[...]" pair remains, the else branch steps both forward by one, so the
        // loop ends once count reaches the text length.
        for (;count<content.length();){
            if (content.indexOf("[", start)!=-1 && content.indexOf("]", content.indexOf("[", start))!=-1){
                int from=content.indexOf("[", start);
                int to = count=content.indexOf("]", from);
                // The key keeps its brackets. For "hi [a3]", from=3, to=6 and key is "[a3]".
                String key=content.substring(from, to + 1);
                String rawName="";
                // Only text equal to a key in attachItems yields a raw name ("a3" for "[a3]"); any
                // other bracketed text leaves rawName empty.
                for (AttachItem item:(List<AttachItem>) attachItems){
					String itemKey=item.getKey();
                    if (itemKey.equals(key)){
                        rawName=key.substring(1,key.length()-1);
                    }
                }
                try {
                    // Reads the static R.raw field by that name, so the argument given to getInt
                    // is ignored. An empty or unknown name raises NoSuchFieldException, which is
                    // caught, and that token then stays plain text.
                    int resId = R.raw.class.getDeclaredField(rawName).getInt(R.drawable.class);
                    if (resId!=0){
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                        // The span covers from through to inclusive, so the key stays in the text
                        // while its image is drawn over it.
                        spannableString.setSpan(new ImageSpan(bitmap),from,to+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
                // The next search starts just past the closing bracket.
                start=count+1;
            }
            else {
                count++;
                start++;
            }
        }
        note.setText(spannableString);
    }

    /**
     * Static so the helper objects can call it with the activity. It plays revolve on both
     * buttons, keeps the end state through setFillAfter, and makes both visible again.
     */
    static void showButtons(AddTxt txt){
        Animation animationAttach = AnimationUtils.loadAnimation(txt, R.anim.revolve);
        animationAttach.setFillAfter(true);
        txt.attachButton.startAnimation(animationAttach);

        Animation animationTheme = AnimationUtils.loadAnimation(txt, R.anim.revolve);
        animationTheme.setFillAfter(true);
        txt.themeButton.startAnimation(animationTheme);
        txt.themeButton.setVisibility(View.VISIBLE);
        txt.attachButton.setVisibility(View.VISIBLE);
    }
		
    /**
     * Runs when either popup opens. Each button gets its own scale_rotate animation and its own
     * AddTxtAnimationListener, and setFillAfter keeps the final frame applied.
     */
    private void animateButtons(){
    	Animation animationTheme = AnimationUtils.loadAnimation(this, R.anim.scale_rotate);
        animationTheme.setAnimationListener(new AddTxtAnimationListener(this));
        animationTheme.setFillAfter(true);
        themeButton.startAnimation(animationTheme);
        
        Animation animationAttach = AnimationUtils.loadAnimation(this, R.anim.scale_rotate);
        animationAttach.setAnimationListener(new AddTxtAnimationListener(this));
        animationAttach.setFillAfter(true);
        attachButton.startAnimation(animationAttach);
    }
    
    /**
     * Needs calendar, dateText and weekText set first. The date is year-month-day joined by "-"
     * through Utils.padTwoDigits, with month+1 because Calendar.MONTH counts from 0. The weekday
     * name comes from week_long at DAY_OF_WEEK-1, so Sunday (1) is index 0. onCreate later splits
     * this same stored string on "-" to restore the date.
     */
    final void updateDate() {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        dateText.setText(Utils.padTwoDigits(year) + "-" + Utils.padTwoDigits(month + 1) + "-"
                + Utils.padTwoDigits(dayOfMonth));
        String[] weeks = getResources().getStringArray(R.array.week_long);
        weekText.setText(weeks[dayOfWeek]);
        NoteSession.getInstance().setDate(Utils.padTwoDigits(year) + "-" + Utils.padTwoDigits(month + 1) + "-"
                + Utils.padTwoDigits(dayOfMonth));
        NoteSession.getInstance().setWeek(weeks[dayOfWeek]);
    }

    // Writes the note text into the note folder on the SD card and stores its path.
    static void saveNoteText(AddTxt txt) {
        try {
            // The name and folder are worked out only while AppConfig.noteDir is unset; once it is
            // set, later saves reuse txt.fileName as onCreate left it.
            if (AppConfig.noteDir == null) {
                txt.fileName = NoteSession.getInstance().getFilePath();
                if (txt.fileName != null) {
                    txt.fileName = txt.fileName.substring(txt.fileName.lastIndexOf("/") + 1);
                } else {
                    // With no stored path, a millisecond timestamp becomes the file name.
                    txt.fileName = System.currentTimeMillis() + "";
                }
                String storagePath = NoteSession.getInstance().getStoragePath();
                // The folder is the last path segment of the session storage path; a storage path
                // ending in "/n1" gives noteDir "n1".
                AppConfig.noteDir = storagePath.substring(storagePath.lastIndexOf("/") + 1);
            }
            String name = txt.fileName;
            String content = txt.noteEdit.getText().toString();
            File file = new File(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir, name);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // getBytes uses the platform default charset, and the finally block closes the
                // stream even when the write throws.
                stream.write(content.getBytes());
            } finally {
                stream.close();
            }
            // The full path is recorded so an edit can find the file again. Any exception above
            // skips this step and is only printed.
            NoteSession.getInstance().setFilePath(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir + "/" + txt.fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * The mood and weather dialog icons also use this listener, so one switch covers the toolbar
	 * buttons, the date text and every dialog choice. weekTxt is registered in onCreate but has no
	 * case, so its clicks reach default and do nothing.
	 */
	@Override
	public void onClick(View view){
		switch (view.getId()){
		case R.id.imagesBtn:
			animateButtons();
            View layout=LayoutInflater.from(this).inflate(R.layout.gallery, null, true);
            Gallery gallery=(Gallery) layout.findViewById(R.id.galleryList);
            gallery.setAdapter(new ImageAdapter(this));
            // The gallery opens at position 2, the theme index onCreate gives a new note.
            gallery.setSelection(2);
            gallery.setOnItemClickListener(this);            
            // The focusable popup takes input while shown; item clicks come back to onItemClick.
            galleryPopup = new PopupWindow(layout,LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,true);
            galleryPopup.setAnimationStyle(R.style.PopupAnimation);
            galleryPopup.setOutsideTouchable(true);
            // A background drawable is set together with setOutsideTouchable so a touch outside
            // closes the popup.
            galleryPopup.setBackgroundDrawable(new BitmapDrawable());
            galleryPopup.setOnDismissListener(dismissListener);
            // Anchored at the bottom of the content area, raised by AppConfig.popupYOffset.
            galleryPopup.showAtLocation((View) findViewById(R.id.contentArea), Gravity.BOTTOM, 0, AppConfig.popupYOffset);
			break;
		case R.id.attachmentsBtn:
			animateButtons();
            View layout2=LayoutInflater.from(this).inflate(R.layout.attach, null, true);
            // attachLayout is reassigned from the new layout before buildAttachPages, which
            // depends on it.
            attachLayout = (Attach_ScrollLayout) layout2.findViewById(R.id.ScrollPagingLayout);
            emojiIcon1=(ImageView) layout2.findViewById(R.id.emojiIcon1);
            emojiIcon2=(ImageView) layout2.findViewById(R.id.emojiIcon2);
            emojiIcon3=(ImageView) layout2.findViewById(R.id.emojiIcon3);
            emojiIcon4=(ImageView) layout2.findViewById(R.id.emojiIcon4);
            buildAttachPages();
            float height = getResources().getDimension(R.dimen.attach_height);
            // The picker's height comes from the attach_height dimension, truncated to whole
            // pixels.
            attachPopup=new PopupWindow(layout2,LayoutParams.FILL_PARENT,(int)height,true);
            attachPopup.setOutsideTouchable(true);
            attachPopup.setBackgroundDrawable(new BitmapDrawable());
            attachPopup.setAnimationStyle(R.style.PopupAnimation);
            attachPopup.setOnDismissListener(dismissListener);
            attachPopup.showAtLocation((View) findViewById(R.id.contentArea), Gravity.BOTTOM, 0, AppConfig.popupYOffset);
			break;
		case R.id.mood:
			moodIcon.startAnimation(clickAnimation);
            View moodContent = LayoutInflater.from(this).inflate(R.layout.mood_layout, null);
            ((ImageView) moodContent.findViewById(R.id.mood1)).setOnClickListener(this);
            ((ImageView) moodContent.findViewById(R.id.mood2)).setOnClickListener(this);
            ((ImageView) moodContent.findViewById(R.id.mood3)).setOnClickListener(this);
            ((ImageView) moodContent.findViewById(R.id.mood4)).setOnClickListener(this);
            ((ImageView) moodContent.findViewById(R.id.mood5)).setOnClickListener(this);
            ((ImageView) moodContent.findViewById(R.id.mood6)).setOnClickListener(this);
            // The dialog is shown before its window content is replaced, so the custom mood layout
            // takes the place of the view that show() installs.
            moodDialog = new AlertDialog.Builder(this).create();
            moodDialog.show();
            moodDialog.getWindow().setContentView(moodContent);
			break;
		case R.id.mood1:
            // Mood n shows face0(n+1): mood 1 is face02. The stored number is what onCreate passes
            // to Utils.getMoodIcon when editing.
            moodIcon.setImageResource(R.drawable.face02);
            NoteSession.getInstance().setMood(1);
            moodDialog.dismiss();
            break;
        case R.id.mood2:
            moodIcon.setImageResource(R.drawable.face03);
            NoteSession.getInstance().setMood(2);
            moodDialog.dismiss();
            break;
        case R.id.mood3:
            moodIcon.setImageResource(R.drawable.face04);
            NoteSession.getInstance().setMood(3);
            moodDialog.dismiss();
            break;
        case R.id.mood4:
            moodIcon.setImageResource(R.drawable.face05);
            NoteSession.getInstance().setMood(4);
            moodDialog.dismiss();
            break;
        case R.id.mood5:
            moodIcon.setImageResource(R.drawable.face06);
            NoteSession.getInstance().setMood(5);
            moodDialog.dismiss();
            break;
        case R.id.mood6:
            moodIcon.setImageResource(R.drawable.face07);
            NoteSession.getInstance().setMood(6);
            moodDialog.dismiss();
            break;
        // Weather n shows weather0n. The stored number is what onCreate passes to
        // Utils.getWeatherIcon when editing.
        case R.id.weather1:
            weatherIcon.setImageResource(R.drawable.weather01);
            NoteSession.getInstance().setWeather(1);
            weatherDialog.dismiss();
            break;
        case R.id.weather2:
            weatherIcon.setImageResource(R.drawable.weather02);
            NoteSession.getInstance().setWeather(2);
            weatherDialog.dismiss();
            break;
        case R.id.weather3:
            weatherIcon.setImageResource(R.drawable.weather03);
            NoteSession.getInstance().setWeather(3);
            weatherDialog.dismiss();
            break;
        case R.id.weather4:
            weatherIcon.setImageResource(R.drawable.weather04);
            NoteSession.getInstance().setWeather(4);
            weatherDialog.dismiss();
            break;
        case R.id.weather5:
            weatherIcon.setImageResource(R.drawable.weather05);
            NoteSession.getInstance().setWeather(5);
            weatherDialog.dismiss();
            break;
        case R.id.weather6:
            weatherIcon.setImageResource(R.drawable.weather06);
            NoteSession.getInstance().setWeather(6);
            weatherDialog.dismiss();
            break;
        case R.id.dateTxt:
            dateText.startAnimation(clickAnimation);
            // The dialog starts on the cached date; month is already 0-based, as DatePickerDialog
            // expects.
            DatePickerDialog dp = new DatePickerDialog(this, dateSetListener, year, month, dayOfMonth);
            dp.show();
            break;
		case R.id.weather:
            weatherIcon.startAnimation(clickAnimation);
            View weatherContent = LayoutInflater.from(this).inflate(R.layout.weather_layout, null);
            ((ImageView) weatherContent.findViewById(R.id.weather1)).setOnClickListener(this);
            ((ImageView) weatherContent.findViewById(R.id.weather2)).setOnClickListener(this);
            ((ImageView) weatherContent.findViewById(R.id.weather3)).setOnClickListener(this);
            ((ImageView) weatherContent.findViewById(R.id.weather4)).setOnClickListener(this);
            ((ImageView) weatherContent.findViewById(R.id.weather5)).setOnClickListener(this);
            ((ImageView) weatherContent.findViewById(R.id.weather6)).setOnClickListener(this);
            // Same order as the mood dialog: show first, then set the weather layout as the window
            // content.
            weatherDialog = new AlertDialog.Builder(this).create();
            weatherDialog.show();
            weatherDialog.getWindow().setContentView(weatherContent);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Order matters here: attachItems is built before applyEmojiSpans reads it, and calendar and
	 * the date views exist before updateDate runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.new_note);
        attachItems=new ArrayList();
        // There is one AttachItem per declared R.raw field. With N fields the keys run from "[a1]"
        // to "[aN]", each resolved by the raw name "a1" to "aN".
        Field[] fields=R.raw.class.getDeclaredFields();
        int len=fields.length;
        for (int i=1;i<len+1;i++){
            AttachItem item=new AttachItem();
            item.setKey("[a" + i+"]");
            item.setResId(this.getResources().getIdentifier("a" + i, "raw","com.fenvevo.Activity"));
            attachItems.add(item);
        }
        // A new note starts with mood 1, weather 1 and theme 2 in NoteSession; an edited note
        // keeps its stored values.
        if (!AppConfig.isEditing){
            NoteSession.getInstance().setMood(1);
            NoteSession.getInstance().setWeather(1);
            NoteSession.getInstance().setThemeIndex(2);
        }
        // Default file name for a new note; the edit branch below may replace it.
        fileName = System.currentTimeMillis() + "";
        contentLayout = (LinearLayout) findViewById(R.id.root);
        noteEdit = (NoteEdit) findViewById(R.id.contentEdt);
        noteEdit.addTextChangedListener(noteWatcher);
        remarkEdit = (EditText) findViewById(R.id.remarkEdt);
        remarkEdit.addTextChangedListener(remarkWatcher);
        dateText = (TextView) findViewById(R.id.dateTxt);
        dateText.setOnClickListener(this);
        weekText = (TextView) findViewById(R.id.weekTxt);
        weekText.setOnClickListener(this);
        calendar = Calendar.getInstance();
        moodIcon = (ImageView) findViewById(R.id.mood);
        weatherIcon = (ImageView) findViewById(R.id.weather);
        themeButton = (ImageView) findViewById(R.id.imagesBtn);
        attachButton = (ImageView) findViewById(R.id.attachmentsBtn);
        moodIcon.setOnClickListener(this);
        weatherIcon.setOnClickListener(this);
        themeButton.setOnClickListener(this);
        attachButton.setOnClickListener(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_action);
        dateSetListener = new AddTxtDateListener(this);
        // A new note starts on today, an edited note on its stored date; both go into NoteSession.
        if (AppConfig.isEditing) {
            // The stored date has the year-month-day form that updateDate writes; the month is
            // lowered by one for Calendar.
            String[] stored = NoteSession.getInstance().getDate().split("-");
            calendar.set(Integer.parseInt(stored[0]), Integer.parseInt(stored[1]) - 1, Integer.parseInt(stored[2]));
        }
        updateDate();	
        if (AppConfig.isEditing){
            weatherIcon.setImageResource(Utils.getWeatherIcon(NoteSession.getInstance().getWeather()));
            moodIcon.setImageResource(Utils.getMoodIcon(NoteSession.getInstance().getMood()));
            String filename = NoteSession.getInstance().getFilePath();
            // A note without text has no file path and keeps the new file name.
            if (filename != null) fileName = filename.substring(filename.lastIndexOf("/") + 1);
            applyEmojiSpans(Utils.readFileText(NoteSession.getInstance().getFilePath()),noteEdit);
            String remark = NoteSession.getInstance().getRemark();
            // A remark equal to the remark_tip string counts as no remark, so the tip is not shown
            // as typed text.
            if (remark.equals(getString(R.string.remark_tip))) remark = null;
            remarkEdit.setText(remark);
            // This layout's own background is cleared, and the stored theme is then applied
            // through the static NewNoteAdvance.current.
            contentLayout.setBackgroundDrawable(null);
            int index = NoteSession.getInstance().getThemeIndex();
            NewNoteAdvance.current.setBackgroundTheme(index);            
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        // Media broadcasts carry file: URIs, so the filter needs the "file" scheme to match them.
        filter.addDataScheme("file");
        mountReceiver = new TimeChangeReceiver(this);
        registerReceiver(mountReceiver, filter);
	}	

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(mountReceiver);
		super.onDestroy();
	}
	
	@Override
	public void onItemClick(AdapterView adapter, View view, int position, long id) {
		NoteSession.getInstance().setThemeIndex(position);
        galleryPopup.dismiss();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.revolve);
        animation.setFillAfter(true);
        themeButton.startAnimation(animation);
        contentLayout.setBackgroundDrawable(null);
        NewNoteAdvance.current.setBackgroundTheme(position);		
	}
}
