/*
 * Checks that App.main prints exactly one "Hello World!" line, with output captured through
 * Printed.
 */
package com.drarera;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppTest {

    @Test
    public void printsHelloWorld() throws Exception {
        assertEquals("Hello World!\n", Printed.by(() -> App.main(new String[0])));
    }
}
