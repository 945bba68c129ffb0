/*
 * Dispatches RxJava results for the search results fragment by the type given at construction.
 * Type 0 is a page of works, 1 is an error shown as a subtitle extraction failure, 2 is a single
 * work's details that drive the next action, and 3 or any other value is an error that is logged
 * and closes the loading dialog. Paging state (pageIndex, noMoreData, itemCount) and the selected
 * work's fields live on the fragment and are updated in place here. For type 2, the fragment's
 * operation field picks whether the details open a detail screen, start editing or show export
 * options.
 */
package app.callback3;

import android.content.Intent;

import loading.LoadingDialog;
import app.util2.AppUtils2;

import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.SearchLeftFragment;

import io.reactivex.functions.Consumer;

public final class SearchLeftCallback implements Consumer {
    /**
     * Selects the branch in accept and so the cast applied to its argument; types 1, 3 and above
     * expect a Throwable.
     */
    public final int type;
    public final SearchLeftFragment fragment;

    public SearchLeftCallback(SearchLeftFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {

        // type selects which request result this instance handles
        switch (this.type) {
            case 0:

                SearchLeftFragment searchLeftFragment = this.fragment;
                ResultV2<WorksResponse> resultV2 = (ResultV2) obj;
                int valueCheck;


                // The rc and the model are read once and shared by the success path and the page
                // rollback below.
                valueCheck = resultV2.getRc();

                WorksResponse worksResponse = (WorksResponse) resultV2.getModel();
                if (valueCheck == 0 ) {
                    if (worksResponse != null) {
                        searchLeftFragment.noMoreData = worksResponse.isLastPage();
                        searchLeftFragment.itemCount = worksResponse.getTotal();

                        // Page 1 replaces the adapter's data and later pages append to it;
                        // worksList is appended to in both cases.
                        if (searchLeftFragment.pageIndex == 1) {
                            searchLeftFragment.worksList.addAll(worksResponse.getList());
                            searchLeftFragment.worksAdapter.setNewData(worksResponse.getList());
                        } else {
                            searchLeftFragment.worksList.addAll(worksResponse.getList());
                            searchLeftFragment.worksAdapter.addData(worksResponse.getList());
                        }
                    }
                }
                // On a non-zero rc or a null model the page counter steps back by one, but never
                // below 1. For example, a failed load with pageIndex 3 leaves it at 2, while with
                // pageIndex 1 it stays at 1.
                if ((valueCheck != 0 || worksResponse == null) && searchLeftFragment.pageIndex > 1) {
                    searchLeftFragment.pageIndex--;
                }
                return;
            case 1:

                SearchLeftFragment searchLeftFragment12 = this.fragment;
                Throwable th = (Throwable) obj;
                th.printStackTrace();

                LoadingDialog.dismissLoading();
                searchLeftFragment12.showToast("提取字幕失败！");
                return;
            case 2:

                SearchLeftFragment searchLeftFragment2 = this.fragment;
                ResultV2<WorksBean> resultV22 = (ResultV2) obj;
                int valueCheck2;


                valueCheck2 = resultV22.getRc();

                WorksBean worksBean = (WorksBean) resultV22.getModel();
                if (valueCheck2 == 0 ) {
                    if (worksBean != null) {
                        // The work's id, type and audio path are stored whatever its type;
                        // everything after this applies only to type "1".
                        searchLeftFragment2.workId = worksBean.getWkid();
                        searchLeftFragment2.type = worksBean.getWktype() ;
                        searchLeftFragment2.audioUrl = worksBean.getMusicpath();
                        if ("1".equals(searchLeftFragment2.type)) {
                            // For type "1" the voice text is kept in videoUrl, and its length sets
                            // the price through AppUtils2.getChargeRmb.
                            searchLeftFragment2.videoUrl = worksBean.getVoicetext();
                            searchLeftFragment2.vip = worksBean.getCrgstatus();
                            searchLeftFragment2.price = AppUtils2.getChargeRmb(searchLeftFragment2.videoUrl.length());
                            if ("1".equals(searchLeftFragment2.operation)) {
                                // A price of "0" picks the free-within-ten-characters message; any
                                // other price picks the already-paid message.
                                String str = "0".equals(searchLeftFragment2.price) ? "10字以内，免费导出" : "已付费，免费导出";
                                // The detail screen receives the work's fields as extras, with the
                                // two volumes boxed as Double, plus the computed price and
                                // message.
                                Intent intent = new Intent(searchLeftFragment2.activity, VoiceDetailActivity.class);
                                intent.putExtra("title", worksBean.getWkname());
                                intent.putExtra("headUrl", worksBean.getHeadpath());
                                intent.putExtra("name", worksBean.getVoiceauthor());
                                intent.putExtra("musicLrc", "");
                                intent.putExtra("musicPath", worksBean.getMusicpath());
                                intent.putExtra("content", worksBean.getVoicetext());
                                intent.putExtra("speakerCode", worksBean.getSpeakercode());
                                intent.putExtra("speechRate", worksBean.getSpeechrate());
                                intent.putExtra("intonation", worksBean.getIntonation());
                                intent.putExtra("bgMusicName", worksBean.getBgname());
                                intent.putExtra("bgMusicUrl", worksBean.getBgmusic());
                                intent.putExtra("textVolume", Double.valueOf(worksBean.getTextvolume()));
                                intent.putExtra("bgVolume", Double.valueOf(worksBean.getBgvolume()));
                                intent.putExtra("textDelayTime", worksBean.getTextdelaytime());
                                intent.putExtra("bgDelayTime", worksBean.getBgdelaytime());
                                intent.putExtra("shareUrl", worksBean.getShareurl());
                                intent.putExtra("payMoney", searchLeftFragment2.price);
                                intent.putExtra("showText", str);
                                intent.putExtra("crgstatus", worksBean.getCrgstatus());
                                intent.putExtra("exttype", worksBean.getExttype());
                                intent.putExtra("wkid", worksBean.getWkid());
                                intent.putExtra("sourcePage", "作品页面");
                                intent.putExtra("audioutime", worksBean.getAudioutime());
                                searchLeftFragment2.startActivity(intent);
                            } else if ("2".equals(searchLeftFragment2.operation)) {
                                // Operations "2" and "5" both call postEditWorks, with an empty id
                                // or with the work id. "3" opens the export format dialog, and any
                                // other value does nothing.
                                searchLeftFragment2.postEditWorks(worksBean, "");
                            } else if ("3".equals(searchLeftFragment2.operation)) {
                                searchLeftFragment2.showExportFormatDialog();
                            } else if ("5".equals(searchLeftFragment2.operation)) {
                                searchLeftFragment2.postEditWorks(worksBean, searchLeftFragment2.workId);
                            }
                        }
                    }
                }
                return;
            case 3:

                // Type 3 and the default branch behave the same: they log the error and close the
                // loading dialog without a message.
                SearchLeftFragment searchLeftFragment3 = this.fragment;
                Throwable th2 = (Throwable) obj;
                th2.printStackTrace();

                LoadingDialog.dismissLoading();
                return;
            default:
                SearchLeftFragment searchLeftFragment4 = this.fragment;
                Throwable th3 = (Throwable) obj;
                th3.printStackTrace();

                LoadingDialog.dismissLoading();
                return;
        }
    }
}
