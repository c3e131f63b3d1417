/*
 * Round-trips a map through IOUtils.outputFile and inputFile in a temporary folder that JUnit
 * deletes after the test.
 */
package com.drarera.utils.base;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IOUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void whatOutputFileWritesInputFileReadsBack() throws Exception {
        String path = new File(folder.getRoot(), "config.properties").getPath();
        Map<String, String> old = new HashMap<String, String>();
        old.put("stale", "gone");
        // Writing an earlier map first checks that outputFile replaces the file, since "stale"
        // must not come back.
        IOUtils.outputFile(path, old);

        Map<String, String> info = new HashMap<String, String>();
        info.put("server.url", "http://localhost:8090");
        // Non-ASCII keys and values with spaces must read back unchanged.
        info.put("名称", "值 with spaces");
        IOUtils.outputFile(path, info);

        assertEquals(info, IOUtils.inputFile(path));
    }
}
