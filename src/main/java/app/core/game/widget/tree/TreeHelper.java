package app.core.game.widget.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Links nodes into a tree by id and pId and lists them depth first.
 */
public class TreeHelper {

    /**
     * Returns every node, each parent followed by its subtree; nodes whose pId matches no id are
     * roots. Nodes above level expandLevel start expanded.
     */
    public static List<TreeNode> flatten(List<TreeNode> nodes, int expandLevel) {
        for (TreeNode node : nodes) {
            node.parent = null;
        }
        for (TreeNode child : nodes) {
            for (TreeNode parent : nodes) {
                if (child != parent && child.pId != null && child.pId.equals(parent.id)) {
                    child.parent = parent;
                    parent.getChildren().add(child);
                    break;
                }
            }
        }
        List<TreeNode> result = new ArrayList<TreeNode>();
        for (TreeNode node : nodes) {
            if (node.parent == null) {
                addSubtree(result, node, expandLevel);
            }
        }
        return result;
    }

    private static void addSubtree(List<TreeNode> result, TreeNode node, int expandLevel) {
        result.add(node);
        if (node.getLevel() < expandLevel) {
            node.setExpand(true);
        }
        for (Object child : node.getChildren()) {
            addSubtree(result, (TreeNode) child, expandLevel);
        }
    }

    /**
     * The nodes of a flattened list whose ancestors are all expanded.
     */
    public static List<TreeNode> visibleNodes(List<TreeNode> nodes) {
        List<TreeNode> result = new ArrayList<TreeNode>();
        for (TreeNode node : nodes) {
            TreeNode parent = node.getParent();
            while (parent != null && parent.isExpand()) {
                parent = parent.getParent();
            }
            if (parent == null) {
                result.add(node);
            }
        }
        return result;
    }
}
