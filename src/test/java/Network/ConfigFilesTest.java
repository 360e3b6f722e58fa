/*
 * Points drivePath at an empty temp folder. The first loadDatabaseSettings call writes
 * Database.ini there, and the second reads it back into dbHost, dbPort, dbUser and dbPassword:
 * localhost, 3309, root and an empty password. The real drivePath is restored in finally, so later
 * tests use the usual folder.
 */
package Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class ConfigFilesTest {

    @Test
    public void firstStartWritesTheDefaultServerAndLaterStartsReadItLineByLine() throws Exception {
        String drivePath = ConfigFiles.drivePath;
        File dir = Files.createTempDirectory("drive").toFile();
        ConfigFiles.drivePath = dir.getPath() + "/";
        try {
            ConfigFiles.loadDatabaseSettings();
            assertTrue(new File(dir, "Database.ini").exists());
            ConfigFiles.loadDatabaseSettings();
            assertArrayEquals(new String[]{"localhost", "3309", "root", ""},
                    new String[]{ConfigFiles.dbHost, ConfigFiles.dbPort, ConfigFiles.dbUser, ConfigFiles.dbPassword});
        } finally {
            ConfigFiles.drivePath = drivePath;
        }
    }
}
