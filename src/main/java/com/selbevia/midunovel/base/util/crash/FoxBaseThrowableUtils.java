package com.selbevia.midunovel.base.util.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

public class FoxBaseThrowableUtils {
    public static String getFullStackTrace(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
