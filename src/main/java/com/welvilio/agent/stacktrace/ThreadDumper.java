/*
 * Builds text stack dumps from Thread.getAllStackTraces and from the main looper's thread, and
 * trims existing trace text line by line. dumpThreadByName joins all matching threads into one
 * string, while the getOtherThreads methods return one OtherThreadBean for each thread that does
 * not match the given id or name. Frames are written as "at " plus the frame and "\r\n", and dumps
 * are capped at 100 frames: counted across all matches in the single-string case and per thread in
 * the bean case. A thread with no frames gets a single native-start line instead.
 */
package com.welvilio.agent.stacktrace;

import android.os.Looper;

import com.welvilio.agent.android.business.entity.OtherThreadBean;
import com.welvilio.agent.util.StringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ThreadDumper {

    /** 最大层级 */
    private static int maxDepth = 100;

    /**
     * Dumps the thread with the given id
     * 
     * @param threadId
     *            the id of the thread to be dumped
     * @return the stack dump of the thread with the given id, empty if no thread matches
     */
    private static String dumpThreadById(long threadId) {
        // Passing a null name makes only the id test apply, so an id of zero or below matches no
        // thread and yields an empty string.
        return dumpThreads(threadId, null);
    }

    /**
     * 读取第一行
     */
    public static String readFirstLine(final String stack) {
        BufferedReader localBufferedReader = null;
        try {
            // stack must be non-null; the UTF-8 encode and decode round trip keeps the text
            // intact, and an empty input returns null because readLine hits end of stream at once.
            localBufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(stack.getBytes(Charset.forName("utf8"))),
                    Charset.forName("utf8")));
            return localBufferedReader.readLine();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StringUtils.closeQuietly(localBufferedReader);
        }
        return null;
    }

    /**
     * 按行读取，最多读取 maxDepth 行
     */
    public static String readLines(final String stackTrace) {
        if (StringUtils.isEmpty(stackTrace)) {
            return null;
        }
        StringBuilder localStringBuilder = new StringBuilder();
        BufferedReader localBufferedReader = null;
        InputStreamReader localInputStreamReader = null;
        ByteArrayInputStream localByteArrayInputStream = null;
        try {
            // Uses the platform default charset for both encoding and decoding, and each kept line
            // is re-terminated with "\r\n" whatever its original ending. For example, a 150-line
            // trace yields its first 100 lines, and a 3-line trace yields all three.
            localByteArrayInputStream = new ByteArrayInputStream(stackTrace.getBytes());
            localInputStreamReader = new InputStreamReader(localByteArrayInputStream);
            localBufferedReader = new BufferedReader(localInputStreamReader);
            for (int i = 0; i < maxDepth; i++) {
                String str = localBufferedReader.readLine();
                if (str == null) {
                    break;
                }
                localStringBuilder.append(str).append("\r\n");
            }

            return localStringBuilder.toString();

        } catch (IOException e) {
            // 读取失败时返回 null
        } finally {
            StringUtils.closeQuietly(localBufferedReader, localInputStreamReader, localByteArrayInputStream);
        }

        return null;
    }

    public static String dumpThreadByName(String threadName) {
        if (threadName == null) {
            return null;
        } else {
            // An id of -1 disables the id test, so only threads with exactly this name are dumped.
            return dumpThreads(-1, threadName);
        }
    }

    // 拼接与给定 id 或名称匹配的线程堆栈，总共最多 100 行
    @SuppressWarnings("deprecation")
    private static String dumpThreads(long threadId, String name) {
        Set<Map.Entry<Thread, StackTraceElement[]>> st = Thread.getAllStackTraces().entrySet();
        StringBuilder buf = new StringBuilder();
        // n counts frames across all matching threads together, so if two threads share a name,
        // the second gets only what remains of the 100.
        int n = 0;
        for (Map.Entry<Thread, StackTraceElement[]> element : st) {
            if (!(threadId > 0 && threadId == element.getKey().getId()) && !(name != null && name.equals(element.getKey().getName()))) {
                continue;
            }
            StackTraceElement[] stea = element.getValue();

            // An empty stack adds the native-start marker without a trailing "\r\n" and without
            // counting toward n.
            if (stea.length == 0) {
                buf.append("at dalvik.system.NativeStart.run(Native Method)");
                continue;
            }
            for (StackTraceElement ste : stea) {
                if (n >= 100) {
                    break;
                }
                // Null frames are skipped without consuming any of the 100-frame budget.
                if (null == ste) {
                    continue;
                }
                buf.append("at ");
                buf.append(ste.toString());
                buf.append("\r\n");
                ++n;
            }
        }
        return buf.toString();
    }

    @SuppressWarnings("deprecation")
	public static String dumpMainThread(boolean prefix){

        StackTraceElement[] staks = Looper.getMainLooper().getThread().getStackTrace();

        // The first three frames are always dropped, so a stack with exactly three frames gives an
        // empty string, and one with fewer than three also returns "".
        if(staks != null && staks.length >= 3){
            StringBuilder builders=new StringBuilder();

            for(int i=3;i<staks.length;i++){
                if(staks[i] != null){
                    if(prefix) {
                        builders.append("at ");
                    }
                	
                    builders.append(staks[i].toString());
                    builders.append("\r\n");
                }
            }
            
            return builders.toString();
        }

        return "";
    }

    /**
     * 获取除指定线程外其他线程堆栈信息，othersThreadNum 不参与筛选
     */
    public static List<OtherThreadBean> getOtherThreads(long threadId, int othersThreadNum) {
        // othersThreadNum is not passed on; 0 is always used, so every thread except the one with
        // this id is returned.
        return collectOtherThreads(threadId, null, 0);
    }

    /**
     * 获取除指定线程外其他线程堆栈信息，othersThreadNum 不参与筛选
     */
    public static List<OtherThreadBean> getOtherThreadsByName(String threadName, int othersThreadNum) {
        if (threadName == null) {
            return null;
        } else {
            return collectOtherThreads(-1, threadName, 0);
        }
    }

    @SuppressWarnings("deprecation")
    private static List<OtherThreadBean> collectOtherThreads(long threadId, String name, int othersThreadNum) {
        List<OtherThreadBean> list = new ArrayList<OtherThreadBean>();
        int n = 0;
        Set<Map.Entry<Thread, StackTraceElement[]>> st = new HashSet<Map.Entry<Thread, StackTraceElement[]>>();
        // With 10, only the first ten entries in the map's iteration order are kept; with 0, all
        // entries are kept; any other value leaves the set empty and the result is an empty list.
        if (othersThreadNum == 10) {
            Set<Map.Entry<Thread, StackTraceElement[]>> set = Thread.getAllStackTraces().entrySet();
            if (set != null) {
                for (Map.Entry<Thread, StackTraceElement[]> entry : set) {
                    if (n < othersThreadNum) {
                        st.add(entry);
                    }
                    n++;
                }
            }
        } else if (othersThreadNum == 0) {
            st = Thread.getAllStackTraces().entrySet();
        }
        fillThreadBeans(threadId, name, st, list);
        return list;
    }

    /**
     * Returns the same list it was given, with one bean appended for each thread that is not
     * excluded.
     */
    private static List<OtherThreadBean> fillThreadBeans(long threadId, String filterName, Set<Map.Entry<Thread, StackTraceElement[]>> set,
            List<OtherThreadBean> list) {
        // 缓冲区与行数计数在每个线程开始时重置
        StringBuilder buf = new StringBuilder();
        // buf and count are reset for each kept thread, so each bean's dump holds only that
        // thread's frames, at most 100 of them.
        int count = 0;
        for (Map.Entry<Thread, StackTraceElement[]> element : set) {
            // 跳过指定的线程
            if ((threadId > 0 && threadId == element.getKey().getId()) || (filterName != null && filterName.equals(element.getKey().getName()))) {
                continue;
            } else {
                buf.setLength(0);
                count = 0;
                StackTraceElement[] stea = element.getValue();
                if (stea.length == 0) {
                    buf.append("at dalvik.system.NativeStart.run(Native Method)");
                } else {
                    for (StackTraceElement ste : stea) {
                        if (count >= 100) {
                            break;
                        }
                        if (null == ste) {
                            continue;
                        }
                        buf.append("at ");
                        buf.append(ste.toString());
                        buf.append("\r\n");
                        ++count;
                    }
                }

                // Each bean takes a snapshot of buf through toString, so resetting buf for the
                // next thread does not change beans already added.
                OtherThreadBean threadBean = new OtherThreadBean();
                threadBean.mThreadId = element.getKey().getId();
                threadBean.mThreadName = element.getKey().getName();
                threadBean.mThreadDump = buf.toString();
                list.add(threadBean);
            }
        }
        return list;
    }
}
