package mappers;

import io.reactivex.functions.Function;

/**
 * 保存多人配音作品的结果原样向下传递
 */
public final class ErrorRetryMapper implements Function<Object, Object> {

    @Override
    public final Object apply(Object result) {
        return result;
    }
}
