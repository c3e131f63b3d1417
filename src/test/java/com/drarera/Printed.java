package com.drarera;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** What a piece of code prints to System.out, with "\n" line ends. */
public class Printed {

    public interface Action {
        void run() throws Exception;
    }

    public static String by(Action action) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setOut(stdout);
        }
        return out.toString().replace(System.lineSeparator(), "\n");
    }
}
