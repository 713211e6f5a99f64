/*
 * Checks the app's standalone helpers directly: unzipping with and without a password and with
 * progress messages, recursive folder deletion, AES round trips, HTML image-tag helpers,
 * brightness settings, and writing QR codes. Zip input is built on the fly in a JUnit temporary
 * folder, using the JDK zip stream for plain archives and zip4j for password-protected ones.
 * Handler-based unzip messages are collected on the main looper and drained with
 * TestBackend.await, so those tests depend on idling that looper.
 */
package com.velrovan.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velrovan.screen.ac.WBYStart;
import com.velrovan.screen.ac.WBYTermsText;
import com.velrovan.screen.dlg.WBYTermsDlg;
import com.velrovan.screen.tools.CompressStatus;
import com.velrovan.screen.tools.CompressUtil;
import com.velrovan.screen.tools.DeleteDir;
import com.velrovan.screen.tools.WBYAESUtil;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * A new folder per test that JUnit deletes afterwards, so fixed names such as plain.zip cannot
     * clash across tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a one-entry archive, a.txt holding "hello", with no password; calling it twice in one
     * test fails, because newFile throws when the file already exists.
     */
    private File plainZip() throws Exception {
        File zip = tmp.newFile("plain.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write("hello".getBytes());
        }
        return zip;
    }

    /**
     * Encrypts secret.txt with standard zip encryption under the password "pw"; the plain
     * secret.txt stays in the folder root and is reused below as a non-zip input.
     */
    private File lockedZip() throws Exception {
        File secret = tmp.newFile("secret.txt");
        Files.write(secret.toPath(), "secret".getBytes());
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
        parameters.setPassword("pw");
        File locked = new File(tmp.getRoot(), "locked.zip");
        new ZipFile(locked).addFile(secret, parameters);
        return locked;
    }

    @Test
    public void unzipExtractsPlainAndPasswordZipsAndRefusesInvalidFile() throws Exception {
        // The File overload with an empty password must still open an unencrypted archive; the
        // first returned file is the single extracted entry.
        File[] plain = CompressUtil.unzip(plainZip(), tmp.newFolder("plain").getPath(), "");
        assertEquals("hello", new String(Files.readAllBytes(plain[0].toPath())));

        File[] opened = CompressUtil.unzip(lockedZip().getPath(), tmp.newFolder("locked").getPath(), "pw");
        assertEquals("secret", new String(Files.readAllBytes(opened[0].toPath())));

        try {
            // Passing a plain text file must raise ZipException rather than return an empty
            // result.
            CompressUtil.unzip(new File(tmp.getRoot(), "secret.txt").getPath(), "x");
            fail("a text file was unzipped");
        } catch (ZipException expected) {
        }
    }

    @Test
    public void unzipWithHandlerReportsStartProgressAndCompletedPath() throws Exception {
        List<Integer> steps = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        // Keeps only changes of msg.what, so repeated progress messages collapse: START, HANDLING,
        // HANDLING, COMPLETED is recorded as [START, HANDLING, COMPLETED]. The != compares an
        // unboxed Integer with an int, so it is a numeric comparison.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (steps.isEmpty() || steps.get(steps.size() - 1) != msg.what) {
                    steps.add(msg.what);
                }
                // Every message is expected to carry a "filePath" string; the last one must be the
                // extracted file's full path.
                paths.add(msg.getData().getString("filePath"));
            }
        };
        String dest = tmp.newFolder("out").getPath();
        CompressUtil.unzip(plainZip(), dest, "", handler);
        // Handler messages are delivered only when the main looper is idled, which await does
        // every ten milliseconds until COMPLETED arrives.
        TestBackend.await(() -> steps.contains(CompressStatus.COMPLETED));
        assertEquals(Arrays.asList(CompressStatus.START, CompressStatus.HANDLING, CompressStatus.COMPLETED), steps);
        assertEquals(dest + "/a.txt", paths.get(paths.size() - 1));
    }

    @Test
    public void unzipWithHandlerReportsErrorForWrongPassword() throws Exception {
        List<Integer> steps = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (steps.isEmpty() || steps.get(steps.size() - 1) != msg.what) {
                    steps.add(msg.what);
                }
            }
        };
        try {
            // A wrong password must both throw from the call and post ERROR to the handler.
            CompressUtil.unzip(lockedZip(), tmp.newFolder("out").getPath(), "wrong", handler);
            fail("a wrong password unzipped");
        } catch (ZipException expected) {
        }
        TestBackend.await(() -> steps.contains(CompressStatus.ERROR));
        // Waiting and idling once more lets any late message arrive, so the assertion also proves
        // nothing follows ERROR.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(CompressStatus.START, CompressStatus.HANDLING, CompressStatus.ERROR), steps);
    }

    @Test
    public void deleteDirRemovesNestedFoldersAndRefusesMissingOne() throws Exception {
        File root = tmp.newFolder("root");
        // Builds root/a/b/f so that deletion has to recurse through two folder levels and a file.
        assertTrue(new File(root, "a/b").mkdirs() && new File(root, "a/b/f").createNewFile());
        // True only when the root folder itself is gone; a second call on the missing path must
        // give false, not throw.
        assertTrue(new DeleteDir().deleteDirectory(root.getPath()));
        assertFalse(root.exists());
        assertFalse(new DeleteDir().deleteDirectory(root.getPath()));
    }

    @Test
    public void aesRoundTripsAndWrongKeyGivesNull() {
        // Key and IV are both 16 characters; decrypting with the same pair must give back the
        // exact JSON text.
        String sealed = WBYAESUtil.encrypt("{\"a\":1}", "0123456789abcdef", "fedcba9876543210");
        assertEquals("{\"a\":1}", WBYAESUtil.decrypt(sealed, "0123456789abcdef", "fedcba9876543210"));
        // Failures give null instead of an exception: for input that is not Base64, and for a key
        // shorter than 16 characters.
        assertNull(WBYAESUtil.decrypt("not base64!", "0123456789abcdef", "fedcba9876543210"));
        assertNull(WBYAESUtil.encrypt("x", "short", "fedcba9876543210"));
    }

    @Test
    public void htmlHelpersSplitTextFromImagesAndHighlightEveryMatch() {
        // Mixes lowercase tags with double quotes and uppercase tags with single quotes, so the
        // helpers must not depend on case or quote style.
        String html = "a<img src=\"x.png\"><IMG SRC='y.png'>b";
        // Splits before each img tag, so text following a tag stays in that tag's piece: "a", the
        // first tag, then the second tag plus "b".
        assertEquals(Arrays.asList("a", "<img src=\"x.png\">", "<IMG SRC='y.png'>b"), WBYStart.cutStringByImgTag(html));
        // Only a piece that is nothing but a tag counts as an image: true yields x.png alone, and
        // false keeps "a" and the second tag's piece, which still holds the trailing "b".
        assertEquals(Arrays.asList("x.png"), WBYStart.getTextFromHtml(html, true));
        assertEquals(Arrays.asList("a", "<IMG SRC='y.png'>b"), WBYStart.getTextFromHtml(html, false));
        assertEquals("y.png", WBYStart.getImgSrc("<IMG SRC='y.png'>"));
        assertNull(WBYStart.getImgSrc("<img alt=\"z\">"));
        // "a" occurs twice in "a.b.a", so one ForegroundColorSpan is expected for each match.
        SpannableStringBuilder spans = WBYStart.highlight("a.b.a", "a");
        assertEquals(2, spans.getSpans(0, spans.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void brightnessHelpersAndBundleToString() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Round-trips through the system brightness value and mode, which Robolectric keeps in its
        // simulated settings.
        WBYTermsText.setSystemBrightness(activity, 100);
        WBYTermsText.setSystemBrightnessMode(activity, 1);
        assertEquals(100, WBYTermsText.getSystemBrightness(activity));
        assertEquals(1, WBYTermsText.getSystemBrightnessMode(activity));
        WBYTermsText.setWindowBrightness(activity, 51);
        // The window value is the level divided by 255: 51 / 255 = 0.2.
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 1e-6);
        // A negative level clears the window override, leaving BRIGHTNESS_OVERRIDE_NONE, so the
        // system brightness applies.
        WBYTermsText.setWindowBrightness(activity, -1);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0);

        assertNull(WBYTermsText.bundleToString(null));
        Bundle bundle = new Bundle();
        bundle.putInt("a", 1);
        // Each entry is written as "key => value; " between "Bundle{ " and "}Bundle".
        assertEquals("Bundle{ a => 1; }Bundle", WBYTermsText.bundleToString(bundle));

        WBYTermsText.printIntent("start", new Intent().putExtra("title", "terms"));
        // printIntent logs under the tag "uc-toast", writing the extras in the same "key => value"
        // form.
        assertTrue(ShadowLog.getLogsForTag("uc-toast").get(0).msg.contains("title => terms"));
    }

    @Test
    public void qrImageIsWrittenOnlyForContent() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty content or a null stream gives false; with content and a stream, the output starts
        // with FF D8, the JPEG start-of-image marker.
        assertFalse(WBYTermsDlg.createQRImage("", 20, 20, null, out));
        assertFalse(WBYTermsDlg.createQRImage("x", 20, 20, null, null));
        assertTrue(WBYTermsDlg.createQRImage("x", 20, 20, null, out));
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(out.toByteArray(), 2));

        ByteArrayOutputStream link = new ByteArrayOutputStream();
        ByteArrayOutputStream other = new ByteArrayOutputStream();
        // A solid red 40×40 bitmap serves as the logo drawn into the larger code.
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        assertTrue(WBYTermsDlg.createQRImage("隐私政策 https://example.invalid", 200, 200, logo, link));
        assertTrue(WBYTermsDlg.createQRImage("something else entirely", 200, 200, null, other));
        assertFalse(Arrays.equals(link.toByteArray(), other.toByteArray()));
        // Decodes the JPEG and scans it with ZXing to prove the code still reads back as the same
        // text despite the logo and lossy compression.
        Bitmap image = BitmapFactory.decodeByteArray(link.toByteArray(), 0, link.size());
        int[] pixels = new int[200 * 200];
        image.getPixels(pixels, 0, 200, 0, 0, 200, 200);
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)));
        assertEquals("隐私政策 https://example.invalid", new QRCodeReader().decode(scanned).getText());
    }
}
