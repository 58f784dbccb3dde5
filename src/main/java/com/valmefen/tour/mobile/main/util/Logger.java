/*
 * Holds static logging helpers: one indents a JSON string into a tree layout and one joins the
 * stack frames of a Throwable, while the v/d/i/w/e entry points have empty bodies.
 */
package com.valmefen.tour.mobile.main.util;

/**
 * 로그 관련 처리
 */
public class Logger {

    /**
     * Scans one character at a time, without parsing. Brackets inside string values are also
     * treated as structure, and a null message throws NullPointerException. For example,
     * {"a":1,"b":[2]} becomes five indented lines, with "b":[ opening a deeper level for 2.
     */
    public static String parseToJsonTree(final String message) throws NullPointerException {
        StringBuffer stringBuffer = new StringBuffer();
        int depth = 0;

        int strLen = message.length();
        String tmpStr = "";

        for (int i = 0; i < strLen; i++) {
            tmpStr = message.substring(i, i + 1);
            if (tmpStr.equals("{") || tmpStr.equals("[")) {
                stringBuffer.append(tmpStr);
                stringBuffer.append("\n");
                depth++;
                for (int j = 0; j < depth; j++) {
                    stringBuffer.append("    ");
                }
            } else if (tmpStr.equals("}") || tmpStr.equals("]")) {
                stringBuffer.append("\n");
                // With unbalanced closing brackets, depth goes negative and the loops below add no
                // indent.
                depth--;
                for (int j = 0; j < depth; j++) {
                    stringBuffer.append("    ");
                }
                stringBuffer.append(tmpStr);
            } else if (tmpStr.equals(",")) {
                stringBuffer.append(tmpStr);
                stringBuffer.append("\n");
                for (int j = 0; j < depth; j++) {
                    stringBuffer.append("    ");
                }
            } else {
                stringBuffer.append(tmpStr);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Throwable 의 Exception Array 를 String 으로 바꾼다.
     *
     * @param t Throwable
     * @return String
     */
    private static String stackTraceToString(final Throwable t) {
        StringBuilder sb = new StringBuilder();
        // Only the frames are joined, one per line; the exception message and any cause are not
        // included.
        for (StackTraceElement element : t.getStackTrace()) {
            sb.append(element.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    // 로그 출력은 비활성화되어 있어 아래 메서드는 아무것도 하지 않는다.

    public static void v(final String tag, final String message) {
    }

    public static void d(final String tag, final String message) {
    }

    public static void i(final String tag, final String message) {
    }

    public static void w(final String tag, final String message) {
    }

    public static void e(final String tag, final String message) {
    }

    public static void e(final String tag, final Throwable t) {
    }
}
