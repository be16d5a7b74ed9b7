package com.rallavo.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the content of a directory. Both methods refuse, with FileNotFoundException, a directory
 * that is missing, is not a directory or cannot be read.
 */
public class FileListing {

    /**
     * Every file and directory below dir, at any depth, sorted by path within each directory;
     * directories are listed before their content.
     */
    public static List<File> getFileListing(File dir) throws FileNotFoundException {
        validateDirectory(dir);
        List<File> result = new ArrayList<>();
        for (File file : getFileArray(dir)) {
            result.add(file);
            if (file.isDirectory()) {
                result.addAll(getFileListing(file));
            }
        }
        return result;
    }

    /**
     * The files and directories directly inside dir, sorted by path.
     */
    public static File[] getFileArray(File dir) throws FileNotFoundException {
        validateDirectory(dir);
        File[] files = dir.listFiles();
        if (files == null) {
            throw new FileNotFoundException("Directory cannot be listed: " + dir);
        }
        Arrays.sort(files);
        return files;
    }

    private static void validateDirectory(File dir) throws FileNotFoundException {
        if (!dir.exists()) {
            throw new FileNotFoundException("Directory does not exist: " + dir);
        }
        if (!dir.isDirectory()) {
            throw new FileNotFoundException("Is not a directory: " + dir);
        }
    }
}
