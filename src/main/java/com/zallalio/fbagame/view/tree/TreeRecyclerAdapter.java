/*
 * RecyclerView adapter that displays a tree kept as a flat list. allNodes is rebuilt by
 * TreeHelper.flatten using parentId, and visibleNodes is derived from it by
 * TreeHelper.visibleNodes. Each insert or removal clears child lists, re-flattens, recomputes the
 * visible rows and notifies the view. Rows are indented by depth and their clicks go to
 * TreeItemClickListener. Checking a node cascades down to its subtree and up through its
 * ancestors.
 */
package com.zallalio.fbagame.view.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import app.core.game.widget.tree.TreeHelper;
import app.core.game.widget.tree.TreeItemClickListener;
import app.core.game.widget.tree.TreeItemListener;
import app.core.game.widget.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public Context context;
	public List<TreeNode> visibleNodes = new ArrayList<TreeNode>();
	public List<TreeNode> allNodes = new ArrayList<TreeNode>();
	public LayoutInflater layoutInflater;

	/**
	 * Root value passed to TreeHelper.flatten; the ByField and WithField methods overwrite it for
	 * all later rebuilds.
	 */
	public int parentId = 0;
	public TreeItemListener itemListener;

	// 展开图标
	public int openIconRes = -1;
	// 关闭图标
	public int closeIconRes = -1;

	/**
	 * 构造函数
	 *
	 * @param treeView 树形对象控件
	 * @param context  上下文
	 * @param nodes    需要展开的数据
	 */
	public TreeRecyclerAdapter(RecyclerView treeView, Context context, List<TreeNode> nodes, int parentId, int openIconRes, int closeIconRes) {

		this.openIconRes = openIconRes;
		this.closeIconRes = closeIconRes;

		// Child lists are emptied and icons assigned before flattening, so no child links from
		// earlier input remain when TreeHelper.flatten processes these nodes.
		for (TreeNode node : nodes) {
			node.getChildren().clear();
			node.openIconRes = openIconRes;
			node.closeIconRes = closeIconRes;
		}


		this.parentId = parentId;
		this.context = context;
		// allNodes is replaced by the flattened result, not the caller's list.
		this.allNodes = TreeHelper.flatten(nodes, this.parentId);
		this.visibleNodes = TreeHelper.visibleNodes(allNodes);
		this.layoutInflater = LayoutInflater.from(context);
	}

	public TreeRecyclerAdapter(RecyclerView treeView, Context context, List<TreeNode> nodes, int parentId) {
		this(treeView, context, nodes, parentId, -1, -1);
	}

	/**
	 * Static accessor; it returns null until setItemListener has been called.
	 */
	public static TreeItemListener getItemListener(TreeRecyclerAdapter adapter) {
		return adapter.itemListener;
	}


	public abstract void bindNode(TreeNode node, RecyclerView.ViewHolder viewHolder, int position);

	public void setNodes(List<TreeNode> nodes) {
		setNodesByField(nodes, this.parentId);
	}

	public void setNodesByField(List<TreeNode> nodes, int parentId) {
		this.parentId = parentId;
		insertNodes(-1, nodes);
	}

	public void addNode(TreeNode node) {
		addNodeByField(node, this.parentId);
	}

	/**
	 * 将节点追加到末尾
	 */
	public void addNodeByField(TreeNode node, int parentId) {
		List<TreeNode> nodes = new ArrayList<TreeNode>();
		nodes.add(node);
		this.parentId = parentId;
		insertNodes(-1, nodes);
	}

	public void insertNodesAt(int index, List<TreeNode> nodes) {
		insertNodes(index, nodes);
	}

	public void insertNodesWithField(int index, List<TreeNode> nodes, int fieldValue) {
		this.parentId = fieldValue;
		insertNodes(index, nodes);
	}

	/**
	 * An index of -1 appends; any other index inserts before that position, and an index outside
	 * the list makes addAll throw. New nodes get the adapter's icons, and every existing node has
	 * its children and isFullTag cleared so the full list is re-flattened from scratch.
	 */
	private void insertNodes(int index, List<TreeNode> nodes) {
		for (int i = 0; i < nodes.size(); i++) {
			TreeNode insertNode = nodes.get(i);
			insertNode.getChildren().clear();
			insertNode.openIconRes = openIconRes;
			insertNode.closeIconRes = closeIconRes;
		}
		for (int i = 0; i < this.allNodes.size(); i++) {
			TreeNode insertNode = this.allNodes.get(i);
			insertNode.getChildren().clear();
			insertNode.isFullTag = false;
		}

		if (index != -1) {
			this.allNodes.addAll(index, nodes);
		} else {
			this.allNodes.addAll(nodes);
		}
		// Flattening runs on the merged list, so new nodes attach to existing parents under the
		// current parentId.
		this.allNodes = TreeHelper.flatten(this.allNodes, this.parentId);
		this.visibleNodes = TreeHelper.visibleNodes(this.allNodes);
		this.notifyDataSetChanged();
	}

	public void removeNode(TreeNode node) {
		if (node == null) {
			return;
		}
		// The recursive removal reads each node's current children, so it must run before the
		// child lists are cleared below.
		removeNodeRecursive(node);
		for (TreeNode insertNode : allNodes) {
			insertNode.getChildren().clear();
		}
		this.allNodes = TreeHelper.flatten(this.allNodes, this.parentId);
		this.visibleNodes = TreeHelper.visibleNodes(allNodes);
		this.notifyDataSetChanged();
	}

	public void removeNodes(List<TreeNode> nodes) {
		if (nodes == null || nodes.isEmpty()) {
			return;
		}
		for (TreeNode node : nodes) {
			removeNodeRecursive(node);
		}
		for (TreeNode insertNode : allNodes) {
			insertNode.getChildren().clear();
		}

		this.allNodes = TreeHelper.flatten(this.allNodes, this.parentId);
		this.visibleNodes = TreeHelper.visibleNodes(allNodes);
		this.notifyDataSetChanged();
	}

	/**
	 * Depth-first: descendants are removed before the node itself. List.remove drops only the
	 * first equal element.
	 */
	private void removeNodeRecursive(TreeNode node) {
		if (node == null) {
			return;
		}
		List<TreeNode> children = node.getChildren();
		if (children != null && !children.isEmpty()) {
			for (TreeNode child : children) {
				removeNodeRecursive(child);
			}
		}
		this.allNodes.remove(node);
	}

	/**
	 * Lazily replaces a null list with an empty one, so callers never receive null.
	 */
	public List<TreeNode> getAllNodes() {
		if (allNodes == null) {
			allNodes = new ArrayList<TreeNode>();
		}
		return allNodes;
	}

	/**
	 * Empties the list, then inserts the given nodes under the new field value as the whole tree.
	 */
	public void resetNodes(List<TreeNode> nodes, int fieldValue) {
		this.allNodes.clear();
		this.insertNodesWithField(-1, nodes, fieldValue);
	}

	@Override
	public int getItemCount() {
		return visibleNodes.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		TreeNode treeNode = visibleNodes.get(position);
		// Left padding grows 30 pixels per level, so a level 2 node is indented by 60.
		viewHolder.itemView.setPadding(treeNode.getLevel() * 30, 3, 3, 3);
		// The listener captures the position at bind time, which is valid because every change
		// calls notifyDataSetChanged.
		viewHolder.itemView.setOnClickListener(new TreeItemClickListener(this, position));
		bindNode(treeNode, viewHolder, position);
	}

	public void setItemListener(TreeItemListener listener) {
		this.itemListener = listener;
	}

	/**
	 * Leaf nodes are ignored; otherwise the expand flag flips and visible rows are recomputed from
	 * allNodes. A position outside visibleNodes throws.
	 */
	public void toggleExpand(int pos) {
		TreeNode treeNode = visibleNodes.get(pos);
		if (treeNode != null && !treeNode.isLeaf()) { //如果节点存在且不为叶子节点
			treeNode.setExpand(!treeNode.isExpand());
			this.visibleNodes = TreeHelper.visibleNodes(allNodes);
			notifyDataSetChanged();
		}
	}

	/**
	 * The node is set first, then its whole subtree, then its ancestors, so parent states are
	 * computed against the updated children.
	 */
	public void setNodeChecked(TreeNode node, boolean isChecked) {
		node.setChecked(isChecked);
		setSubtreeChecked(node, isChecked);
		if (node.getParent() != null) {
			propagateCheck(node.getParent(), isChecked);
		}
		notifyDataSetChanged();
	}

	/**
	 * Leaf and inner nodes both take the new state; only inner nodes recurse into their children.
	 */
	public <T, B> void setSubtreeChecked(TreeNode<T, B> node, boolean isChecked) {
		if (!node.isLeaf()) {
			node.setChecked(isChecked);
			for (TreeNode child : node.getChildren()) {
				setSubtreeChecked(child, isChecked);
			}
		} else {
			node.setChecked(isChecked);
		}
	}

	/**
	 * Checking marks every ancestor checked. Unchecking clears a parent only when none of its
	 * children remain checked, and the walk still continues upward; for example, unchecking A
	 * while sibling B is checked leaves the parent and everything above it checked.
	 */
	private void propagateCheck(TreeNode node, boolean isChecked) {
		if (isChecked) {
			node.setChecked(isChecked);
			if (node.getParent() != null) {
				propagateCheck(node.getParent(), isChecked);
			}
		} else {
			List<TreeNode> allChildren = node.getChildren();
			boolean isChildChecked = false;
			for (TreeNode child : allChildren) {
				if (child.isChecked())
					isChildChecked = true;
			}
			if (!isChildChecked)
				node.setChecked(isChecked);
			if (node.getParent() != null) {
				propagateCheck(node.getParent(), isChecked);
			}
		}
	}
}
