/*
 * Saves the signature on every change: each onTextChanged call initialises SignatureStore with the
 * zone and writes the full text of signatureEdit under the key "singture". The other two callbacks
 * do nothing.
 */
package com.fenvevo.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenvevo.util.SignatureStore;

final class SignatureWatcher implements TextWatcher {
	SignatureWatcher(PersonalZone personalZone) {
		this.zone = personalZone;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence,
			int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start,
			int before, int count) {
		SignatureStore.init(this.zone);
        SignatureStore.putString("singture", this.zone.signatureEdit.getText().toString());
	}

	final PersonalZone zone;
}
