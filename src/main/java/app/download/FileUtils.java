package app.download;

import android.content.Context;

import com.zallalio.fbagame.common.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers of the download and launch steps: unpacking game and plug-in archives, copying cores.
 */
public class FileUtils {

    public static boolean checkFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The text of the file at path ("" when it cannot be read). */
    public static String readFile(String path, Context context) {
        try (InputStream in = new FileInputStream(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Copies the game archives found in dir into the FBA games folder, where the emulator reads them. */
    public static void scanDirectory(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        File target = android.os.Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA);
        for (File file : files) {
            File copy = new File(target, file.getName());
            if (file.isFile() && file.getName().endsWith(".zip") && !copy.exists()) {
                copyFile(file.getPath(), copy.getPath());
            }
        }
    }

    public static void copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from)) {
            new File(to).getParentFile().mkdirs();
            copy(in, new FileOutputStream(to));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Unpacks a downloaded game archive into the folder of its name; true when it is unpacked. */
    public static boolean unzipGameArchive(String zipPath, String dir) {
        return unzip(zipPath, dir);
    }

    /** Unpacks a downloaded plug-in archive into the given folder; true when it is unpacked. */
    public static boolean unzipDownload(String zipPath, String dir) {
        return unzip(zipPath, dir);
    }

    public static boolean unzip(String zipPath, String dir) {
        try (InputStream in = new FileInputStream(zipPath)) {
            return unzip(in, dir);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean unzipAsset(Context context, String asset, String dir) {
        try (InputStream in = context.getAssets().open(asset)) {
            return unzip(in, dir);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean unzip(InputStream in, String dir) throws IOException {
        File base = new File(dir);
        String basePath = base.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File out = new File(base, entry.getName());
                if (!out.getCanonicalPath().startsWith(basePath)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    copy(zip, new FileOutputStream(out));
                }
            }
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (OutputStream target = out) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                target.write(buffer, 0, n);
            }
        }
    }
}
