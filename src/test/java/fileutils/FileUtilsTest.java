package fileutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileUtilsTest {

    @Test
    public void appFolderFilesAreMadeUnderTheStorageRoot() throws Exception {
        String folder = FileUtils.getRootPath() + "/app/";
        assertTrue(!FileUtils.getRootPath().endsWith("/"));
        FileUtils.createFile(folder + "sub/mark");
        assertTrue(FileUtils.fileExists(folder + "sub/mark"));

        Files.write(new File(folder + "a.bin").toPath(), new byte[]{1, 2, 3});
        FileUtils.copyFile(folder + "a.bin", folder + "copy/b.bin");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(folder + "copy/b.bin").toPath()));

        FileUtils.deleteFile(folder + "a.bin");
        assertTrue(!FileUtils.exists(folder + "a.bin"));
    }

    @Test
    public void fileUriGivesItsPath() {
        assertEquals("/x/y.mp4", FileUtils.getPath(RuntimeEnvironment.getApplication(), Uri.parse("file:///x/y.mp4")));
    }
}
