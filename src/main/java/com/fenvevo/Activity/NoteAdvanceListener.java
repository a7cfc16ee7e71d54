package com.fenvevo.Activity;

import com.fenvevo.ui.OnSelectionListener;

/**
 * Forwards a tab selection to NewNoteAdvance.selectTab.
 */
final class NoteAdvanceListener implements OnSelectionListener {
	private NoteAdvanceListener(NewNoteAdvance newNoteAdvance) {
		this.advance = newNoteAdvance;
	}

	/**
	 * The byte argument only tells this constructor apart from the private one.
	 */
	NoteAdvanceListener(NewNoteAdvance newNoteAdvance, byte ignored) {
		this(newNoteAdvance);
	}

	@Override
	public final void onSelected(int selectionIndex) {
		this.advance.selectTab(selectionIndex);
	}

	final NewNoteAdvance advance;
}
