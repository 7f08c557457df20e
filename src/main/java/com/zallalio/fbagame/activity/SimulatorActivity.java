package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.SimulatorBean;
import com.zallalio.fbagame.model.SimulatorInfo;
import com.zallalio.fbagame.receiver.AppInstallworkReceiver;

import app.home.listener.SimulatorTreeAdapter;
import app.callback.DrasticInstallListener;
import app.callback.SimulatorInfoCallback;
import app.net.api.AppApiClient;
import app.core.game.widget.tree.TreeAdapter;
import app.core.game.widget.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists simulators as a two-level tree built from the simulator list response; the list stays
 * empty until that response arrives.
 */
public class SimulatorActivity extends BaseActivity {
    public ListView listView;
    public TreeAdapter adapter;
    public List<TreeNode> items = new ArrayList<>();

    /**
     * Returns null until buildTree has run.
     */
    public static TreeAdapter getAdapter(SimulatorActivity activity) {
        return activity.adapter;
    }

    @Override
    public void initData() {
        AppApiClient.getInstance(this).fetchNewSimulators(new SimulatorInfoCallback(this));
    }

    @Override
    public void initViews() {
        AppInstallworkReceiver.register(this, new DrasticInstallListener(this));
        findViewById(R.id.v_point).setVisibility(View.GONE);
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        titleView.setText("模拟器管理");
        listView = (ListView) findViewById(R.id.lv_tree);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.simulator_layou);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after the simulator list has arrived, so resuming earlier
        // refreshes nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static void setTreeInfo(final SimulatorActivity receiver, SimulatorInfo simulators) {
        receiver.buildTree(simulators);
    }

    /**
     * Roots use the title index as id and "-1" as parent. Leaves use their index within the title
     * as id and the title index as parent.
     */
    private void buildTree(SimulatorInfo simulators) {
        // An empty data list still installs an adapter, over an empty tree.
        for (int i = 0; i < simulators.getData().size(); i++) {
            SimulatorInfo.SimulatorTitle simulatorTitle = simulators.getData().get(i);
            //根
            TreeNode rootNode = new TreeNode(i + "", "-1", simulatorTitle.getRname());
            items.add(rootNode);
            //叶子节点
            for (int j = 0; j < simulatorTitle.getSubdata().size(); j++) {
                SimulatorBean bean = simulatorTitle.getSubdata().get(j);
                // Leaf ids restart at 0 under every title, so only the parent id tells leaves
                // apart. For example, the third bean of title 1 gets id 2 and parent "1".
                TreeNode leafNode = new TreeNode(j, i + "", bean.getRname(), simulatorTitle.getSubdata().get(j));
                items.add(leafNode);
            }
        }

        // 参数含义依次为：控件本身，上下文，数据，默认展开层数,展开和折叠的图标
        adapter = new SimulatorTreeAdapter(listView, this, items, 1, R.drawable.tree_ex, R.drawable.tree_ec);
        listView.setAdapter(adapter);
    }
}
