/*
 * Renders a tree of emulators in a ListView and gives each leaf row one action button whose label,
 * colour and listener depend on install state. Rows whose node has no data are group rows and show
 * no button. For nds and n64, the state comes from the installed package and its version code. For
 * other emulators, it comes from a plugin file under OEM_jieji_game/<name>/.lib/<baoming> and a
 * version stored in AppPrefs under the package name. The static startDownload and
 * startConfirmDelete let other classes reach the private download and confirmDelete.
 */
package app.home.listener;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.SimulatorBean;

import app.data.AppPrefs;
import app.core.game.widget.tree.TreeAdapter;
import app.core.game.widget.tree.TreeNode;
import app.download.DialogUtils;
import app.download.GameLaunchHelper;
import app.download.GameUtils;
import app.download.PackageUtil;

import java.io.File;
import java.util.List;

/**
 * 模拟器树型列表
 */
public class SimulatorTreeAdapter extends TreeAdapter {

    /**
     * Used for resources, dialogs, prefs and the install dialog. The nds/n64 package checks use
     * adapterContext instead, which this class does not declare.
     */
    public Context context;
    /**
     * expand and collapse go unchanged to TreeAdapter; the second constructor leaves them out.
     */
    public SimulatorTreeAdapter(ListView listView, Context context, List<TreeNode> nodes, int defaultExpandLevel, int expand, int collapse) {
        super(listView, context, nodes, defaultExpandLevel, expand, collapse);
        this.context = context;
    }

    // 供按钮点击监听调用
    public static void startDownload(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        adapter.download(bean);
    }

    /**
     * Leads to confirmDelete. That method removes nds/n64 at once and shows a confirm dialog for
     * other emulators.
     */
    public static void startConfirmDelete(SimulatorTreeAdapter adapter, SimulatorBean bean) {
        adapter.confirmDelete(bean);
    }

