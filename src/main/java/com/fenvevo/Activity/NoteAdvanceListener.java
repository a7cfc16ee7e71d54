/*
 * Passes each selection index it receives to NewNoteAdvance.selectTab, so the selected index picks
 * the tab.
 */
package com.fenvevo.Activity;

import com.fenvevo.ui.OnSelectionListener;

final class NoteAdvanceListener implements OnSelectionListener {
	NoteAdvanceListener(NewNoteAdvance newNoteAdvance) {
		this.advance = newNoteAdvance;
	}

	@Override
	public final void onSelected(int selectionIndex) {
		this.advance.selectTab(selectionIndex);
	}

	final NewNoteAdvance advance;
}
