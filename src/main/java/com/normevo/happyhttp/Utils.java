package com.normevo.happyhttp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class Utils {

    /**
     * The T of an API method's Resultable&lt;T&gt; return type, the type its result is parsed to.
     */
    static Type getCallResponseType(final Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Resultable return type must be parameterized as Resultable<Foo>");
        }
        return ((ParameterizedType) returnType).getActualTypeArguments()[0];
    }
}