    @Override
    public View getView(TreeNode treeNode, int position, View view, ViewGroup viewGroup) {

        SimulatorViewHolder holdView;

        // A new row inflates tree_item and stores its holder in the view tag, and a recycled row
        // reuses that holder. Because of this reuse, every property shown below is set again on
        // each bind.
        if (view == null) {
            view = inflater.inflate(R.layout.tree_item, viewGroup, false);
            holdView = new SimulatorViewHolder();
            holdView.nameText = (TextView) view.findViewById(R.id.simulator_name);
            // 设置左侧图标
            holdView.icon = (ImageView)view.findViewById(R.id.icon);
            holdView.actionButton = (Button)view.findViewById(R.id.simulator_btn);
            view.setTag(holdView);
        }else{
            holdView = (SimulatorViewHolder) view.getTag();
        }

        // holder设置树节点展开，隐藏图标
        if (treeNode.getIconResId() == -1) {  // -1, 则隐藏
            // INVISIBLE hides the icon of a recycled row while keeping its space in the layout.
            holdView.icon.setVisibility(View.INVISIBLE);
        } else {
            holdView.icon.setVisibility(View.VISIBLE);
            holdView.icon.setImageResource(treeNode.getIconResId());
        }

        //对于底部项处理
        if(treeNode.getData() == null){ //为null，表示不是模拟器，不显示按钮
            holdView.actionButton.setVisibility(View.GONE);
        }else{  // 处理按钮（下载，安装更新等）

            holdView.actionButton.setVisibility(View.VISIBLE);
            SimulatorBean bean = (SimulatorBean) treeNode.getData();
            String name = bean.getName();
            /**
             * 处理对nds/n64模拟器 单独判断是否安装apk，安装路径不一样不获取插件判断
             */
            if(name.equals("nds")||name.equals("n64")){
                // Both the installed check and the version lookup use baoming as the package name.
                if(PackageUtil.isInstalled(adapterContext,bean.getBaoming())){ //已经安装
                    //判断版本号
                    int version = PackageUtil.getVersionCode(adapterContext, bean.getBaoming());
                    // banbenhao is compared as text with the version code. "12" matches code 12,
                    // but "12.0" does not and shows the update button.
                    if(!bean.getBanbenhao().equals(version+"")){ //版本不同
                        holdView.actionButton.setText("更新");
                        holdView.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_btn_simulator));
                        // Each button listener is given this adapter and the row's bean.
                        holdView.actionButton.setOnClickListener(new SimulatorDeleteApkListener(SimulatorTreeAdapter.this,bean));
                    }else{ //版本相同
                        holdView.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_btn_simulator));
                        holdView.actionButton.setText("卸载");
                        holdView.actionButton.setOnClickListener(new SimulatorUninstallListener(SimulatorTreeAdapter.this,bean));
                    }
                }else{
                    holdView.actionButton.setText("下载");
                    holdView.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_btn_simulator));
                    //未安装,直接下载
                    holdView.actionButton.setOnClickListener(new SimulatorOpenListener(this,bean));
                }
            }else{ //其余的模拟器
                //判断是否存在目录文件 name bean.getBaoming
                String path = "OEM_jieji_game"+ File.separator+bean.getName()+File.separator+".lib"+File.separator+bean.getBaoming();
                File file = Environment.getExternalStoragePublicDirectory(path);
                if(!file.exists()){
                    holdView.actionButton.setText("下载");
                    holdView.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_btn_simulator));
                    //插件文件不存在,直接下载
                    holdView.actionButton.setOnClickListener(new SimulatorClickListener(this,bean));
                }else{//存在模拟器插件
                    //获取sharepreference--判断版本号是否需要更新
                    String version = AppPrefs.getString(context, bean.getBaoming());
                    // A plugin file with no stored version still shows a grey delete button, but
                    // that button is wired to SimulatorRemoveListener instead of
                    // SimulatorInstallListener.
                    if(version !=null){
                        if(!bean.getBanbenhao().equals(version)){
                            holdView.actionButton.setText("更新");
                            holdView.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_btn_simulator));
                            holdView.actionButton.setOnClickListener(new SimulatorDeleteFileListener(this,bean));
                        }else{ //版本相同
                            holdView.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_btn_simulator));
                            holdView.actionButton.setText("删除");
                            //删除
                            holdView.actionButton.setOnClickListener(new SimulatorInstallListener(SimulatorTreeAdapter.this,bean));
                        }
                    }else{  //版本信息为null
                        holdView.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_btn_simulator));
                        holdView.actionButton.setText("删除");
                        //删除
                        holdView.actionButton.setOnClickListener(new SimulatorRemoveListener(SimulatorTreeAdapter.this,bean));
                    }

                }
            }
        }
        // 设置文本
        holdView.nameText.setText(treeNode.getTitle());

        // The row title comes from the tree node, not from the bean.
        return view;
    }

    /**
     * For nds/n64, the .apk next to the plugin path is deleted and package uninstall starts with
     * no dialog. Other emulators go through a confirm dialog, and its listener does the deletion.
     */
    private void confirmDelete(SimulatorBean bean) {
        if(bean.getName().equals("nds")||bean.getName().equals("n64")){

            // The path of the public directory gets ".apk" appended; for name nds the file is
            // OEM_jieji_game/nds/.lib/<baoming>.apk under public storage.
            String filePath = Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator + bean.getName() + File.separator + ".lib" + File.separator + bean.getBaoming()).getPath();
            File file = new File(filePath+".apk");
            file.delete();
            //卸载nds/n64
            GameUtils.uninstallPackage(adapterContext,bean.getBaoming());
        }else { // 不是nds/n64模拟器
            DialogUtils.showConfirmDialog(context, "确定删除", String.format("确定删除%s吗？", bean.getRname()), new SimulatorDeleteDialogListener(this, bean));

        }
    }

    /**
     * Copies the emulator's type, package, URL, version and isext into an AppInfo. It then opens
     * the plugin install dialog with a SimulatorRefreshCallback built on this adapter.
     */
    private void download(SimulatorBean bean){
        AppInfo info = new AppInfo();
        info.setMoniqileixing(bean.getName());
        info.setMoniqibaoming(bean.getBaoming());
        info.setMoniqiurl(bean.getUrl());
        info.setMoniqibanbenhao(bean.getBanbenhao());
        info.setIsext(bean.getIsext());
        // The save path is OEM_jieji_game/<name>/.lib/<emuname> under the external storage root.
        String savePath = Environment.getExternalStorageDirectory().toString()+File.separator+"OEM_jieji_game"+File.separator+bean.getName()+File.separator+".lib"+File.separator+bean.getEmuname();
        GameLaunchHelper.showPluginInstallDialogWithCallback(info, context, savePath, new SimulatorRefreshCallback(this));
    }

    /**
     * 一般视图的ViewHolder
     */
    private final class SimulatorViewHolder {
        public TextView nameText;
        public Button actionButton;

        /**
         * 左侧图标
         */
        public ImageView icon;
    }

    /**
     * Constructor without the expand and collapse values; like the first, it keeps context for
     * later use.
     */
    public SimulatorTreeAdapter(ListView listView, Context context, List<TreeNode> nodes, int defaultExpandLevel) {
        super(listView, context, nodes, defaultExpandLevel);
        this.context = context;
    }
}
