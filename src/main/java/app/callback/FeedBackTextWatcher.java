package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallalio.fbagame.activity.FeedBackActivity;

public class FeedBackTextWatcher implements TextWatcher {

	public final FeedBackActivity activity;

	public FeedBackTextWatcher(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// A stored contact longer than the new text means the user deleted characters, so
		// suggestions are switched back on and the id of a game picked before is dropped.
		if (FeedBackActivity.getContact(this.activity) != null && FeedBackActivity.getContact(this.activity).length() > s.toString().length()) {
			FeedBackActivity.setShouldSuggest(this.activity, true);
			this.activity.titleEdit.setTag(null);
		}
		// Empty input never triggers a search.
		if (s != null && s.toString().length() > 0) {
			FeedBackActivity.triggerSearch(this.activity,s.toString());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
		// Keeps the last non-empty text as the contact before each edit, so clearing the field
		// leaves the previous value stored.
		if (s.toString().length() != 0) {
			FeedBackActivity.setContact(this.activity,s.toString());
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
