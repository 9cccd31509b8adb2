package com.telsarix.enginesdk;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips either an explicit target list, or the engine working directory minus exclusions plus the
 * include lists, into one file at attachmentPath. The file is then handed to the native step a.
 */
class AttachmentMaker {
    private static final String TAG = "AttachmentMaker";
    Context context;
    ArrayList<String> excludeDirs;
    ArrayList<String> excludeFiles;
    ArrayList<String> includeDirs;
    ArrayList<String> includeFiles;
    final int BUFFER_SIZE = 1024;
    final String attachmentPath;
    final String ENGINE_DIR_PATH;
    final File engineDir;
    File attachment;

    static {
        // Provides the native method a. Loading this class fails if the library is missing.
        System.loadLibrary("EngineManager");
    }

    /**
     * AttachmentMaker 생성자.
     *
     * @param context 컨텍스트
     * @param attachmentPath 첨부파일 경로
     */
    protected AttachmentMaker(Context context, String attachmentPath) {
        this.context = context;
        this.attachmentPath = attachmentPath;
        this.attachment = new File(attachmentPath);
        ENGINE_DIR_PATH = SDKContext.getWorkingDirectory(this.context);
        engineDir = new File(ENGINE_DIR_PATH);
    }

    /**
     * 첨부파일에 포함하지 않을 폴더들을 설정한다.
     *
     * @param excludeDirs 폴더 목록
     * @return 성공
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;0 <br>
     * 실패
     * &nbsp;&nbsp;&nbsp;&nbsp;-15 : 목록이 null이거나 비어 있음
     * @see #includeDirs(ArrayList)
     */
    protected int excludeDirs(ArrayList<String> excludeDirs) {
        // On -15 the previously set list stays in effect. The same holds for the other three
        // setters.
        if (excludeDirs == null || excludeDirs.size() == 0)
            return -15;
        this.excludeDirs = excludeDirs;
        return 0;
    }

    /**
     * 첨부파일에 포함하지 않을 파일들을 설정한다.
     *
     * @param excludeFiles 파일 목록
     * @return 성공
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;0 <br>
     * 실패
     * &nbsp;&nbsp;&nbsp;&nbsp;-15 : 목록이 null이거나 비어 있음
     * @see #includeFiles(ArrayList)
     */
    protected int excludeFiles(ArrayList<String> excludeFiles) {
        if (excludeFiles == null || excludeFiles.size() == 0)
            return -15;
        this.excludeFiles = excludeFiles;
        return 0;
    }

    /**
     * 첨부파일에 포함되는 폴더를 설정한다.
     *
     * @param includeDirs 폴더 목록
     * @return 성공
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;0 <br>
     * 실패
     * &nbsp;&nbsp;&nbsp;&nbsp;-15 : 목록이 null이거나 비어 있음
     * @see #excludeDirs(ArrayList)
     */
    protected int includeDirs(ArrayList<String> includeDirs) {
        if (includeDirs == null || includeDirs.size() == 0)
            return -15;
        this.includeDirs = includeDirs;
        return 0;
    }

    /**
     * 첨부파일에 포함되는 파일을 설정한다.
     *
     * @param includeFiles 파일 목록
     * @return 성공
     * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;0 <br>
     * 실패
     * &nbsp;&nbsp;&nbsp;&nbsp;-15 : 목록이 null이거나 비어 있음
     * @see #excludeFiles(ArrayList)
     */
    protected int includeFiles(ArrayList<String> includeFiles) {
        if (includeFiles == null || includeFiles.size() == 0)
            return -15;
        this.includeFiles = includeFiles;
        return 0;
    }

    /**
     * 첨부파일을 생성한다. 엔진 폴더의 파일들(제외 목록 제외)과 포함 목록의 파일들을 압축한다.
     * 기존에 파일이 존재한다면 삭제하고 새 첨부파일을 생성한다.
     *
     * @return 실패 시 -1, 그 외에는 네이티브 마무리 단계의 결과
     * @see #excludeDirs(ArrayList)
     * @see #excludeFiles(ArrayList)
     * @see #includeDirs(ArrayList)
     * @see #includeFiles(ArrayList)
     */
    protected int makeAttachment() {
        return makeAttachmentWithTarget(null);
    }

