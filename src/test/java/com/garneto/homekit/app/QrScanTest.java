/*
 * Tests gateway binding through QRCodeScanActivity by giving it a generated QR image as its camera
 * frame, passed as a file path in CaptureActivity.EXTRA_FRAME_PATH. newAccountAndGateway seeds a
 * house with gateway CODE that the signed-in account does not hold. scan() writes the image to a
 * temporary PNG, builds the activity and advances the main looper by one frame interval, so that
 * one frame is read. Each test then checks the confirm dialog, the toast text and account.houses:
 * a code that gets bound, one refused for its form, and one refused by the server.
 */
package com.garneto.homekit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.garneto.homekit.app.ui.activity.MainActivity;
import com.garneto.homekit.app.ui.activity.QRCodeScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import backend.Model;

/** Binding a gateway by scanning its QR code: the "camera" frame is a QR image made here. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    /**
     * The gateway id of the seeded house, which the first test encodes into the QR image.
     */
    private static final String CODE = "50294D00B001";

    /** A fresh account: no house yet, and an unbound gateway on the server whose label holds CODE. */
    private static Model.Account newAccountAndGateway() {
        Model state = TestSupport.backend();
        Model.House house = new Model.House();
        house.gatewayId = CODE;
        house.houseName = "扫码新家";
        // The house exists only on the server; it is not in the account's houses, so it is not yet
        // bound to the account.
        state.houses.add(house);
        Model.Account account = state.accounts.get(0);
        // Clearing the seed account's houses leaves it with none, so the main screen shows
        // bindGatewayView.
        account.houses.clear();
        TestSupport.login();
        return account;
    }

    /** Starts the scan screen on a frame showing a QR code of text and lets one frame be read. */
    private static QRCodeScanActivity scan(Intent intent, String text) throws Exception {
        // The matrix is 200 by 200 modules, matching the image built below, so each module maps to
        // one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Set modules are painted black and the rest white, which gives a readable code on
                // a plain background.
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File frame = File.createTempFile("qrcode", ".png");
        // The temporary file is removed when the JVM exits.
        frame.deleteOnExit();
        ImageIO.write(image, "png", frame);
        intent.putExtra(CaptureActivity.EXTRA_FRAME_PATH, frame.getPath());
        QRCodeScanActivity activity = Robolectric.buildActivity(QRCodeScanActivity.class, intent).setup().get();
        nextFrame();
        return activity;
    }

    private static void nextFrame() {
        // Advancing by exactly FRAME_INTERVAL runs one scheduled frame read; each call reads one
        // more frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CaptureActivity.FRAME_INTERVAL));
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_text).performClick();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null
                : ((TextView) toast.getView().findViewById(com.garneto.tsl_lib.tsl_common.R.id.tv_message)).getText().toString();
    }

    @Test
    public void scannedGatewayIsBoundAndHomeShowsIt() throws Exception {
        Model.Account account = newAccountAndGateway();
        // The camera permission is granted before the bind tap, which then starts
        // QRCodeScanActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> main.findViewById(R.id.bindGatewayView).isShown());

        main.findViewById(R.id.tv_bind).performClick();
        TestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), started.getComponent().getClassName());
        // The intent that the main screen started is reused, so its extras reach the scanner along
        // with the frame path.
        QRCodeScanActivity scanner = scan(started, CODE);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        // The dialog shows the decoded text and waits for confirmation before anything is bound.
        assertEquals(CODE, message.getText().toString());
        confirm();

        // Once binding succeeds, the scanner finishes itself and the main screen shows the new
        // house.
        TestSupport.waitUntil(scanner::isFinishing);
        assertTrue(account.houses.contains(CODE));
        TextView houseName = main.findViewById(R.id.tv_house_name);
        TestSupport.waitUntil(() -> "扫码新家".equals(houseName.getText().toString()));
        assertFalse(main.findViewById(R.id.bindGatewayView).isShown());
    }

    @Test
    public void codeOfWrongFormIsRefusedAndScanningGoesOn() throws Exception {
        Model.Account account = newAccountAndGateway();
        QRCodeScanActivity scanner = scan(new Intent(), "ABCDEF123456");
        // A code of the wrong form is refused with a toast before any dialog is shown.
        assertEquals("网关设备未识别", toastText());
        assertNull(ShadowDialog.getLatestDialog());

        nextFrame();
        // The second frame gives a second toast and the scanner stays open, so scanning keeps
        // going after a refusal.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(scanner.isFinishing());
        assertTrue(account.houses.isEmpty());
    }

    @Test
    public void gatewayTheServerRefusesIsNotBoundAndScanningRestarts() throws Exception {
        Model.Account account = newAccountAndGateway();
        // This code passes the form check, so the dialog appears, but the server has no such
        // gateway.
        QRCodeScanActivity scanner = scan(new Intent(), "50294D00B999");
        confirm();
        TestSupport.waitUntil(() -> toastText() != null);
        assertEquals("网关不存在", toastText());

        nextFrame();
        // After the refusal, the next frame shows the dialog again, so scanning has restarted.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(scanner.isFinishing());
        assertTrue(account.houses.isEmpty());
    }
}
