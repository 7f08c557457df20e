package app.core.game.widget.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * ListView adapter over a tree of TreeNode: shows the visible nodes indented by level, and a tap
 * on a node that has children opens or closes it.
 */
public abstract class TreeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    public Context adapterContext;
    public LayoutInflater inflater;
    public List<TreeNode> allNodes;
    public List<TreeNode> visibleNodes;

    public TreeAdapter(ListView listView, Context context, List<TreeNode> nodes, int defaultExpandLevel, int expand, int collapse) {
        this.adapterContext = context;
        this.inflater = LayoutInflater.from(context);
        for (TreeNode node : nodes) {
            node.getChildren().clear();
            node.openIconRes = expand;
            node.closeIconRes = collapse;
        }
        this.allNodes = TreeHelper.flatten(nodes, defaultExpandLevel);
        this.visibleNodes = TreeHelper.visibleNodes(allNodes);
        listView.setOnItemClickListener(this);
    }

    public TreeAdapter(ListView listView, Context context, List<TreeNode> nodes, int defaultExpandLevel) {
        this(listView, context, nodes, defaultExpandLevel, -1, -1);
    }

    public abstract View getView(TreeNode treeNode, int position, View view, ViewGroup viewGroup);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TreeNode treeNode = visibleNodes.get(position);
        if (!treeNode.isLeaf()) {
            treeNode.setExpand(!treeNode.isExpand());
            visibleNodes = TreeHelper.visibleNodes(allNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return visibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNode treeNode = visibleNodes.get(position);
        View view = getView(treeNode, position, convertView, parent);
        // Indents 30 px per tree level.
        view.setPadding(treeNode.getLevel() * 30, 3, 3, 3);
        return view;
    }
}
