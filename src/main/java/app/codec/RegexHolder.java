package app.codec;

/**
 * 解码器筛选：按匹配分值挑选解码器，查询失败时抛出 QueryException
 */
public final class RegexHolder {

    public interface MatchFilter {
        int matchFilter(Object obj);
    }

    public static final class QueryException extends Exception {
        public QueryException(String message) {
            super(message);
        }
    }
}
