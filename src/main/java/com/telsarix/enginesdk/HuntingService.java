/*
 * Bound Android service whose binder method hunt checks colon-separated rule strings and reports
 * whether any of them matched. A rule holds a function number, then a file path or command, then
 * search terms. Number 1 scans the lines of a file and 0 scans a command's standard output; a line
 * containing any term counts as a hit. From Android Q on, hunt also returns true when a declared
 * field of ST holds the Integer 569.
 */
package com.telsarix.enginesdk;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HuntingService extends Service {

    private static final int MOUNT_FUNC_NUM = 1;
    private static final int DAEMON_FUNC_NUM = 0;

    private final IHunter.Stub mBinder = new IHunter.Stub() {
        @Override
        public boolean hunt(String[] rules) {
            // Holds the current rule's result; the loop returns at the first rule that matches.
            boolean detection = false;

            ST st = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                st = new ST();
            }

            // Null or empty rules return false before any work, including the ST field scan.
            if (rules == null || rules.length == 0) {
                return false;
            }
            try {
                for (int i = 0; i < rules.length; i++) {
                    ArrayList<String> piece = splitData(rules[i]);
                    if (piece == null) {
                        return false;
                    }

                    int funcNum;
                    List piece2;

                    // A non-numeric function number throws, and the catch below returns false,
                    // since any earlier true result would already have returned. An unknown number
                    // leaves detection unchanged and moves on to the next rule.
                    funcNum = Integer.parseInt(piece.get(0));
                    // Example: "1:/proc/mounts:tmpfs" gives piece ["1", "/proc/mounts", "tmpfs"]
                    // and piece2 ["/proc/mounts", "tmpfs"].
                    piece2 = piece.subList(1, piece.size());

                    switch (funcNum) {
                        case MOUNT_FUNC_NUM:
                            detection = checkMount(piece2);
                            break;
                        case DAEMON_FUNC_NUM:
                            detection = checkDaemon(piece2);
                            break;
                    }

                    if (detection) {
                        return detection;
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Field[] fields = ST.class.getDeclaredFields();
                    for (Field field: fields) {
                        field.setAccessible(true);

                        Object fieldValue = field.get(st);

                        if (Integer.valueOf(569).equals(fieldValue)) {
                            return true;
                        }
                    }
                }

            } catch (Throwable t) {
                return detection;
            }

            return detection;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Returns true at the first line of the named file that contains any search term. Any error,
     * such as a missing file, yields false.
     */
    private boolean checkMount(List data) {
        BufferedReader in = null;
        try {
            String mount_path = (String) data.get(0);

            File file = new File(mount_path);

            FileInputStream fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis);
            in = new BufferedReader(isr);

            String line = null;
            while ((line = in.readLine()) != null) {
                boolean found = checkHuntingData(line, data, MOUNT_FUNC_NUM);
                if (found) {
                    return found;
                }

            }
        } catch (Throwable t) {
        } finally {
            SDKUtils.close(in);
        }

        return false;
    }

    /**
     * Runs the first element through Runtime.exec, which splits it on whitespace. found becomes
     * true once any output line contains a term, and later lines never reset it.
     */
    private boolean checkDaemon(List data) {
        boolean found = false;
        BufferedReader in = null;
        BufferedReader err = null;

        try {
            String cmd = (String) data.get(0);
            Process process = Runtime.getRuntime().exec(cmd);
            InputStreamReader isr = new InputStreamReader(process.getInputStream());
            in = new BufferedReader(isr);

            String line;
            while ((line = in.readLine()) != null) {
                boolean found_ = checkHuntingData(line, data, MOUNT_FUNC_NUM);
                if (found_) {
                    found = found_;
                }
            }

            InputStreamReader errReader = new InputStreamReader(process.getErrorStream());
            err = new BufferedReader(errReader);
            while ((line = in.readLine()) != null) {
                // Do nothing.
            }
        } catch (Throwable t) {
        } finally {
            SDKUtils.close(in);
            SDKUtils.close(err);
        }

        return found;
    }

    /**
     * Trims each colon-separated piece, so a path that contains a colon is split as well. Null
     * input makes split throw, and the method returns null.
     */
    private ArrayList<String> splitData(String raw) {
        ArrayList<String> list = new ArrayList<>();

        try {
            String[] split = raw.split(":");
            for (int i = 0; i < split.length; i++) {
                list.add(i, split[i].trim());
            }
        } catch (Exception e) {
            list = null;
        }

        return list;
    }
    /**
     * depth is the first index tested; with 1, the path or command at index 0 is skipped and only
     * the search terms are matched, as plain substrings.
     */
    private boolean checkHuntingData(String data, List extData, int depth) {
        for (int i = depth; i < extData.size(); i++) {
            if (data.contains((String) extData.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate this service after killing it; its work is reached through
        // onBind.
        return Service.START_NOT_STICKY;
    }
}
