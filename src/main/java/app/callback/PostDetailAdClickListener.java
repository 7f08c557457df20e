/*
 * Opens the image browser for a post's pictures when an image row is clicked, starting at the
 * clicked row.
 */
package app.callback;

import android.view.View;
import android.view.ViewGroup;

import app.download.GameUtils;
import com.zallalio.fbagame.activity.PostDetailActivity;

public class PostDetailAdClickListener implements View.OnClickListener {

	public final ViewGroup group;
	public final PostDetailActivity.ImageAdapter.ImageViewHolder holder;
	public final PostDetailActivity.ImageAdapter adapter;

	public PostDetailAdClickListener(PostDetailActivity.ImageAdapter adapter,
									 ViewGroup parent,
									 PostDetailActivity.ImageAdapter.ImageViewHolder holder) {
		this.adapter = adapter;
		this.group = parent;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		// getAdapterPosition is read at click time, so the start index follows the row's current
		// place; the parent's context launches the browser.
		GameUtils.openImageBrowser(
				this.group.getContext(),
				PostDetailActivity.ImageAdapter.getImages(adapter), "", holder.getAdapterPosition());
	}
}
