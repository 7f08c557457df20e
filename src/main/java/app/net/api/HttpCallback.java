package app.net.api;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Callback of one API call: the body is parsed into clazz, taken from the subclass's type argument.
 */
public abstract class HttpCallback<T> {
    public Class<T> clazz;

    @SuppressWarnings("unchecked")
    public HttpCallback() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                clazz = (Class<T>) arg;
            }
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);

    public void onListSuccess(List<T> list) {
    }
}
