/*
 * Tests ConfigurationManager against property files written into a JUnit temporary folder. A key
 * in the file overrides its default, and a key absent from the file falls back to its default. An
 * unknown key, a non-numeric int and a missing file each raise ThemisException.
 */
package com.privivia.themis.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.privivia.themis.common.ThemisException;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurationManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ConfigurationManager load(String text) throws Exception {
        File f = tmp.newFile();
        // The writer is closed before startup, so the whole text is on disk when the manager reads
        // the file.
        try (FileWriter w = new FileWriter(f)) {
            w.write(text);
        }
        ConfigurationManager cm = new ConfigurationManager();
        cm.startup(f.getPath());
        return cm;
    }

    @Test
    public void fileValuesWinAndDefaultsFillTheRest() throws Exception {
        ConfigurationManager cm = load("themis.db.ds-name=my-ds\nDEF_MERCHANT_PIN=4321\n");
        assertEquals("my-ds", cm.getPropertyAsString(ConfigParams.DATA_SOURCE_NAME));
        assertEquals(4321, cm.getPropertyAsInt(ConfigParams.DEFAULT_MERCHANT_PIN));
        // JNDI_URL is not in the file, so this value comes from the manager's defaults.
        assertEquals("t3://localhost:7001", cm.getPropertyAsString(ConfigParams.JNDI_URL));
    }

    @Test
    public void missingKeyNonNumericValueAndMissingFileRaise() throws Exception {
        ConfigurationManager cm = load("count=abc\n");
        try {
            cm.getPropertyAsString("no.such.key");
            fail();
        } catch (ThemisException expected) {
        }
        try {
            cm.getPropertyAsInt("count");
            fail();
        } catch (ThemisException expected) {
        }
        try {
            new ConfigurationManager().startup(new File(tmp.getRoot(), "absent").getPath());
            fail();
        } catch (ThemisException expected) {
        }
    }
}
