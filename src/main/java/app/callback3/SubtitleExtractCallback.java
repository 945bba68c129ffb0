/*
 * Consumes server results for WorksTalkFragment in two modes chosen by type. Mode 0 follows an
 * asynchronous subtitle extraction: while the process state is "0" it increments the fragment's
 * retryCount and subscribes a MultiTaskCallback, up to 20 times. State "2" builds a timestamped
 * .srt path under FileUtils2.exportDir and starts the download through ApiClient, and any other
 * state closes the loading dialog with an error. Every other type closes the loading dialog and,
 * on rc 0, reports a folder change and reloads the folders.
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.callback2.MultiTaskCallback;
import logging.ErrorLogger;
import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import loading.LoadingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 字幕提取任务的异步结果回调实现类
 * 用于处理字幕提取过程中的状态查询、轮询机制和文件下载
 */
public final class SubtitleExtractCallback
        implements Consumer {

    // 回调类型标识，0表示字幕提取，其他值表示其他操作
    public final int type;

    // 持有WorksTalkFragment的引用，用于调用Fragment的方法和访问成员变量
    public final WorksTalkFragment fragment;

    // 保存传入的输入文本内容
    public final String inputText;

    /**
     * 构造方法
     * @param fragment WorksTalkFragment实例
     * @param text 输入文本内容
     * @param type 回调类型标识
     */
    public SubtitleExtractCallback(WorksTalkFragment fragment, String text, int type) {
        this.type = type;
        this.fragment = fragment;
        this.inputText = text;
    }

    /**
     * 结果回调处理方法
     * 根据type类型执行不同的操作
     * 
     * @param result 异步操作的返回结果
     */
    @Override
    public final void accept(Object result) {
        // Any type other than 0 falls to the default branch, so values such as 1 and 5 behave the
        // same.
        switch (type) {
            case 0:
                // 字幕提取任务的结果处理
                WorksTalkFragment fragment = this.fragment;
                String inputText = this.inputText;
                ResultV2 resultV2 = (ResultV2) result;
                
                // 检查返回结果是否成功
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    // 获取处理状态
                    String state = ((AsyncProcessResponse) resultV2.getModel()).getProcessState();
                    
                    // States are compared with the literal on the left, so a null process state
                    // reaches the failure branch instead of throwing.
                    if ("0".equals(state)) {
                        // 状态为0表示处理中，需要继续轮询
                        int retry = fragment.retryCount;
                        // retryCount lives on the fragment and carries across callbacks: at 19 it
                        // becomes 20 and one more poll runs, while at 20 polling stops; this
                        // method never resets it.
                        if (retry < 20) {
                            // 轮询次数未超过20次，继续轮询
                            fragment.retryCount = retry + 1;
                            ErrorLogger source = ErrorLogger.INSTANCE;
                            // ErrorLogger.INSTANCE is the Observable source and runs on an IO
                            // thread; MultiTaskCallback receives on the main thread with the same
                            // input text and selector 7.
                            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTaskCallback(fragment, inputText, 7));
                        } else {
                            // 轮询次数达到20次，停止轮询并提示失败
                            LoadingDialog.dismissLoading();
                            fragment.showMessage("提取字幕失败，音频文件太长，请更换文件");
                        }
                    } else if ("2".equals(state)) {
                        // 状态为2表示处理完成，字幕文件已生成
                        LoadingDialog.dismissLoading();
                        
                        // 获取生成的字幕文件URL
                        String fileUrl = ((AsyncProcessResponse) resultV2.getModel()).getFileUrl();
                        
                        // 确保存储目录存在
                        String dir = FileUtils2.exportDir;
                        // The export directory is created when missing, so the download has a
                        // folder to write into.
                        if (!FileUtils2.exists(dir)) {
                            // 目录不存在，创建目录
                            FileUtils2.createDir(dir);
                        }
                        
                        // 生成字幕文件名
                        StringBuilder sb = new StringBuilder("字幕提取");
                        // The name is "字幕提取" plus the formatted current time, "-" and fileName;
                        // for example, fileName "a" gives "字幕提取<time>-a" and the path
                        // "<exportDir>/字幕提取<time>-a.srt".
                        sb.append(AppUtils2.formatTime(System.currentTimeMillis()));
                        sb.append("-");
                        sb.append(fragment.fileName);
                        fragment.srtName = sb.toString();
                        
                        // 构建完整的字幕文件路径（.srt格式）
                        StringBuilder sb2 = new StringBuilder(dir);
                        sb2.append("/");
                        sb2.append(fragment.srtName);
                        sb2.append(".srt");
                        fragment.srtPath = sb2.toString();
                        
                        // srtName and srtPath are already stored on the fragment even when this
                        // URL check fails.
                        if (!TextUtils.isEmpty(fileUrl)) {
                            // 下载字幕文件
                            Observable downloadObservable = ApiClient.getInstance().verifyRequest(fileUrl, fragment.srtPath);
                            WorksTalkActionCallback actionCallback = new WorksTalkActionCallback(fragment, 2);
                            WorksTalkCallback4 errorCallback = new WorksTalkCallback4(fragment, 4);
                            LambdaObserver subscription = new LambdaObserver<>(actionCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            downloadObservable.subscribe(subscription);
                            fragment.requestDisposable = subscription;
                        } else {
                            // 文件URL为空
                            LoadingDialog.dismissLoading();
                            fragment.showMessage("音频链接丢失，无法导出");
                        }
                    } else {
                        // 状态为失败
                        LoadingDialog.dismissLoading();
                        fragment.showMessage("提取字幕失败，请稍后再试");
                    }
                } else {
                    // 返回结果失败
                    LoadingDialog.dismissLoading();
                    fragment.showMessage("提取字幕失败，请稍后再试");
                }
                break;

            default:
                // 文件夹操作相关的回调处理（删除、修改）
                WorksTalkFragment fragment2 = this.fragment;
                String inputText2 = this.inputText;
                ResultV2 resultV22 = (ResultV2) result;
                
                // 关闭加载对话框
                LoadingDialog.dismissLoading();
                
                if (resultV22.getRc() == 0) {
                    if (!TextUtils.isEmpty(inputText2)) {
                        // inputText不为空说明是删除操作
                        fragment2.showMessage("文件夹删除成功");
                    } else {
                        // inputText为空说明是修改操作
                        fragment2.showMessage("文件夹修改成功");
                    }
                    // 重新加载文件夹列表
                    fragment2.loadFolders();
                }
                break;
        }
    }
}
