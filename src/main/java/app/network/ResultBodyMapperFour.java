/*
 * Turns a ResponseBody into a ResultV2 for an RxJava step: ApiClient reads the body text, and Gson
 * parses it with ResultBodyTypeTokenFour's type.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class ResultBodyMapperFour implements Function {
   public final ApiClient reader;
   public final Gson gson;

   @Override
   public final Object apply(Object value) {
      ResponseBody body = (ResponseBody)value;
      String text = this.reader.bodyToString(body);
      // Text containing no "rc" skips Gson and becomes a fresh ResultV2. A Gson parse failure is
      // thrown from apply() and reaches the stream as an error.
      return !text.contains("rc") ? new ResultV2<>() : (ResultV2)this.gson.fromJson(text, new ResultBodyTypeTokenFour().getType());
   }

   public ResultBodyMapperFour(ApiClient reader, Gson gson) {
      this.reader = reader;
      this.gson = gson;
   }
}
