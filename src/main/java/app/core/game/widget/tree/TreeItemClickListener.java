package app.core.game.widget.tree;

import android.view.View;

import com.zallalio.fbagame.view.tree.TreeRecyclerAdapter;

/**
 * A tap on a row of a TreeRecyclerAdapter: folds or unfolds the node, then tells the adapter's listener.
 */
public class TreeItemClickListener implements View.OnClickListener {
    public final TreeRecyclerAdapter adapter;
    public final int position;

    public TreeItemClickListener(TreeRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TreeNode node = adapter.visibleNodes.get(position);
        adapter.toggleExpand(position);
        if (TreeRecyclerAdapter.getItemListener(adapter) != null) {
            TreeRecyclerAdapter.getItemListener(adapter).onClick(node, position);
        }
    }
}