    /**
     * 주어진 파일목록으로 첨부파일을 생성한다. 목록이 null이면 포함/제외 설정을 사용한다.
     * 기존에 파일이 존재한다면 삭제하고 새 첨부파일을 생성한다.
     *
     * @param targets 첨부할 파일 목록
     * @return 실패 시 -1, 그 외에는 네이티브 마무리 단계의 결과
     * @see #excludeDirs(ArrayList)
     * @see #excludeFiles(ArrayList)
     * @see #includeDirs(ArrayList)
     * @see #includeFiles(ArrayList)
     */
    protected int makeAttachmentWithTarget(ArrayList<String> targets) {
        byte[] buf = new byte[BUFFER_SIZE];
        FileInputStream fin = null;
        ZipOutputStream zipOut = null;
        HashSet<File> excludeFileSet = new HashSet<>();
        HashSet<File> includeFileSet = new HashSet<>();

        try {
            // The old file is removed first so a failure never leaves a stale attachment at this
            // path.
            attachment.delete();

            // Explicit targets bypass the include and exclude settings, and no exclusion is
            // applied to them.
            if (targets != null) { // Make attachment with given file paths
                getFileListFromTarget(targets, includeFileSet);
            } else { // Make attachment with include/exclude options
                // The exclude set must be complete before the engine directory walk, which filters
                // against it. Exclude paths are relative to the engine directory, while include
                // paths are used as given.
                if (makeFileSet(excludeDirs, excludeFiles, excludeFileSet, true) != 0)
                    throw new Exception();

                if (makeFileSet(includeDirs, includeFiles, includeFileSet, false) != 0)
                    throw new Exception();

                // Only this walk is filtered. Files from the include lists are added even if they
                // are also excluded.
                getFileList(engineDir, includeFileSet, excludeFileSet);
            }

            zipOut = new ZipOutputStream(new FileOutputStream(attachmentPath));
            // The HashSet holds each path once, so a file reached through both an include list and
            // the walk is zipped once. Entry order is not fixed.
            for (File f : includeFileSet)
            {
                try
                {
                    // Files removed after listing are skipped without error.
                    if(f.exists())
                    {
                        fin = new FileInputStream(f);
                        int size;
                        // 엔진 폴더 아래의 파일은 상대 경로, 그 외의 파일은 전체 경로를 엔트리 이름으로 사용한다.
                        // 파일명만 사용하면 같은 이름의 파일이 겹칠 수 있다.
                        String filePath = f.getAbsolutePath();
                        ZipEntry e;
                        if (filePath.startsWith(ENGINE_DIR_PATH)) {
                            // For example, engine dir "/data/x/engine" and file
                            // "/data/x/engine/a/b.dat" give the entry "/a/b.dat".
                            String relativePath = filePath.substring(filePath.indexOf(ENGINE_DIR_PATH)
                                    + ENGINE_DIR_PATH.length());
                            e = new ZipEntry(relativePath);
                        } else {
                            e = new ZipEntry(filePath);
                        }
                        e.setTime(f.lastModified());

                        zipOut.putNextEntry(e);
                        while ((size = fin.read(buf)) > 0)
                        {
                            zipOut.write(buf, 0, size);
                        }
                        zipOut.closeEntry();
                        fin.close();
                    }
                }
                catch(Exception e)
                {
                    // Any entry failure aborts the whole attachment, and the outer catch deletes
                    // the partial zip.
                    throw new Exception();
                }
            }
            zipOut.close();
        } catch (Exception e) {
            attachment.delete();
            return -1;
        } finally {
            // Closes the input left open when an entry failed mid-copy.
            if(fin != null) {
                try { fin.close(); } catch (Exception e) {}
            }
            if(zipOut != null) {
                try { zipOut.close(); } catch (Exception e) {}
            }
        }
        // This is reached only after finally has closed the zip, so the native step sees a
        // finished file.
        return a(attachmentPath);
    }

    /**
     * With relative set, each name is joined to the engine path by plain concatenation, so the
     * separator must come from one side. Missing paths are skipped. A file in the dirs list or a
     * directory in the files list returns -1, and anything already added stays in the set.
     */
    private int makeFileSet(ArrayList<String> dirs, ArrayList<String> files, HashSet<File> fileSet,
                            boolean relative) {
        File toAdd = null;
        if (dirs != null)
        {
            for (String dir : dirs)
            {
                if (relative) {
                    toAdd = new File(ENGINE_DIR_PATH + dir);
                } else {
                    toAdd = new File(dir);
                }
                if (!toAdd.exists())
                {
                    continue;
                }
                if (toAdd.isDirectory())
                {
                    getFileList(toAdd, fileSet, null);
                }
                else
                {
                    return -1;
                }
            }
        }
        if (files != null)
        {
            for (String file : files)
            {
                if (relative) {
                    toAdd = new File(ENGINE_DIR_PATH + file);
                } else {
                    toAdd = new File(file);
                }
                if (!toAdd.exists())
                {
                    continue;
                }
                if (!toAdd.isDirectory())
                {
                    fileSet.add(toAdd);
                }
                else
                {
                    return -1;
                }
            }
        }

        return 0;
    }

    /**
     * Recursively adds regular files under file. A null excludeFileSet means no filtering.
     * Exclusion uses File equality, which compares path strings, so an excluded path must be
     * spelled the same way as paths built from ENGINE_DIR_PATH.
     */
    private void getFileList(File file, HashSet<File> fileSet, HashSet<File> excludeFileSet) {
        if (file.isDirectory()) { // 디렉토리일 경우
            File[] flist = file.listFiles();
            // The walk goes on with the remaining entries. An unreadable directory is not a
            // failure.
            if(flist == null) // 디렉토리 접근 권한이 없는 경우
            {
                SDKLogger.normalLog(TAG, "Can not access " + file.getAbsolutePath() + " folder");
                return;
            }
            for(int i=0;i<flist.length;i++) {
                getFileList(flist[i], fileSet, excludeFileSet);
            }
        } else { // 파일일 경우
            if (excludeFileSet != null)
            {
                if (!excludeFileSet.contains(file))
                {
                    fileSet.add(file);
                }
            }
            else
            {
                fileSet.add(file);
            }
        }
    }

    /**
     * Nonexistent targets are skipped silently. Directories are walked without exclusions.
     */
    private void getFileListFromTarget(ArrayList<String> targets, HashSet<File> fileSet) {
        for (String target : targets) {
            File f = new File(target);
            if (!f.exists()) {
                continue;
            }
            if (f.isDirectory()) {
                getFileList(f, fileSet, null);
            } else {
                fileSet.add(f);
            }
        }
    }

    // 생성된 첨부파일에 대한 네이티브 마무리 처리
    private native int a(String path);
}
