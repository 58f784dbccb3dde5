/*
 * Splits long text across several Android log lines and marks each break with a continuation
 * marker. The one-argument methods use a fixed tag and call the two-argument ones. Those print
 * short text directly and send text of up to MAX_COUNT chunks to the recursive three-argument
 * methods. For longer text they print only the first and last five chunks around an ellipsis line.
 * The d, e, i and w families share this logic and differ only in which Log method they call.
 */
package com.valmefen.library.utility.log

import android.util.Log
import java.util.ArrayList

@Suppress("unused")
object LineBreakLog {

    /**
     * Chunk size in characters; text longer than this is split.
     */
    private const val BREAK= 2000
    /**
     * Chunk count above which the two-argument methods switch to head-and-tail output, and the
     * depth cap of the recursive methods.
     */
    private const val MAX_COUNT = 10
    /**
     * Added to the end of a line that continues and to the start of the line that follows; in the
     * recursive methods its ten characters count toward BREAK.
     */
    private const val SAPARATOR = "[CONTINUE]"

    fun d(str: String) {
        d("LineBreakLog", str)
    }

    fun e(str: String) {
        e("LineBreakLog", str)
    }

    fun i(str: String) {
        i("LineBreakLog", str)
    }

    fun w(str: String) {
        w("LineBreakLog", str)
    }

