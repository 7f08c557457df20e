package app.core.game.widget.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the tree list: a node is the child of the node whose id equals its pId; data is
 * null on a node that only groups others.
 */
public class TreeNode<T, B> {
    public T id;
    public T pId;
    public String title;
    public B data;
    public boolean isExpand;
    public boolean isChecked;
    /** Cleared when a tree adapter rebuilds its nodes. */
    public boolean isFullTag;
    public TreeNode<T, B> parent;
    public List<TreeNode> children = new ArrayList<TreeNode>();
    // 展开图标
    public int openIconRes = -1;
    // 关闭图标
    public int closeIconRes = -1;

    public TreeNode(T id, T pId, String title) {
        this(id, pId, title, null);
    }

    public TreeNode(T id, T pId, String title, B data) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public B getData() {
        return data;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNode<T, B> getParent() {
        return parent;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        this.isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    /**
     * Roots are level 0.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * -1 (no icon) for a leaf, else the open or closed icon.
     */
    public int getIconResId() {
        if (isLeaf()) {
            return -1;
        }
        return isExpand ? openIconRes : closeIconRes;
    }
}
