/*
 * Shows a vertically scrolling, paged list of news items requested with type 1, with
 * pull-to-refresh and load-more. onCreateView keeps the root view once it is inflated, and on
 * every call it rebuilds the list in initView and requests the current page. The inner
 * MessageAdapter reads the fragment's messages list directly and holds no copy of its own, so it
 * shows whatever that list holds once notified. Each row binds a click listener and a long-click
 * listener built for that row's item.
 */
package com.zallalio.fbagame.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.NewsListBean;

import app.ui.listener.MessageRefreshListener;
import app.ui.listener.MessageNewsListCallback;
import app.ui.listener.MessageItemClickListener;
import app.ui.listener.MessageLongClickListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {

    /**
     * Page number sent with each request, starting at 1.
     */
    public int page = 1;

    public static int getPage(MessageFragment fragment) {
        return fragment.page;
    }

    public static void setPage(MessageFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Increments the page without sending a request; reloadData fetches that page afterwards.
     */
    public static void nextPage(MessageFragment fragment) {
        fragment.page++;
    }

    public static void reloadData(MessageFragment fragment) {
        fragment.loadNews();
    }

    /**
     * 数据集合
     */
    public List<NewsListBean.DataBase> messages = new ArrayList<NewsListBean.DataBase>();

    public static List<NewsListBean.DataBase> getMessages(MessageFragment fragment) {
        return fragment.messages;
    }

    public MessageAdapter adapter;
    public XRecyclerView recyclerView;
    public LinearLayout emptyLayout;

    public static MessageAdapter getAdapter(MessageFragment fragment) {
        return fragment.adapter;
    }

    public static XRecyclerView getRecyclerView(MessageFragment fragment) {
        return fragment.recyclerView;
    }

    public static LinearLayout getEmptyLayout(MessageFragment fragment) {
        return fragment.emptyLayout;
    }

    @Override
    public void initView() {
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.messages);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.messages_no_content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setFootViewText("加载中","");
        recyclerView.setLoadingMoreProgressStyle(21);
        // The SuccessCallback passed to the adapter does nothing when invoked.
        adapter = new MessageAdapter(getActivity(), new SuccessCallback() {
            @Override
            public void onSuccess() {
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new MessageRefreshListener(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        if(rootView == null) {
            // Inflated only the first time; later calls reuse it but still create a new adapter
            // and request the page again.
            rootView = inflater.inflate(R.layout.fragment_new_message, container, false);

        }

        initView();
        loadData();

        return rootView;
    }

    @Override
    public void loadData() {

        loadNews();
    }

    private void loadNews()
    {
        // Requests type 1 news for the current page; the result is handled by MessageNewsListCallback.
        AppApiClient
                .getInstance(getActivity())
                .fetchNewsByType(new MessageNewsListCallback(this),
                        GameUtils.getUnionId(getActivity()), 1, page);
    }

    public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

        public Context context;
        public SuccessCallback callback;
        /**
         * Bound once at construction to the outer fragment that created the adapter.
         */
        public final MessageFragment fragment = MessageFragment.this;

        public MessageAdapter(Context context, SuccessCallback callback)
        {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {

            // Indexes the outer messages list, the same list that getItemCount counts, so
            // positions always refer to that list.
            NewsListBean.DataBase _item = messages.get(position);

            holder.titleView.setText(_item.getTitle());
            // The addtime string is parsed by GameUtils and scaled by 1000 as a long before
            // formatting, so "1000" becomes 1000000.
            holder.timeView.setText(GameUtils
                    .formatDate(GameUtils.parseLongOrZero(_item.getAddtime()) * 1000L));

            // Both listeners are rebuilt on every bind with the current item, so a recycled holder
            // replaces the listeners it had for an earlier row.
            holder.rootLayout
                    .setOnClickListener(new MessageItemClickListener(MessageAdapter.this, _item));

            holder.rootLayout
                    .setOnLongClickListener(new MessageLongClickListener(MessageAdapter.this, _item));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public MessageAdapter.MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MessageAdapter.MessageViewHolder holder = null;
            // Inflated with getActivity() as the context and attachToRoot set to false, because
            // RecyclerView attaches the item view itself.
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_message_fragment, parent, false);
            holder = new MessageAdapter.MessageViewHolder(itemView);
            return holder;
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout rootLayout;

            public TextView titleView;
            public TextView timeView;

            public MessageViewHolder(View itemView) {
                super(itemView);

                rootLayout = (RelativeLayout) itemView.findViewById(R.id.message_root);

                titleView = (TextView) itemView.findViewById(R.id.message_title);
                timeView = (TextView) itemView.findViewById(R.id.message_time);
            }

        }

    }

    /**
     * A one-method callback type taken by MessageAdapter; the only instance in this class is the
     * empty one made in initView.
     */
    public interface SuccessCallback
    {
        void onSuccess();
    }
}
