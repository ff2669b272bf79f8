/*
 * Exercises PluginScanner against the app's data folder. It releases the four bundled plug-ins
 * from the assets into a store folder and re-releases a store file whose content changed. It
 * merges a download from a sibling folder only when an md5 record vouches for it. Each scan
 * returns PackageInfo keyed by package name and sets getStatus. The steps run in order on one
 * scanner and one set of files, so each step depends on the files the previous one left.
 */
package cn.uc.gamesdk.sa.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.uc.gamesdk.sa.util.FileCopier;
import cn.uc.gamesdk.sa.util.FileUtil;
import cn.uc.gamesdk.sa.util.HashUtil;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginScannerTest {

    private static final String UI = "cn.uc.gamesdk.sa.plugin.ui";

    @Test
    public void scanReleasesVerifiesAndMergesDownloads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The parent of the files dir is the app's data folder, so the store and download folders
        // sit beside files/, not inside it.
        String root = context.getFilesDir().getParent() + "/ucgamesdk/";
        String store = root + "modules";
        String download = root + "modules_download";
        PluginScanner scanner = new PluginScanner("ucgamesdk/modules", store, download);

        assertEquals(4, scanner.scan(context, true, false).size());
        assertEquals(PluginScanner.STATE_NEW, scanner.getStatus());
        // A second scan with nothing changed on disk still returns all four but reports UNCHANGED.
        assertEquals(4, scanner.scan(context, true, false).size());
        assertEquals(PluginScanner.STATE_UNCHANGED, scanner.getStatus());

        // a new process finds a changed plug-in file and releases it again
        File ui = new File(store, "ui.apk");
        File uiCopy = new File(root, "ui.apk");
        // A known-good copy is kept outside the store to compare against after the rescan.
        new FileCopier().copyFile(ui.getPath(), uiCopy.getPath());
        ui.delete(); // (a fresh file: the framework keeps the old one mapped by path)
        FileUtil.writeBytes(ui.getPath(), "broken".getBytes());
        assertEquals(4, scanner.scan(context, true, false).size());
        assertEquals(PluginScanner.STATE_NEW, scanner.getStatus());
        // Equal hashes show the broken bytes were replaced by the bundled content.
        assertEquals(HashUtil.fileMd5(uiCopy), HashUtil.fileMd5(ui));

        // a download without its md5 record is dropped; with it, it is merged (same version: so the
        // released copy goes)
        ui.delete();
        File downloaded = new File(download, "ui.apk");
        new FileCopier().copyFile(uiCopy.getPath(), downloaded.getPath());
        // Without the record the download is left out of the result and deleted from disk. The
        // store copy was deleted just before, so nothing else supplies the package.
        assertNull(scanner.scan(context, false, false).get(UI));
        assertFalse(downloaded.exists());
        new FileCopier().copyFile(uiCopy.getPath(), downloaded.getPath());
        // The record is a file named after the download folder plus ".md5", holding a name=hash
        // entry such as "ui.apk=" followed by the good copy's md5.
        FileUtil.writeBytes(download + ".md5", ("ui.apk=" + HashUtil.fileMd5(uiCopy)).getBytes());
        Map<String, PackageInfo> merged = scanner.scan(context, false, false);
        assertEquals(PluginScanner.STATE_UPDATE, scanner.getStatus());
        // The merged entry points at the file in the download folder, so the plug-in is now served
        // from there.
        assertEquals(downloaded.getPath(), merged.get(UI).applicationInfo.sourceDir);

        // after too many failed inits downloads go and the assets are released again
        assertEquals(4, scanner.scan(context, false, true).size());
        assertEquals(PluginScanner.STATE_NEW, scanner.getStatus());
        assertFalse(downloaded.exists());
        assertTrue(ui.exists());
    }
}
