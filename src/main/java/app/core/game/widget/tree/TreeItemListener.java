package app.core.game.widget.tree;

/**
 * Hears a tap on a row of a tree list (the node and its position among the visible rows).
 */
public interface TreeItemListener {
    void onClick(TreeNode node, int position);
}