    /**
     * Example: 25000 characters make 13 chunks, more than MAX_COUNT, so chunks 1 to 5 print, then
     * a marker-and-ellipsis line, then chunks 9 to 13, and chunks 6 to 8 are dropped. A
     * 5000-character string makes 3 chunks and goes to the recursive overload instead.
     */
    fun d(tag: String, str: String) {
        if (str.length > BREAK) {
            try {
                var curCount = 0
                val strList = ArrayList<String>()
                strList.addAll(str.chunked(BREAK))

                if (strList.size > MAX_COUNT) {
                    for(s in strList) {
                        // curCount is tested before it is incremented, so only the first chunk has
                        // no leading marker; the check below stops the loop after the fifth chunk.
                        Log.d(tag, "${if (curCount++ > 0) SAPARATOR else ""}$s$SAPARATOR")
                        if (curCount >= 5) {
                            Log.d(tag, "${SAPARATOR}...")
                            break
                        }
                    }
                    // After reversal the last chunk sits at index 0, so indices 4 down to 0 reach
                    // the final five chunks front to back.
                    strList.reverse()
                    // Last five chunks, printed in their original order
                    for(idx in 4 downTo 0) {
                        // Only the final chunk, index 0 after reversal, ends without a marker.
                        Log.d(tag, "${SAPARATOR}${strList[idx]}${if (idx > 0) SAPARATOR else ""}")
                    }
                } else {
                    d(tag, str, 0)
                }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.d(tag, str)
        }
    }     ///< 전체 로그를 BREAK마다 혹은 최대 MAX_COUNT 번만큼 개행해서 출력

    /**
     * Same flow as d(tag, str) at error priority.
     */
    fun e(tag: String, str: String) {
        if (str.length > BREAK) {
            try {
                var curCount = 0
                val strList = ArrayList<String>()
                strList.addAll(str.chunked(BREAK))

                if (strList.size > MAX_COUNT) {
                    for(s in strList) {
                        Log.e(tag, "${if (curCount++ > 0) SAPARATOR else ""}$s$SAPARATOR")
                        if (curCount >= 5) {
                            Log.e(tag, "${SAPARATOR}...")
                            break
                        }
                    }
                    strList.reverse()
                    for(idx in 4 downTo 0) {
                        Log.e(tag, "${SAPARATOR}${strList[idx]}${if (idx > 0) SAPARATOR else ""}")
                    }
                } else {
                    e(tag, str, 0)
                }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e(tag, str)
        }
    }

    /**
     * Same flow as d(tag, str) at info priority.
     */
    fun i(tag: String, str: String) {
        if (str.length > BREAK) {
            try {
                var curCount = 0
                val strList = ArrayList<String>()
                strList.addAll(str.chunked(BREAK))

                if (strList.size > MAX_COUNT) {
                    for(s in strList) {
                        Log.i(tag, "${if (curCount++ > 0) SAPARATOR else ""}$s$SAPARATOR")
                        if (curCount >= 5) {
                            Log.i(tag, "${SAPARATOR}...")
                            break
                        }
                    }
                    strList.reverse()
                    for(idx in 4 downTo 0) {
                        Log.i(tag, "${SAPARATOR}${strList[idx]}${if (idx > 0) SAPARATOR else ""}")
                    }
                } else {
                    i(tag, str, 0)
                }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.i(tag, str)
        }
    }

    /**
     * Same flow as d(tag, str) at warning priority.
     */
    fun w(tag: String, str: String) {
        if (str.length > BREAK) {
            try {
                var curCount = 0
                val strList = ArrayList<String>()
                strList.addAll(str.chunked(BREAK))

                if (strList.size > MAX_COUNT) {
                    for(s in strList) {
                        Log.w(tag, "${if (curCount++ > 0) SAPARATOR else ""}$s$SAPARATOR")
                        if (curCount >= 5) {
                            Log.w(tag, "${SAPARATOR}...")
                            break
                        }
                    }
                    strList.reverse()
                    for(idx in 4 downTo 0) {
                        Log.w(tag, "${SAPARATOR}${strList[idx]}${if (idx > 0) SAPARATOR else ""}")
                    }
                } else {
                    w(tag, str, 0)
                }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.w(tag, str)
        }
    }

    /**
     * Logs the first BREAK characters with a trailing marker and recurses on the rest with a
     * leading marker, so each line after the first carries 1990 characters of the original text.
     * Example: 5000 characters print 2000, then the marker plus 1990, then the marker plus the
     * last 1010. Once count reaches MAX_COUNT, the remainder prints whole, whatever its length.
     */
    fun d(tag: String, str: String, count: Int) {
        if (str.length > BREAK && count < MAX_COUNT) {
            try {
                val newStr = str.substring(0, BREAK)
                Log.d(tag, "$newStr${SAPARATOR}")
                val newStr2 = str.substring(BREAK)
                d(tag, "${SAPARATOR}$newStr2", count + 1)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        } else {
            Log.d(tag, str)
        }
    }

    /**
     * Error-priority copy of the recursive d.
     */
    fun e(tag: String, str: String, count: Int) {
        if (str.length > BREAK && count < MAX_COUNT) {
            try {
                val newStr = str.substring(0, BREAK)
                Log.e(tag, "$newStr${SAPARATOR}")
                val newStr2 = str.substring(BREAK)
                e(tag, "${SAPARATOR}$newStr2", count + 1)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        } else {
            Log.e(tag, str)
        }
    }

    /**
     * Info-priority copy of the recursive d.
     */
    fun i(tag: String, str: String, count: Int) {
        if (str.length > BREAK && count < MAX_COUNT) {
            try {
                val newStr = str.substring(0, BREAK)
                Log.i(tag, "$newStr${SAPARATOR}")
                val newStr2 = str.substring(BREAK)
                i(tag, "${SAPARATOR}$newStr2", count + 1)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        } else {
            Log.i(tag, str)
        }
    }

    /**
     * Warning-priority copy of the recursive d.
     */
    fun w(tag: String, str: String, count: Int) {
        if (str.length > BREAK && count < MAX_COUNT) {
            try {
                val newStr = str.substring(0, BREAK)
                Log.w(tag, "$newStr${SAPARATOR}")
                val newStr2 = str.substring(BREAK)
                w(tag, "${SAPARATOR}$newStr2", count + 1)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        } else {
            Log.w(tag, str)
        }
    }

}
