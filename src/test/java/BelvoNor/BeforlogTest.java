/*
 * Writes sample.json into the test classes root. It then checks that loadjson returns the file's
 * text with a trailing newline, and an empty string for a missing file.
 */
package BelvoNor;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class BeforlogTest extends beforlog {

    @Test
    public void loadjsonReadsUnderTheClassesRoot() throws Exception {
        Files.write(Paths.get(getClass().getResource("/").toURI()).resolve("sample.json"), "{\"a\":1}".getBytes());
        assertEquals("{\"a\":1}\n", loadjson("/sample.json"));
        assertEquals("", loadjson("/missing.json"));
    }
}
