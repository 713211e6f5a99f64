/*
 * Extracts zip archives with zip4j, decoding entry names as GBK and setting the password only when
 * the archive is encrypted. The synchronous overloads all lead to the File-based method, which
 * returns the extracted regular files. The Handler overload extracts on the calling thread while a
 * helper thread polls the shared ProgressMonitor. That thread posts START, repeated HANDLING
 * percentages, and then either ERROR or COMPLETED, keyed by CompressStatus.
 */
package com.velrovan.screen.tools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

public class CompressUtil {
    public static File[] unzip(String zipFileString, String outPathString, String strZipPwd)
            throws ZipException {
        return unzip(new File(zipFileString), outPathString, strZipPwd);
    }

    /**
     * 解压到压缩文件所在目录
     * 先对于加密的文件验证是否有加密，如果有先设置密码
     *
     * @param zipPath 文件路径
     * @param strZipPwd 解压密码
     */
    public static File[] unzip(String zipPath, String strZipPwd) throws ZipException {
        File unzipFile=new File(zipPath);
        // The archive's own directory is the target, so zipPath needs a parent component;
        // getParentFile returns null for a bare name such as "a.zip".
        String destParentPath=unzipFile.getParentFile().getAbsolutePath();
        return unzip(unzipFile,destParentPath,strZipPwd);
    }

    /**
     * 解压文件
     *
     * @param zipFile ZIP文件
     * @param strZipPwd 解压密码
     */
    public static File[] unzip(File zipFile, String outPathString, String strZipPwd) throws ZipException {
        File outDir;
        List<File> files=new ArrayList<File>();
        ZipFile zFile = new ZipFile(zipFile);
        // Entry names are decoded as GBK, both for the files written and for the names used below
        // to build the returned File objects.
        zFile.setFileNameCharset("GBK");
        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        outDir = new File(outPathString);
        if (outDir.isDirectory() && !outDir.exists()) {
            outDir.mkdir();
        }
        if (zFile.isEncrypted()) {
            // The password is read only for encrypted archives, so it may be null for plain ones
            // but must be non-null otherwise.
            zFile.setPassword(strZipPwd.toCharArray());
        }

        zFile.extractAll(outPathString);

        // The result comes from the archive headers, not from the disk. For entries "docs/" and
        // "docs/a.txt", only outDir/docs/a.txt is returned, because directory entries are skipped.
        List headerList = zFile.getFileHeaders();
        for (int i = 0; i < headerList.size(); i++) {
            FileHeader fileHeader = (FileHeader) headerList.get(i);
            if(!fileHeader.isDirectory()){
                files.add(new File(outDir,fileHeader.getFileName()));
            }
        }
        File[] filesArray=new File[files.size()];
        files.toArray(filesArray);
        return filesArray;
    }

    /**
     * 带消息的解压缩，进度通过handler发送
     * @param zipFile ZIP文件
     * @param dest 解压目录
     * @param passwd 解压密码
     * @param handler 接收进度消息
     */
    public static void unzip(File zipFile, final String dest, String passwd, final Handler handler) throws ZipException {
        ZipFile zFile = new ZipFile(zipFile);
        zFile.setFileNameCharset("GBK");
        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File destDir = new File(dest);
        if (destDir.isDirectory() && !destDir.exists()) {
            destDir.mkdir();
        }
        if (zFile.isEncrypted()) {
            zFile.setPassword(passwd.toCharArray());
        }
        // The monitor is shared with the polling thread, which reads its percent, state and result
        // while extractAll below updates them.
        final ProgressMonitor progressMonitor = zFile.getProgressMonitor();
        Thread extractThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Without a handler the thread ends at once and no messages are sent;
                    // extraction itself still runs.
                    if (handler==null) return;
                    handler.sendEmptyMessage(CompressStatus.START);
                    while(true){
                        // Polling every 50 ms posts a HANDLING message about twenty times a second
                        // until the loop ends.
                        Thread.sleep(50);
                        int percentDone=progressMonitor.getPercentDone();
                        Bundle bd = new Bundle();
                        bd.putInt(CompressStatus.PERCENT,percentDone);
                        Message msg = new Message();
                        msg.what = CompressStatus.HANDLING;
                        msg.setData(bd);
                        handler.sendMessage(msg);
                        // zip4j 1.3.3 may stop short of 100 and resets percentDone when it ends, so a finished (READY) monitor ends the loop too.
                        if(percentDone>=100 || progressMonitor.getState()==ProgressMonitor.STATE_READY){
                            break;
                        }
                    }
                    Thread.sleep(1000);
                    // A failed extraction is reported as ERROR, carrying the exception message, in
                    // place of COMPLETED.
                    if (progressMonitor.getResult()==ProgressMonitor.RESULT_ERROR) {
                        Bundle bd = new Bundle();
                        bd.putString(CompressStatus.ERROR_COM,progressMonitor.getException().getMessage());
                        Message msg = new Message();
                        msg.what = CompressStatus.ERROR;
                        msg.setData(bd);
                        handler.sendMessage(msg);
                        return;
                    }
                    returnFile(handler,dest,zFile);
                } catch (InterruptedException e) {
                    Bundle bd = new Bundle();
                    bd.putString(CompressStatus.ERROR_COM,e.getMessage());
                    Message msg = new Message();
                    msg.what = CompressStatus.ERROR;
                    msg.setData(bd);
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        });
        // The thread starts before extraction so that polling sees progress from the start;
        // extractAll then blocks the calling thread until the archive is written.
        extractThread.start();
        zFile.extractAll(dest);
        // zip4j 1.3.3 ends its monitor only for threaded extraction; end it here too.
        progressMonitor.endProgressMonitorSuccess();
    }

    private static void returnFile(Handler handler,String dest,ZipFile zipFile){
        Bundle bd = new Bundle();
        Message msg = new Message();
        try {
            // The path is dest plus the first header's name; for example, "/sdcard/x" and entry
            // "pkg/" give "/sdcard/x/pkg/". If reading the headers fails, COMPLETED is still sent,
            // without filePath.
            bd.putString("filePath",dest+"/"+((FileHeader) zipFile.getFileHeaders().get(0)).getFileName());
        } catch (ZipException e) {
            e.printStackTrace();
        }
        msg.what = CompressStatus.COMPLETED;
        msg.setData(bd);
        handler.sendMessage(msg);
    }
}
