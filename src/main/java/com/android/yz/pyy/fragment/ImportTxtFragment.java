package com.android.yz.pyy.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.adapter.ImportTxtAdapter;
import com.android.yz.pyy.bean.TxtFileBean;

import app.callback.SwitchCallback;
import app.callback2.ValueCallbackDispatcher;
import app.util2.AppUtils2;
import base.BaseFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 导入文档页：全部 / 微信 / QQ 中的 txt、Word 文档
 */
public class ImportTxtFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_loading)
    public LinearLayout llLoading;

    public String selectedTab = "全部";//标签名称
    public String wechatDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mm/MicroMsg/Download";
    public String qqDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
    public List<TxtFileBean> txtFiles = new ArrayList<>();
    public ImportTxtAdapter adapter;
    public LambdaObserver scanSubscription;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_import_txt;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            selectedTab = args.getString("tab", "全部");
        }
    }

    @Override
    public final void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ImportTxtAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (position >= 0 && position < txtFiles.size()) {
                openTxt(txtFiles.get(position));
            }
        });
    }

    @Override
    public final void initData() {
        if (!AppUtils2.hasStoragePermissions(activity)) {
            llLoading.setVisibility(View.GONE);
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        LambdaObserver observer = new LambdaObserver<>(new SwitchCallback(this, 100), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Observable.create(new ValueCallbackDispatcher(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        scanSubscription = observer;
    }

    //扫描目录（不含子目录）
    public final void scanTxtFiles(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                addTxt(file);
            }
        }
    }

    //递归扫描存储
    public final void scanTxtFilesRecursive(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".")) {
                    scanTxtFilesRecursive(file.listFiles());
                }
            } else {
                addTxt(file);
            }
        }
    }

    public final void addTxt(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (file.length() > 0 && (name.endsWith(".txt") || name.endsWith(".docx"))) {
            txtFiles.add(new TxtFileBean(file.getName(), file.getPath(), file.length(), file.lastModified()));
        }
    }

    //读取文档内容，进入提取结果页
    public final void openTxt(TxtFileBean bean) {
        String text;
        boolean isTxt = bean.getFileName().toLowerCase(Locale.ROOT).endsWith(".txt");
        try {
            text = isTxt ? readTxt(bean.getFilePath()) : readDocx(bean.getFilePath());
        } catch (IOException e) {
            e.printStackTrace();
            showToast("文件读取失败");
            return;
        }
        if (TextUtils.isEmpty(text.trim())) {
            showToast("文本为空");
            return;
        }
        ExtractCompleteActivity.start(activity, isTxt ? "TXT" : "WORD", text, bean.getFileName(), bean.getFileLength());
    }

    public static String readTxt(String path) throws IOException {
        byte[] bytes = readBytes(new FileInputStream(path));
        String text = new String(bytes, Charset.forName("UTF-8"));
        if (text.contains("\uFFFD")) {
            text = new String(bytes, Charset.forName("GBK"));
        }
        return text;
    }

    //docx 为 zip 包，正文在 word/document.xml 的 <w:t> 中
    public static String readDocx(String path) throws IOException {
        StringBuilder builder = new StringBuilder();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if ("word/document.xml".equals(entry.getName())) {
                    String xml = new String(readBytes(zip), Charset.forName("UTF-8"));
                    for (String paragraph : xml.split("</w:p>")) {
                        Matcher matcher = Pattern.compile("<w:t(?: [^>]*)?>([^<]*)</w:t>").matcher(paragraph);
                        StringBuilder line = new StringBuilder();
                        while (matcher.find()) {
                            line.append(matcher.group(1));
                        }
                        if (line.length() > 0) {
                            builder.append(line.toString().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&")).append("\n");
                        }
                    }
                    break;
                }
            }
        }
        return builder.toString();
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        if (!(in instanceof ZipInputStream)) {
            in.close();
        }
        return out.toByteArray();
    }

    @Override
    public final void onDestroy() {
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            DisposableHelper.dispose(scanSubscription);
        }
        super.onDestroy();
    }
}
