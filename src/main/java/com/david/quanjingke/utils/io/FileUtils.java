package com.david.quanjingke.utils.io;

import java.io.File;

public class FileUtils {

    /**
     * True when the directory exists afterwards; false also when the path is a file.
     */
    public static boolean createOrExistsDir(String dirPath) {
        File file = new File(dirPath);
        // mkdirs also creates any missing parent directories.
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }

    /**
     * True when no file is left at the path (including when there was none); false for a
     * directory.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // isFile guards delete, so a directory is never removed here.
        return !file.exists() || (file.isFile() && file.delete());
    }
}
