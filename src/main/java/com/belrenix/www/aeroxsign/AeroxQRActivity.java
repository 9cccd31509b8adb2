/*
 * Scans one QR code with the back camera and reports it, or a failure or cancel, through the
 * AeroxSignCallback as an AeroxSignData with job flag "qr_scan". onCreate checks permissions, sets
 * cancel defaults, styles the screen from intent extras and starts a one-second countdown.
 * Creation of the preview surface builds the barcode detector and camera. The first non-empty QR
 * value, a timeout, an error or the back key each end in onBackPressed, which stops the countdown
 * and delivers whatever resultCode, resultStrCode and resultData hold at that moment.
 */
package com.belrenix.www.aeroxsign;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;

public class AeroxQRActivity extends AppCompatActivity {
    final String logTag = "AEROX_BSP_QRCode";
    public String resultData;
    public int resultCode;
    public String resultStrCode;
    public SurfaceView surfaceView;
    private AeroxSignCallback callback;
    private Handler handler;
    private long startTime;
    private int timeoutSeconds;
    /**
     * Volatile because the detector's processor sets it on its own thread while the countdown
     * reads it on the UI thread.
     */
    private volatile boolean resultReceived;
    /**
     * Set only by onBackPressed; the posted UI task checks it so that a detection arriving after a
     * report does not close the screen a second time.
     */
    private boolean resultReported;
    private Runnable tickTask;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    private ArrayList<String> permissions;
    private final int permissionRequestCode = 100;
    public boolean permissionsGranted = false;
    private boolean cameraStarted = false;
    Vibrator vibrator;

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aerox_qr);

        // Order matters: permissionsGranted is decided before the surface callback can run
        // setupDetector, and initState sets the cancel defaults before any path can report.
        // Without permission, startScan is deferred to onRequestPermissionsResult.
        checkPermissions();
        initState();
        bindViews();

        if (permissionsGranted) {
            startScan();
        }
    }

    /**
     * Requests the whole list if any permission is missing; the result arrives later in
     * onRequestPermissionsResult.
     */
    private void checkPermissions() {
        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        boolean available = true;
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                available = false;
                break;
            }
        }
        permissionsGranted = available;
        if (!permissionsGranted) {
            requestPermissions(permissions.toArray(new String[0]), permissionRequestCode);
        }
    }

    /**
     * A null or empty text and a zero color leave the layout's own text and color in place; the
     * timeout defaults to 30 seconds.
     */
    private void bindViews() {
        Intent intent = getIntent();
        String mainTitle = intent.getStringExtra("qr_main_title");
        int mainTitleColor = intent.getIntExtra("qr_main_title_color", 0);
        String subTitle = intent.getStringExtra("qr_sub_title");
        int subTitleColor = intent.getIntExtra("qr_sub_title_color", 0);
        String logoText = intent.getStringExtra("qr_logo_text");
        int logoTextColor = intent.getIntExtra("qr_logo_text_color", 0);
        timeoutSeconds = intent.getIntExtra("qr_timeout", 30);

        TextView textView;

        textView = findViewById(R.id.textView_MainTitle);
        if (mainTitle != null && mainTitle.length() > 0) {
            textView.setText(mainTitle);
        }
        if (mainTitleColor != 0 ) {
            textView.setTextColor(mainTitleColor);
        }

        textView = findViewById(R.id.textView_SubTitle);
        if (subTitle != null && subTitle.length() > 0) {
            textView.setText(subTitle);
        }
        if (subTitleColor != 0 ) {
            textView.setTextColor(subTitleColor);
        }

        textView = findViewById(R.id.textView_LogoText);
        if (logoText != null && logoText.length() > 0) {
            textView.setText(logoText);
        }
        if ( logoTextColor != 0 ) {
            textView.setTextColor(logoTextColor);
        }

        ImageView imageView = findViewById(R.id.imageView_target);

        // The target image pulses between full size and 96% around its center, reversing every 500
        // ms without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,  0.96f, 1.0f, 0.96f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        imageView.setAnimation(scaleAnimation);

        surfaceView = findViewById(R.id.surfaceView);
        // The camera follows the surface: it is built when the surface appears and released when
        // it goes away, and a destroyed surface also sets RESULT_CANCELED.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                setupDetector();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                releaseCamera();
                setResult(RESULT_CANCELED);
            }
        });
    }

    /**
     * Defaults to a cancel (3, "result_cancel") with empty data, so a plain back press reports a
     * cancel.
     */
    private void initState() {
        callback = AeroxSign.getAeroxSign();

        resultCode = 3;
        resultStrCode = "result_cancel";
        resultData = "";
        cameraStarted = false;
    }

    /**
     * Handler and vibrator are created only here, so the countdown and the detection vibration
     * depend on this having run.
     */
    private void startScan() {
        if (!permissionsGranted) {
            resultCode = -1019;
            resultStrCode = "PERMISSION";
            resultData = "";
            setResult(RESULT_CANCELED);
            onBackPressed();
            return;
        }

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        handler = new Handler();
        startTime = System.currentTimeMillis();
        updateCountdown();
    }

    /**
     * Shows the remaining whole seconds and reschedules itself every second. For example, with a
     * 30 second timeout and 12.4 s elapsed, duration is 12 and "(18)" is shown; once duration
     * reaches the timeout, a cancel is reported.
     */
    private void updateCountdown() {
        if (resultReceived) {
            return;
        }
        int duration = (int) (System.currentTimeMillis() - startTime) / 1000;
        if (duration < timeoutSeconds) {
            int remain = timeoutSeconds - duration;
            TextView textView = findViewById(R.id.textView_message);
            textView.setText("(" + remain + ")");
            tickTask = new Runnable() {
                @Override
                public void run() {
                    if (resultReceived) {
                        return;
                    }
                    updateCountdown();
                }
            };
            handler.postDelayed(tickTask, 1000);
        } else {
            resultCode = 3;
            resultStrCode = "result_cancel";
            resultData = "";
            onBackPressed();
            return;
        }
    }

    /**
     * Called both from surfaceCreated and from onRequestPermissionsResult, so any earlier camera
     * and detector are released first.
     */
    private void setupDetector() {
        if (!permissionsGranted) {
            return;
        }
        releaseCamera();

        barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
        // A detector that is not operational ends the scan with -1 before any camera is built.
        if (!barcodeDetector.isOperational()) {
            resultCode = -1;
            resultStrCode = "Google Play Service is not updated.";
            resultData = "";
            setResult(RESULT_CANCELED);
            onBackPressed();
            return;
        }
        // Back camera at 25 fps with a 1280x720 preview and autofocus.
        CameraSource.Builder builder = new CameraSource.Builder(this, barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedFps(25.0f)
                .setRequestedPreviewSize(1280, 720)
                .setAutoFocusEnabled(true);
        cameraSource = builder.build();
        // cameraStarted stops a second start while one is running; an IOException from start
        // reports -1 and closes.
        if (permissionsGranted && !cameraStarted) {
            cameraStarted = true;
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
                resultCode = -1;
                resultStrCode = "Google CameraSource Error.";
                resultData = "";
                setResult(RESULT_CANCELED);
                onBackPressed();
            }
        }

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                if (resultReceived) {
                    return;
                }
                // Only the first detected code is used; a null or empty value is ignored and
                // scanning continues.
                SparseArray<Barcode> qrcodes = detections.getDetectedItems();
                if (qrcodes.size() != 0) {
                    final String qrData = qrcodes.valueAt(0).displayValue;
                    if (qrData == null || qrData.length() < 1) {
                        return;
                    }
                    // resultReceived is set before the result fields, so the countdown and later
                    // detections stop at once.
                    resultReceived = true;
                    resultData = qrData;
                    resultCode = 1;
                    resultStrCode = "result_success";
                    vibrator.vibrate(50);
                    // Closing must run on the UI thread because detections arrive on the
                    // detector's thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resultReported) {
                                return;
                            }
                            setResult(RESULT_OK);
                            onBackPressed();
                        }
                    });
                }
            }
        });
    }

    private void releaseCamera(){
        if ( cameraSource != null ) {
            cameraSource.stop();
            cameraStarted = false;
            cameraSource.release();
            cameraSource = null;
        }
        if ( barcodeDetector != null ) {
            barcodeDetector.release();
            barcodeDetector = null;
        }
    }

    /**
     * Marks the result as received and reported, removes the pending countdown tick and delivers
     * the current result fields, so a back key before any scan reports the cancel defaults.
     */
    @Override
    public void onBackPressed() {
        resultReceived = true;
        resultReported = true;
        if ( handler != null && tickTask != null ) {
            handler.removeCallbacks(tickTask);
        }

        AeroxSignData aeroxSignData = new AeroxSignData();
        aeroxSignData.setJobFlag("qr_scan");
        aeroxSignData.setQRCodeDATA(resultData);
        aeroxSignData.setResultCode(resultCode);
        aeroxSignData.setResultStrCode(resultStrCode);

        callback.onAeroxSignCallback(aeroxSignData);
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            boolean result = true;
            // Only permissions from this activity's list count; a toast names a denied permission
            // when the system says a rationale should be given.
            for (int index = 0; index < grantResults.length; index++) {
                if (this.permissions.contains(permissions[index])) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        if (shouldShowRequestPermissionRationale(permissions[index])) {
                            Toast.makeText(this, permissions[index], Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            permissionsGranted = result;
            // setupDetector is run here because surfaceCreated may already have returned early
            // without permission; startScan then either starts the countdown or reports PERMISSION
            // (-1019).
            setupDetector();
            startScan();
        }
    }
}
