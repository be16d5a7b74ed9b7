package com.welnero.home;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs the home's programs the way the README does: a main whose paths are relative to its
 * working directory runs in a new JVM started in that directory; the others run in this JVM
 * (working directory 001_com/home) with System.out captured.
 */
public final class Programs {

    /** 001_com/home, the working directory of the tests */
    public static final File HOME = new File(".").getAbsoluteFile();

    private Programs() {
    }

    /** Exit code and everything the program printed (stdout and stderr). */
    public static final class Run {
        public final int exit;
        public final String output;

        Run(int exit, String output) {
            this.exit = exit;
            this.output = output;
        }
    }

    /** Starts mainClass with this JVM's class path in dir, with the given JVM options first. */
    public static Run inDir(File dir, List<String> jvmOptions, String mainClass, String... args)
            throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.addAll(jvmOptions);
        cmd.add(mainClass);
        cmd.addAll(Arrays.asList(args));
        File log = File.createTempFile("run", ".log");
        try {
            Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
            if (!p.waitFor(120, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new IllegalStateException(mainClass + " did not end");
            }
            return new Run(p.exitValue(), new String(java.nio.file.Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
        } finally {
            log.delete();
        }
    }

    public static Run inDir(File dir, String mainClass, String... args) throws IOException, InterruptedException {
        return inDir(dir, new ArrayList<>(), mainClass, args);
    }

    /** What a main run in this JVM prints to System.out. */
    public static String stdout(ThrowingRunnable main) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            main.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString("UTF-8");
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** Names in a folder, to remove later what a program adds (see deleteAdded). */
    public static java.util.Set<String> names(File dir) {
        String[] names = dir.list();
        return new java.util.HashSet<>(Arrays.asList(names == null ? new String[0] : names));
    }

    /** Deletes what was added to dir since names(dir) gave before. */
    public static void deleteAdded(File dir, java.util.Set<String> before) {
        for (String name : names(dir)) {
            if (!before.contains(name)) {
                delete(new File(dir, name));
            }
        }
    }

    /** Deletes a file or a folder with its content. */
    public static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
