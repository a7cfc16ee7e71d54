/*
 * Robolectric tests for the note search screen: its two date buttons and its search form. The date
 * buttons open a dialog with a wheel date picker, and turning the wheels writes the date straight
 * into the activity's start or end fields. note() saves notes through the composer with a chosen
 * date, week, mood and weather. search() writes the range and filters straight into the activity,
 * presses search and follows the started intent into the result list, which it reads back as
 * titles. The mount() step runs before each test so that the notes have storage to land in.
 */
package com.fenvevo.Activity;

import static com.fenvevo.Activity.TestNotes.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvevo.MyDatePicker.MTKDatePicker;
import com.fenvevo.MyDatePicker.MTKNumberPicker;
import com.fenvevo.R;
import com.fenvevo.data.NoteSession;
import com.fenvevo.ui.NoteEdit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Before
	public void mount() {
		TestNotes.mountSdCard();
	}

	/**
	 * Builds an event with down time 0, the given event time, x fixed at 40 and no meta state, and
	 * dispatches it to the view itself, bypassing any parent.
	 */
	private static void touch(View view, int action, float y, long time) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 40, y, 0));
	}

	/* drags the wheel up by one row and lets it settle */
	private static void turnUp(MTKNumberPicker wheel) {
		// A 48-pixel drag from y 100 to 52 in steps 10 ms apart; the 600 ms of looper time
		// afterwards lets the wheel's scroll finish before callers read the date.
		touch(wheel, MotionEvent.ACTION_DOWN, 100, 0);
		touch(wheel, MotionEvent.ACTION_MOVE, 85, 10);
		touch(wheel, MotionEvent.ACTION_MOVE, 70, 20);
		touch(wheel, MotionEvent.ACTION_MOVE, 52, 30);
		touch(wheel, MotionEvent.ACTION_UP, 52, 40);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	/* taps the row below the middle one */
	private static void tapBelow(MTKNumberPicker wheel) {
		// Down and up at the same y with no MOVE, so the wheel sees a tap rather than a drag.
		touch(wheel, MotionEvent.ACTION_DOWN, 120, 0);
		touch(wheel, MotionEvent.ACTION_UP, 120, 50);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	@Test
	public void dateButtonsOpenTheWheelPickerWhoseWheelsChangeTheDate() {
		// Today is taken at the start so the expected end date matches the default the activity
		// shows.
		SearchNoteActivity search = Robolectric.buildActivity(SearchNoteActivity.class).setup().get();
		Calendar today = Calendar.getInstance();
		search.findViewById(R.id.search_note_starttime).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		MTKDatePicker picker = dialog.findViewById(R.id.datePicker);
		MTKNumberPicker day = picker.findViewById(R.id.picker_day);
		MTKNumberPicker month = picker.findViewById(R.id.picker_month);
		MTKNumberPicker year = picker.findViewById(R.id.picker_year);
		LinearLayout wheels = picker.findViewById(R.id.layout_dp);
		// The wheel order is month, day, year.
		assertSame(month, wheels.getChildAt(0));
		assertSame(day, wheels.getChildAt(1));
		assertSame(year, wheels.getChildAt(2));

		// Month wheel 0 reads back as startMonth 1, so the wheel counts from 0 and the field from
		// 1.
		year.setCurrent(2023);
		month.setCurrent(0);
		day.setCurrent(30);
		turnUp(day);
		assertEquals(31, search.startDay);
		assertEquals(1, search.startMonth);
		// Moving January 31 to February in 2023 clamps the day to 28; the later change to 2024
		// keeps 28.
		tapBelow(month);
		assertEquals(2, search.startMonth);
		assertEquals(28, search.startDay);
		turnUp(year);
		assertEquals(2024, search.startYear);

		// The dialog is closed with its negative button, yet the button text still shows
		// 2024-2-28, so the date is applied as the wheels turn and not on confirm.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("2024-2-28", ((Button) search.findViewById(R.id.search_note_starttime)).getText().toString());
		// The end date defaults to today, written as year-month-day with a 1-based month and no
		// zero padding.
		assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
				((Button) search.findViewById(R.id.search_note_endtime)).getText().toString());

		search.findViewById(R.id.search_note_endtime).performClick();
		MTKDatePicker endPicker = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.datePicker);
		MTKNumberPicker endDay = endPicker.findViewById(R.id.picker_day);
		tapBelow(endDay);
		// Tapping below the day moves to tomorrow's day, which becomes 1 at the end of a month.
		today.add(Calendar.DAY_OF_MONTH, 1);
		assertEquals(today.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : today.get(Calendar.DAY_OF_MONTH), search.endDay);
		// The end dialog leaves the start fields as they were.
		assertEquals(2, search.startMonth);
	}

	@Test
	public void aRestoredDateGetsTheDaysOfItsMonth() {
		SearchNoteActivity search = Robolectric.buildActivity(SearchNoteActivity.class).setup().get();
		search.findViewById(R.id.search_note_starttime).performClick();
		MTKDatePicker leapDay = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.datePicker);
		// The first picker gets a null listener, so it writes nothing into the activity.
		leapDay.init(2024, Calendar.FEBRUARY, 29, null);
		SparseArray<Parcelable> state = new SparseArray<Parcelable>();
		leapDay.saveHierarchyState(state);
		search.findViewById(R.id.search_note_endtime).performClick();
		MTKDatePicker end = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.datePicker);
		// Passing the activity here lets this picker's changes reach endMonth and endDay.
		end.init(2023, Calendar.JANUARY, 31, search);
		end.restoreHierarchyState(state);
		// From day 29 the next row is 1 only if the restored wheel holds February 2024's 29 days;
		// with January's 31 it would be 30.
		turnUp((MTKNumberPicker) end.findViewById(R.id.picker_day));
		assertEquals(2, search.endMonth);
		assertEquals(1, search.endDay);
	}

	private static void note(String title, String date, String week, int mood, int weather) {
		NewNoteAdvance advance = TestNotes.newNote();
		AddTxt txt = TestNotes.page(advance, "addtxt");
		((EditText) txt.findViewById(R.id.remarkEdt)).setText(title);
		((NoteEdit) txt.findViewById(R.id.contentEdt)).setText(title);
		// The composer takes the date, week, mood and weather from the shared session when it
		// saves, so they are set after the text and before save.
		NoteSession.getInstance().setDate(date);
		NoteSession.getInstance().setWeek(week);
		NoteSession.getInstance().setMood(mood);
		NoteSession.getInstance().setWeather(weather);
		advance.findViewById(R.id.save).performClick();
	}

	/* fills the form, searches and returns the titles the result list shows */
	private static List<String> search(int[] from, int[] to, int mood, int weather, int week, String title) throws Exception {
		SearchNoteActivity search = Robolectric.buildActivity(SearchNoteActivity.class).setup().get();
		// The fields are set directly, so the date dialogs are bypassed.
		search.startYear = from[0];
		search.startMonth = from[1];
		search.startDay = from[2];
		search.endYear = to[0];
		search.endMonth = to[1];
		search.endDay = to[2];
		((Spinner) search.findViewById(R.id.search_note_mood)).setSelection(mood);
		((Spinner) search.findViewById(R.id.search_note_weather)).setSelection(weather);
		((Spinner) search.findViewById(R.id.search_note_week)).setSelection(week);
		((EditText) search.findViewById(R.id.search_note_title)).setText(title);
		search.findViewById(R.id.search_note_search).performClick();
		Intent results = shadowOf(search).getNextStartedActivity();
		List<String> titles = new ArrayList<String>();
		if (results == null) {
			return null;
		}
		// A successful search finishes the search screen after it starts the list.
		assertTrue(search.isFinishing());
		PublicNoteList list = Robolectric.buildActivity(PublicNoteList.class, results).setup().get();
		// The list loads on a worker thread, so the loop waits until its loading dialog closes.
		TestNotes.settle(() -> !list.loadingDialog.isShowing());
		ListView rows = list.findViewById(R.id.public_list_note_list);
		// Reading through the adapter covers every row, whether or not it is laid out.
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			titles.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.notes_row_view_title)).getText().toString());
		}
		return titles;
	}

	@Test
	public void searchListsJustTheMatchingNotesAndAnInvertedRangeOnlyToasts() throws Exception {
		note("Beach day", "2024-03-05", "Tuesday", 3, 2);
		note("Office", "2024-03-20", "Wednesday", 1, 1);
		note("Garden", "2024-05-01", "Wednesday", 3, 2);
		int[] march1 = { 2024, 3, 1 }, march31 = { 2024, 3, 31 }, may31 = { 2024, 5, 31 };

		// Rows come newest date first: Office on 03-20 before Beach day on 03-05.
		assertEquals(List.of("Office", "Beach day"), search(march1, march31, 0, 0, 0, ""));
		// Mood position 3 matches the two notes saved with mood 3, so the position equals the
		// stored value; weather 2 below works the same way.
		assertEquals(List.of("Garden", "Beach day"), search(march1, may31, 3, 0, 0, ""));
		assertEquals(List.of("Garden", "Beach day"), search(march1, may31, 0, 2, 0, ""));
		// Week position 4 picks the two Wednesday notes.
		assertEquals(List.of("Garden", "Office"), search(march1, may31, 0, 0, 4, ""));
		// The title filter matches a substring, here "ffic" inside "Office".
		assertEquals(List.of("Office"), search(march1, may31, 0, 0, 0, "ffic"));
		// A search with no hits still opens the list and returns an empty list, not null.
		assertEquals(List.of(), search(march1, march31, 0, 0, 0, "Garden"));

		// A start after the end opens no list and only shows a toast; a one-day inversion is also
		// rejected.
		assertNull(search(march31, march1, 0, 0, 0, ""));
		assertEquals("The start date is later than the end date", ShadowToast.getTextOfLatestToast());
		assertNull(search(new int[] { 2024, 3, 31 }, new int[] { 2024, 3, 30 }, 0, 0, 0, ""));
	}
}
