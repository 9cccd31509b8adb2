/*
 * Click listener holding a fixed set of launch arguments. On click it disables the NFilter field
 * and starts the NFilter activity with those arguments.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeyPressClickListener implements View.OnClickListener {
	public final NFilter filter;
	public final View view;
	public final long id;
	public final String label;
	public final int position;
	public final String title;
	public final String subtitle;
	public final int level;
	public final int flags;

	public KeyPressClickListener(NFilter filter, View view, long id, String label, int position, String title, String subtitle, int level, int flags) {
		super();
		this.filter = filter;
		this.view = view;
		this.id = id;
		this.label = label;
		this.position = position;
		this.title = title;
		this.subtitle = subtitle;
		this.level = level;
		this.flags = flags;
	}

	@Override
	public void onClick(View v) {
		NFilter.setFieldEnabledStatic(filter, false);

		// position is passed as its decimal text, and the literals false, false and 1 are the same
		// for every click from this listener.
		NFilter.startNFilterActivityStatic(filter, view, id, label, position + "", title, subtitle, level, false, false,
				1, flags);

	}
}
