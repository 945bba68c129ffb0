/*
 * Shows a paged list of invitation records of type "1". The view is inflated once and kept in
 * rootView, and ButterKnife fills the four view fields. loadData asks ApiClient's getInvites for
 * page pageNum of pageSize rows. On success the page goes into dataList, which is cleared first on
 * page 1, and the screen switches between the list and the empty-data layout. A failure only stops
 * the refresh animations and steps pageNum back, and the latest request is held in disposable so
 * onDestroyView can cancel it.
 */
package com.android.yz.pyy.fragment.invitation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.InvitationDetailsRecycleAdapter;
import com.android.yz.pyy.bean.InvitationBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.network.ApiClient;

import listener.InvitationLoadMoreListener;
import listener.InvitationRefreshListener;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public class InvitationXiaJiFragment extends Fragment {

    public InvitationDetailsRecycleAdapter adapter;
    /**
     * Handed to the adapter in onCreateView and changed in place by loadData, which calls
     * notifyDataSetChanged after each change.
     */
    public ArrayList dataList=new ArrayList();
    /**
     * One-based page to request; page 1 replaces the rows and higher pages append.
     */
    public int pageNum=1;
    public int pageSize=10;
    /**
     * Set from isLastPage of the last reply whose rc was 0.
     */
    public boolean lastPage;
    /**
     * Sent as the third argument of getInvites; InvitationXiaXiaJiFragment sends "2".
     */
    public String type="1";
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout; //RecyclerView 刷新加载控件
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;



    /**
     * Observer of the newest request, kept so onDestroyView can dispose it before its callbacks
     * touch the views.
     */
    public ConsumerSingleObserver disposable;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated tree is reused when the view is recreated; onDestroyView detaches it from
        // its old parent because a View can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_invitation_xiaji, container,false);
        }
        // Fills recyclerView, refreshLayout, imgNoData and llNoData through
        // InvitationXiaJiFragment_ViewBinding; every line below needs them non-null.
        ButterKnife.bind(this,rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new InvitationDetailsRecycleAdapter(getContext(), dataList);
        recyclerView.setAdapter(adapter);
        // With no rows yet, as on first creation, the empty layout shows at once; rows kept from
        // an earlier view show the list instead.
        if(dataList.size()==0){
            llNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }else{
            llNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new InvitationRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new InvitationLoadMoreListener(this));


        // Requests page pageNum right away, alongside the autoRefresh above.
        loadData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View rootView = null;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With a view present, the pending request is disposed so its callbacks do not run after
        // the view is gone, and the view is detached so onCreateView can attach it again.
        if(rootView!=null){
            if (disposable != null && !disposable.isDisposed()) {
                DisposableHelper.dispose(disposable);
            }
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * Reads pageNum when called, so the page must be set before calling; singleOrError fails if
     * the service stream ends with no item or emits more than one.
     */
    public void loadData(){
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        ResultV2 result = (ResultV2) o;
                        // Only an rc of 0 counts as success; any other rc leaves dataList
                        // unchanged.
                        if(!TextUtils.isEmpty(result.getRc()+"") && result.getRc()==0){
                            InvitationBean myTopTicket= (InvitationBean) result.getModel();
                            lastPage=myTopTicket.isLastPage();
                            // Page 1 replaces the rows: 20 rows reloaded with 10 page-1 rows leave
                            // 10, while a page-2 reply of 10 would make 30.
                            if(pageNum==1){
                                dataList.clear();
                            }
                            dataList.addAll(myTopTicket.getList());
                            if (adapter!=null)
                            adapter.notifyDataSetChanged();
                        }
                        // pageNum steps back one page on a non-zero rc but never below 1: 3
                        // becomes 2, and 1 stays 1.
                        if(result.getRc()!=0 && pageNum>1){
                            pageNum--;
                        }
                        // Ends both the refresh and the load-more animation, whichever one is
                        // running.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if(dataList.size()==0){
                            llNoData.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            llNoData.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }

                }, new Consumer() {
                    // Runs when the request fails: prints the trace, stops both animations and
                    // steps pageNum back as a non-zero rc does, but leaves dataList and the empty
                    // layout as they were.
                    @Override
                    public void accept(Object o) {
                        new ErrorHandler().accept(o);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if(pageNum>1){
                            pageNum--;
                        }
                    }
                });
        ApiClient.getService()
                .getInvites(pageNum,pageSize,type).singleOrError()
                .subscribe(observer);
        disposable = observer;
    }

    /**
     * Error consumer that prints the stack trace; RxJava hands error consumers a Throwable, so the
     * cast holds.
     */
    public static final class ErrorHandler implements Consumer {
        public ErrorHandler()
        {
        }

        public final void accept(Object o) {
            ((Throwable) o).printStackTrace();
        }
    }
}
