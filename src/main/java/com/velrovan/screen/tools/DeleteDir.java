/*
 * Deletes a directory tree depth-first. deleteDirectory removes each regular file through
 * deleteSingleFile, recurses into subdirectories, and removes the directory itself only when
 * everything inside it was deleted.
 */
package com.velrovan.screen.tools;

import java.io.File;

public class DeleteDir {
    //删除单个文件
    private boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile())
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        else {
            return false;
        }
    }

    //删除文件夹
    public boolean deleteDirectory(String filePath) {
        //如果filePath不以文件分隔符（linux是"/"）结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator))
            filePath = filePath + File.separator;
        File dirFile = new File(filePath);
        // A missing path or a regular file yields false without deleting anything.
        if (!dirFile.exists() || !dirFile.isDirectory())
            return false;
        boolean flag = true;
        //删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                // The first failure stops the loop, so entries already removed stay deleted and
                // the remaining ones stay in place.
                if (!flag) break;
            }    //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i]
                        .getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }
}
