/*
 * Lists collections in a pull-to-refresh XRecyclerView with load-more. Each row shows a title,
 * summary, logo and a grid of up to four apps. The adapter is created in onCreate and attached
 * again each time the view is inflated. loadData empties collectionList before requesting model
 * type "16" through CollectionModelCallback. Listeners and callbacks receive this fragment or its
 * adapter, and use the static accessors to reach the list, the views and the private request
 * methods.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.CollectionBean;

import app.ui.listener.CollectionRefreshListener;
import app.ui.listener.CollectionModelCallback;
import app.ui.listener.CollectionListCallback;
import app.ui.listener.CollectionBeanCallback;
import app.ui.listener.CollectionViewHolderClickListener;
import app.ui.listener.CollectionAppClickListener;
import app.net.api.AppApiClient;
import app.download.GlideImageLoader;
import app.download.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment {

    public XRecyclerView recyclerView;
    /**
     * The adapter reads this list on every bind and item count.
     */
    public List<CollectionBean> collectionList = new ArrayList<>();
    public CollectionAdapter collectionAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view is inflated on each call, and initView attaches it to the adapter kept from
        // onCreate.
        rootView = inflater.inflate(R.layout.fragment_collection, container, false);
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in initView, so the adapter and the list it reads outlive a
        // destroyed and recreated view.
        collectionAdapter = new CollectionAdapter();
    }

    @Override
    public void loadData() {
        // Emptied before the request goes out, so a reload starts from an empty list.
        collectionList.clear();
        AppApiClient.getInstance(activity).fetchModelByType(new CollectionModelCallback(this), "16");
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.collection_x_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        // The footer reads "working hard to load" while more data loads and "no more" at the end.
        recyclerView.setFootViewText("努力加载中","没有更多了");
        // Adds 10dp of bottom padding under the footer.
        recyclerView.getFootView().setPadding(0,0,0, DensityUtils.dp2px(activity,10));
        recyclerView.setLoadingListener(new CollectionRefreshListener(this));
        recyclerView.setAdapter(collectionAdapter);
    }

    /**
     * Sends type and id through reportPostAction; CollectionListCallback receives this fragment.
     */
    private void requestList(String type,String id) {
        AppApiClient.getInstance(activity).reportPostAction(new CollectionListCallback(this), type, id);
    }

    private void toggleCollection(CollectionBean bean,String id) {
        // Requests page 1 for the given id, and the bean is handed to the callback together with
        // this fragment.
        AppApiClient.getInstance(activity).fetchSubjectPage(new CollectionBeanCallback(this, bean), id, 1);
    }

    public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {
        /**
         * Exposes the outer instance to the click listeners, which receive the adapter rather than
         * the fragment.
         */
        public final CollectionFragment collectionFragment = CollectionFragment.this;

        public CollectionAdapter(){}

        @NonNull
        @Override
        public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CollectionViewHolder viewHolder = new CollectionViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_collection, parent, false));
            // The listener is set once per created holder, not on each bind, and it receives the
            // holder itself.
            viewHolder.itemView.setOnClickListener(new CollectionViewHolderClickListener(this,viewHolder));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
            CollectionBean bean = collectionList.get(position);
            holder.titleView.setText(bean.getHomeItemBannerBean().getName());
            holder.descView.setText(bean.getHomeItemBannerBean().getSummary());
            // Rounded corners with a 10dp radius; the default icon shows while loading and on
            // failure.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .transform(new RoundedCorners(DensityUtils.dp2px(activity,10)));
            Glide.with(activity).load(bean.getHomeItemBannerBean().getLogo()).apply(options).into(holder.iconView);
            // Without an app list the grid is emptied, so a recycled row shows no earlier apps.
            if (bean.getAppInfoList() == null) {
                holder.gridView.setAdapter(null);
                holder.gridView.setOnItemClickListener(null);
                return;
            }
            int size = bean.getAppInfoList().size();
            holder.gridView.setOnItemClickListener(new CollectionAppClickListener(this,bean));
            // Shows at most the first four apps. For example, 3 apps give subList(0,3) and 7 apps
            // give subList(0,4).
            if (size < 4) {
                // subList returns a view backed by the bean's list, not a copy.
                holder.gridView.setAdapter(new AppGridAdapter(bean.getAppInfoList().subList(0,size)));
            } else {
                holder.gridView.setAdapter(new AppGridAdapter(bean.getAppInfoList().subList(0,4)));
            }
        }

        @Override
        public int getItemCount() {
            return collectionList.size();
        }

        public class CollectionViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView iconView;
            public GridView gridView;
            public TextView descView;

            public CollectionViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_collection_title);
                iconView = itemView.findViewById(R.id.item_collection_image);
                gridView = itemView.findViewById(R.id.item_collection_grid_view);
                descView = itemView.findViewById(R.id.item_collection_desc);
            }
        }
    }

    private static class AppGridAdapter extends BaseAdapter {

        public List<AppInfo> apps;

        public AppGridAdapter(List<AppInfo> apps) {
            this.apps = apps;
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppGridViewHolder viewHolder;
            // Row views are inflated only when the grid offers no view to reuse. Reused views
            // carry their holder in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_game, parent, false);
                viewHolder = new AppGridViewHolder();
                viewHolder.iconView = convertView.findViewById(R.id.item_collection_game_icon);
                viewHolder.nameView = convertView.findViewById(R.id.item_collection_game_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (AppGridViewHolder) convertView.getTag();
            }
            GlideImageLoader.displayImage(apps.get(position).getLogo(), viewHolder.iconView);
            viewHolder.nameView.setText(apps.get(position).getName());
            return convertView;
        }

        private static class AppGridViewHolder {
            public ImageView iconView;
            public TextView nameView;
        }
    }

    public static XRecyclerView getRecyclerView(CollectionFragment owner) {
        return owner.recyclerView;
    }

    public static CollectionAdapter getCollectionAdapter(CollectionFragment owner) {
        return owner.collectionAdapter;
    }

    public static void requestListFor(CollectionFragment owner, String type, String id) {
        owner.requestList(type, id);
    }

    public static void toggleCollectionFor(CollectionFragment owner, CollectionBean bean, String id) {
        owner.toggleCollection(bean, id);
    }

    public static List<CollectionBean> getCollectionList(CollectionFragment owner) {
        return owner.collectionList;
    }
}
