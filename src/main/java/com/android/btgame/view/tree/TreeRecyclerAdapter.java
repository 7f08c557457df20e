/*
 * Base RecyclerView adapter that shows a flat list of Node objects as an indented tree. allNodes
 * holds every node, and visibleNodes holds the subset TreeHelper.filterVisibleNodes returns; rows
 * bind from visibleNodes. Each insert or removal empties every node's child list, rebuilds the
 * links with TreeHelper.buildTree using expandLevel, refilters and refreshes all rows, while
 * toggling a node only refilters. Subclasses supply row content through bindNode. Checking a node
 * pushes the state down to its descendants and up through its ancestors.
 */
package com.android.btgame.view.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import app.common.base.view.tree.Node;
import app.common.base.view.tree.NodeClickListener;
import app.common.base.view.tree.TreeHelper;
import app.common.base.view.tree.TreeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown, indexed by adapter position; recomputed from allNodes after each change.
     */
    public List<Node> visibleNodes = new ArrayList<>();
    public List<Node> allNodes = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public int expandLevel = 0;
    /**
     * Icon resources given to each node that is added; -1 when the short constructor is used.
     */
    public int openIconRes = -1, closeIconRes = -1;

    public TreeListener treeListener;

    public TreeRecyclerAdapter(RecyclerView recyclerView, Context context, List<Node> allNodes, int expandLevel) {
        this(recyclerView, context, allNodes, expandLevel, -1, -1);
    }

    public TreeRecyclerAdapter(RecyclerView recyclerView, Context context, List<Node> allNodes, int expandLevel, int openIcon, int closeIcon) {
        this.openIconRes = openIcon;
        this.closeIconRes = closeIcon;

        // Child lists are emptied before buildTree so no links from an earlier build carry over;
        // the caller's nodes are changed in place.
        for (Node node : allNodes) {
            node.getChildren().clear();
            node.iconExpand = openIcon;
            node.iconNoExpand = closeIcon;
        }

        this.expandLevel = expandLevel;
        this.context = context;
        // expandLevel is passed to every later rebuild and is replaced by the overloads that take
        // one.
        this.allNodes = TreeHelper.buildTree(allNodes, expandLevel);
        this.visibleNodes = TreeHelper.filterVisibleNodes(this.allNodes);
        inflater = LayoutInflater.from(context);

    }

    public static TreeListener getTreeListener(TreeRecyclerAdapter adapter) {
        return adapter.treeListener;
    }

    /**
     * 插入子节点
     *
     * @param position 插入位置，-1 时追加到末尾
     * @param nodes    插入的子节点
     */
    public void insertNodes(int position, List<Node> nodes) {
        insertAndRefresh(position, nodes);
    }

    /**
     * 插入子节点
     *
     * @param position    插入位置，-1 时追加到末尾
     * @param nodes       插入的子节点
     * @param expandLevel 展开层级
     */
    public void insertNodes(int position, List<Node> nodes, int expandLevel) {
        this.expandLevel = expandLevel;
        insertAndRefresh(position, nodes);
    }

    /**
     * Shared by all insert paths. position indexes allNodes, so it must be between 0 and its size,
     * or -1 to append; e.g. with 5 nodes, position 2 puts the new nodes at indices 2 onward and
     * shifts the rest. Existing nodes lose newlyAdded and their child links before the rebuild.
     */
    private void insertAndRefresh(int position, List<Node> nodes) {
        // 清除子节点并设置节点图标
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            node.getChildren().clear();
            node.iconExpand = openIconRes;
            node.iconNoExpand = closeIconRes;
        }

        for (int i = 0; i < allNodes.size(); i++) {
            Node node = allNodes.get(i);
            node.getChildren().clear();
            node.newlyAdded = false;
        }

        if (position != -1) {
            allNodes.addAll(position, nodes);
        } else {
            allNodes.addAll(nodes);
        }

        // 重新更新树节点
        allNodes = TreeHelper.buildTree(allNodes, expandLevel);
        visibleNodes = TreeHelper.filterVisibleNodes(allNodes);

        // 刷新数据集
        notifyDataSetChanged();
    }

    /**
     * 追加节点并重建树
     *
     * @param nodes 子节点
     */
    public void setNodes(List<Node> nodes) {
        // Appends rather than replaces; replaceNodes drops the existing nodes first.
        setNodes(nodes, expandLevel);
    }

    /**
     * 追加节点并重建树
     *
     * @param nodes       子节点
     * @param expandLevel 展开层级
     */
    public void setNodes(List<Node> nodes, int expandLevel) {
        this.expandLevel = expandLevel;
        insertAndRefresh(-1, nodes);
    }

    /**
     * 替换树节点，原来的节点会被清除
     *
     * @param nodes
     */
    public void replaceNodes(List<Node> nodes, int expandLevel) {
        // Clearing first means the insert appends into an empty list, so only the given nodes
        // remain.
        allNodes.clear();
        insertNodes(-1, nodes, expandLevel);
    }

    /**
     * 添加节点
     *
     * @param node
     */
    public void addNode(Node node) {
        addNode(node, expandLevel);
    }

    /**
     * 添加节点
     *
     * @param node        节点
     * @param expandLevel 展开层数
     */
    public void addNode(Node node, int expandLevel) {
        List<Node> nodes = new ArrayList<Node>();
        nodes.add(node);
        this.expandLevel = expandLevel;
        insertAndRefresh(-1, nodes);
    }

    /**
     * 移除节点
     *
     * @param nodes
     */
    public void removeNodes(List<Node> nodes) {
        // Null or empty input returns before any rebuild or refresh.
        if (nodes == null || nodes.isEmpty()) {
            return;
        }

        // Subtrees are found through the child links from the last build, so this must run before
        // those lists are cleared below.
        for (Node tNodeArgs : nodes) {
            removeSubtree(tNodeArgs);
        }

        // 清除树形关联菜单
        for (Node node : allNodes) {
            node.getChildren().clear();
        }

        // 重新构建树形关联菜单
        allNodes = TreeHelper.buildTree(allNodes, expandLevel);
        visibleNodes = TreeHelper.filterVisibleNodes(allNodes);

        // 刷新数据集
        notifyDataSetChanged();
    }

    /**
     * 移除节点
     *
     * @param node
     */
    public void removeNode(Node node) {
        if (node == null) {
            return;
        }

        // Same order as removeNodes: the subtree goes first, while the child links still exist.
        removeSubtree(node);

        // 清除树形关联菜单
        for (Node tNodeArgs : allNodes) {
            tNodeArgs.getChildren().clear();
        }

        // 重新构建树形关联菜单
        allNodes = TreeHelper.buildTree(allNodes, expandLevel);
        visibleNodes = TreeHelper.filterVisibleNodes(allNodes);

        // 刷新数据集
        notifyDataSetChanged();
    }

    /**
     * Depth-first: children are removed before their parent. A node already gone, as when both a
     * parent and its child are listed, is simply not found by remove.
     */
    private void removeSubtree(Node node) {
        if (node == null) {
            return;
        }

        List<Node> clist = node.getChildren();

        if (!(clist == null || clist.isEmpty())) {
            for (Node c : clist) {
                removeSubtree(c);
            }
        }
        allNodes.remove(node);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Node node = visibleNodes.get(position);
        // Indent is 30 pixels per level; e.g. level 2 starts 60 pixels in.
        holder.itemView.setPadding(node.getLevel() * 30, 3, 3, 3);
        // The listener captures the position the row was bound at.
        holder.itemView.setOnClickListener(new NodeClickListener(TreeRecyclerAdapter.this, position));
        bindNode(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return this.visibleNodes.size();
    }

    /**
     * 绑定节点
     *
     * @param node
     * @param holder
     * @param position
     */
    public abstract void bindNode(Node node, RecyclerView.ViewHolder holder, int position);

    /**
     * 切换节点的展开状态
     *
     * @param position
     */
    public void toggleNode(int position) {

        // position indexes visibleNodes, not allNodes. Only the expand flag changes and the links
        // stay, so filtering again is enough without buildTree.
        Node node = this.visibleNodes.get(position);

        if (node == null || node.isLeaf()) {
            return;
        }

        // 切换节点展开收缩状态
        node.setExpand(!node.isExpand());

        // 更新可见节点
        this.visibleNodes = TreeHelper.filterVisibleNodes(this.allNodes);

        // 刷新视图
        notifyDataSetChanged();
    }

    /**
     * 获取节点的所有节点，包括不可见节点
     */
    public List<Node> getAllNodes() {

        // Never returns null; if needed, an empty list is created and kept.
        if (this.allNodes == null) {
            this.allNodes = new ArrayList<>();
        }
        return this.allNodes;
    }

    /**
     * 设置树形监听器
     */
    public void setTreeListener(TreeListener treeListener) {
        this.treeListener = treeListener;
    }

    /**
     * 初始化选中目标节点和其父辈子辈节点
     *
     * @param targetNode 目标节点
     * @param targetFlag 是否选中目标节点
     */
    public void setNodeChecked(Node targetNode, boolean targetFlag) {
        // Sets the target and every descendant, updates ancestors only when there is a parent, and
        // refreshes all rows once at the end.
        targetNode.setChecked(targetFlag);
        setCheckedRecursive(targetNode, targetFlag);
        if (targetNode.getParent() != null) {
            updateCheckState(targetNode.getParent(), targetFlag);
        }
        notifyDataSetChanged();
    }

    /**
     * 递归设置节点状态到子辈
     *
     * @param targetNode 目标节点
     * @param targetFlag 状态标识
     */
    public <T, B> void setCheckedRecursive(Node<T, B> targetNode,
                                           boolean targetFlag) {
        // Leaves stop the recursion; other nodes set their own flag and then recurse into each
        // child.
        if (targetNode.isLeaf()) {
            targetNode.setChecked(targetFlag);
            return;
        }
        targetNode.setChecked(targetFlag);
        for (Node c : targetNode.getChildren()) {
            setCheckedRecursive(c, targetFlag);
        }
    }

    /**
     * 递归更新节点状态以及其子辈节点状态至父辈
     *
     * @param targetNode 目标节点
     * @param targetFlag 状态标识
     */
    private void updateCheckState(Node targetNode, boolean targetFlag) {
        // Checking marks every ancestor up to the root. Unchecking clears a node only when none of
        // its children is still checked, yet the walk continues upward either way. For example, if
        // parent P has child A checked and child B being unchecked, P stays checked, and so does
        // each ancestor above it, since P is still checked.
        if (targetFlag) {
            targetNode.setChecked(targetFlag);
            if (targetNode.getParent() != null)
                updateCheckState(targetNode.getParent(), targetFlag);
        } else {
            List<Node> childList = targetNode.getChildren();
            boolean change = false;
            for (Node c : childList) {
                if (c.isChecked()) {
                    change = true;
                }
            }
            if (!change) {
                targetNode.setChecked(targetFlag);
            }
            if (targetNode.getParent() != null)
                updateCheckState(targetNode.getParent(), targetFlag);
        }
    }

}
