/*
 * Reads the ResponseBody text directly, with no ApiClient step, and parses it with
 * QsyResultToken's type if it contains "code"; otherwise it returns an empty QsyResultBean.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.QsyResultBean;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

/**
 * A mapping function that parses response bodies into {@link QsyResultBean}.
 */
public final class QsyResultMapper implements Function {

    public final Gson gson;

    public QsyResultMapper(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Gson gson = this.gson;
        // Read errors propagate, since apply declares throws Exception.
        String str = ((ResponseBody) obj).string();
        return !str.contains("code") ? new QsyResultBean() : (QsyResultBean) gson.fromJson(str, new QsyResultToken().getType());
    }
}
