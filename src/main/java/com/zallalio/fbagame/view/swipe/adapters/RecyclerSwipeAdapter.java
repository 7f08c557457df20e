package com.zallalio.fbagame.view.swipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zallalio.fbagame.view.swipe.SwipeLayout;
import com.zallalio.fbagame.view.swipe.util.Attributes;

import app.core.game.widget.swipe.listener.SwipeItemController;
import app.core.game.widget.swipe.listener.SwipeLayoutCallback;
import app.core.game.widget.swipe.manager.SwipeItemManager;

import java.util.List;

/**
 * RecyclerView adapter that hands all swipe open/close state to a SwipeItemManager. Subclasses
 * only create and bind rows.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<VH> implements SwipeItemController, SwipeLayoutCallback {

	/**
	 * The manager is given this adapter when the field is initialised.
	 */
	public SwipeItemManager swipeItemManager = new SwipeItemManager(this);

	public abstract void onBindViewHolder(VH viewHolder, final int position);
	public abstract VH onCreateViewHolder(ViewGroup viewGroup, int i);

	@Override
	public Attributes.Mode getMode() {
		return swipeItemManager.getMode();
	}

	/**
	 * open the item at the given index
	 * @param position which item will be opened
	 */
	@Override
	public void openItem(int position) {
		swipeItemManager.openItem(position);
	}

	/**
	 * close expanded item by index
	 * @param position which item will be closed
	 */
	@Override
	public void closeItem(int position) {
		swipeItemManager.closeItem(position);
	}

	/**
	 * @return a list of expanded item's index
	 */
	@Override
	public List<Integer> getOpenItems() {
		return swipeItemManager.getOpenItems();
	}

	/**
	 * Only use this to notify adapter, not for SwipeLayout!!!
	 */
	@Override
	public void notifyAdapterChanged() {
		// Refreshes the adapter's rows through RecyclerView's notifyDataSetChanged.
		super.notifyDataSetChanged();
	}

	@Override
	public void addSwipeLayout(SwipeLayout swipeLayout) {
		swipeItemManager.addSwipeLayout(swipeLayout);
	}

	@Override
	public void closeAllItems() {
		swipeItemManager.closeAllItems();
	}

	/**
	 * check whether the item at the given index is open
	 * @param position item index
	 * @return true if the item is open
	 */
	@Override
	public boolean isOpen(int position) {
		return swipeItemManager.isOpen(position);
	}

	@Override
	public List<SwipeLayout> getSwipeLayouts() {
		return swipeItemManager.getSwipeLayouts();
	}

	@Override
	public void removeSwipeLayout(SwipeLayout swipeLayout) {
		swipeItemManager.removeSwipeLayout(swipeLayout);
	}

	@Override
	public void setMode(Attributes.Mode mode) {
		swipeItemManager.setMode(mode);
	}
}
