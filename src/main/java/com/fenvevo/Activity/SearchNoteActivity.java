/*
 * Collects note search criteria and hands them to PublicNoteList. onCreate sets both dates to
 * today and fills the mood, weather and week spinners. Each date button opens a dialog whose
 * picker reports back through onDateChanged, and the search button checks that the start date is
 * not after the end date before it packs every criterion into Intent extras.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.adwo.adsdk.AdListener;
import com.adwo.adsdk.AdwoAdView;
import com.adwo.adsdk.ErrorCode;
import com.fenvevo.R;
import com.fenvevo.MyDatePicker.DatePickerCallback;
import com.fenvevo.MyDatePicker.MTKDatePicker;
import com.fenvevo.adapter.IconAdapter;
import com.fenvevo.util.Utils;

import java.util.Calendar;

public class SearchNoteActivity extends Activity implements View.OnClickListener
		,AdListener,DatePickerCallback{
	private String[] weekNames;
	/**
	 * Read only in onCreate, to seed both dates with today.
	 */
	private Calendar calendar;
	/* state start date and end date */
	int startYear, startMonth, startDay;
	int endYear, endMonth, endDay;
	
	/* mood weather, week */
	private Spinner moodSpinner, weatherSpinner;

	/* bottomButton */
	private Button searchButton, cancelButton;

	/* time button */
	Button startDateButton, endDateButton;
	
	private EditText titleEdit;
	
	private Spinner weekSpinner;
	
	private LinearLayout adContainer;
	@Override
	public final void onDateChanged(MTKDatePicker mtkDatePicker, int year, int monthOfYear, int dayOfMonth) {		
		// The picker reports every date change here, not only the final one, so the fields track
		// the picker as it moves.
		switch (mtkDatePicker.getId()) {
		case R.id.datePicker:
			// The tag set when the dialog was opened decides the target: 0 writes the start fields
			// and any other value writes the end fields.
			if((Integer)mtkDatePicker.getTag() == 0 ){
				startYear = year; startMonth = monthOfYear +1; startDay = dayOfMonth;
			}else{
				endYear = year; endMonth = monthOfYear +1; endDay = dayOfMonth;
			}
			break;
		// A picker whose id equals the search button's id closes the activity instead of storing a
		// date.
		case R.id.search_note_search:
			finish();
			break;
		}		
	}

	@Override
	public void onClick(final View view) {
		switch (view.getId()) {
		case R.id.search_note_starttime:
			final View view1 = LayoutInflater.from(this).inflate(
					R.layout.mtk_dialog_datepicker, null);		
			MTKDatePicker picker1 = (MTKDatePicker) view1.findViewById(R.id.datePicker);
			// The picker starts at the stored start date, with the month shifted back to the
			// picker's 0-based range.
			picker1.init(startYear, startMonth - 1, startDay, this);
			// onDateChanged reads this tag back to route the chosen date into the start fields; the
			// end picker uses 1.
			picker1.setTag(0);
			
			new AlertDialog.Builder(SearchNoteActivity.this)
					.setView(view1)
					.setNegativeButton(R.string.dialog_cancel_btn_txt, new SearchNoteStartDateListener(this))
					.show();	
			break;
		case R.id.search_note_endtime:
			final View view2 = LayoutInflater.from(this).inflate(
					R.layout.mtk_dialog_datepicker, null);		
			MTKDatePicker picker2 = (MTKDatePicker) view2.findViewById(R.id.datePicker);
			// Same as the start dialog, but seeded from the end fields and tagged 1 so that
			// onDateChanged writes the end date.
			picker2.init(endYear, endMonth-1, endDay, this);
			picker2.setTag(1);
			new AlertDialog.Builder(SearchNoteActivity.this)
					.setView(view2)
					.setNegativeButton(R.string.dialog_cancel_btn_txt, new SearchNoteEndDateListener(this))
					.show();
			break;
		case R.id.search_note_search:
			// A field-by-field comparison rejects a start date that is later than the end date.
			// For example, start month 3 day 5 against end month 3 day 4 in the same year fails on
			// the day test. Start month 12 day 31 against end month 1 day 1 of the next year
			// passes, because every test also needs startYear >= endYear.
			boolean checkStartAndEnd = true;
			if (startYear > endYear) {
				checkStartAndEnd = false;
			} else if (startMonth>endMonth && startYear >= endYear) {
				checkStartAndEnd = false;
			} else if (startDay >endDay && startMonth >= endMonth && startYear >= endYear) {
				checkStartAndEnd = false;
			}
			if (checkStartAndEnd) {
				/* state search condition */
				String mood = moodSpinner.getSelectedItem().toString();
				String week = weekSpinner.getSelectedItem().toString();
				String weather = weatherSpinner.getSelectedItem().toString();
				String title = titleEdit.getText().toString().trim();
				// Both bounds are built as year-month-day, with month and day passed through
				// Utils.padTwoDigits.
				String searchBegin = new StringBuilder().append(startYear).append("-").append(Utils.padTwoDigits(startMonth)).append("-").append(Utils.padTwoDigits(startDay)).toString();
				String searchEnd = new StringBuilder().append(endYear)
						.append("-").append(Utils.padTwoDigits(endMonth)).append("-")
						.append(Utils.padTwoDigits(endDay)).toString();				
				// The action and extra keys are used exactly as written here; PublicNoteList must
				// read the same strings.
				Intent intent = new Intent(SearchNoteActivity.this,PublicNoteList.class);
				intent.setAction("from_src_dialog");
				intent.putExtra("src_begin_tiem", searchBegin);
				intent.putExtra("src_end_time", searchEnd);		
				intent.putExtra("src_weather", weather);
				intent.putExtra("src_mood", mood);
				intent.putExtra("src_week", week);
				intent.putExtra("src_title", title);
				startActivity(intent);
				// The search screen closes once the result list has been started, so back does not
				// return to it.
				finish();
			} else {
				// The dates are left as they are, so the user can correct them and search again.
				Toast.makeText(SearchNoteActivity.this, R.string.alert_start_time_later,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.search_note_cancel:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/* hidden system title */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.searchnote);	
		
		adContainer = (LinearLayout)this.findViewById(R.id.adcontent);
		AdwoAdView adView = new AdwoAdView(
				this,
				"YOUR_ADWO_PUBLISHER_ID",
				false,
				30);
		adView.setListener(this);
		adView.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);			
		adContainer.addView(adView, params);
		
		/* state start and end date button */
		startDateButton = (Button) this.findViewById(R.id.search_note_starttime);
		startDateButton.setOnClickListener(this);
		endDateButton = (Button) this.findViewById(R.id.search_note_endtime);
		endDateButton.setOnClickListener(this);
		
		// Calendar months are 0-based, so today's month gets one added when it is stored below.
		calendar = Calendar.getInstance();
		
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		
		startYear = year; startMonth = month + 1; startDay = day;
		endYear = year; endMonth = month + 1; endDay = day;		
		
		// update date button text
		endDateButton.setText(new StringBuilder().append(startYear)
				.append("-").append(startMonth).append("-")
				.append(startDay));
		
		startDateButton.setText(new StringBuilder().append(startYear)
				.append("-").append(startMonth).append("-")
				.append(startDay));
		/* press bottom button */
		searchButton = (Button) this.findViewById(R.id.search_note_search);
		searchButton.setOnClickListener(this);
		cancelButton = (Button) this.findViewById(R.id.search_note_cancel);
		cancelButton.setOnClickListener(this);		
		
		/* private data init */
		weekNames = getResources().getStringArray(R.array.week_names);
		titleEdit = (EditText) this.findViewById(R.id.search_note_title);
		moodSpinner = (Spinner) this.findViewById(R.id.search_note_mood);
		weekSpinner = (Spinner) this.findViewById(R.id.search_note_week);
		weatherSpinner = (Spinner) this.findViewById(R.id.search_note_weather);	
		
		// The mood and weather spinners use IconAdapter with a type string, and the week spinner
		// lists the week_names array.
		moodSpinner.setAdapter(new IconAdapter(this,"mood"));
		weatherSpinner.setAdapter(new IconAdapter(this,"weather"));
		weekSpinner.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, weekNames));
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
