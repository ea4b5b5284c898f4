package com.pingwang.bluetoothlib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the scale SDK's base activity (the SDK is not served). It has no Bluetooth service
 * of its own: the "service" is ready once the subclass's onCreate has run and the platform has a
 * Bluetooth adapter. Scanning uses the platform's BluetoothLeScanner and hands every advertisement
 * on unchanged; the payload carries no encryption, so the scan key is not used.
 */
public abstract class BaseBlueToothActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;
    private final Runnable timeOut = () -> {
        stopScanBle();
        onScanTimeOut();
    };
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            byte[] bytes = result.getScanRecord().getBytes();
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02X", b));
            }
            onBroadCastData(result.getDevice().getAddress(), hex.toString(), bytes, true);
        }
    };

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            onServiceSuccess();
        } else {
            onServiceErr();
        }
    }

    /**
     * Scans for timeOut milliseconds, then stops and calls onScanTimeOut.
     */
    protected void startScanBle(long timeOut, int[] key) {
        scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        scanner.startScan(scanCallback);
        handler.removeCallbacks(this.timeOut);
        handler.postDelayed(this.timeOut, timeOut);
    }

    protected void stopScanBle() {
        handler.removeCallbacks(timeOut);
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopScanBle();
        unbindServices();
        super.onDestroy();
    }

    public abstract void onServiceSuccess();

    public abstract void onServiceErr();

    public abstract void onBroadCastData(String mac, String data, byte[] data_origin, boolean hasScan);

    public abstract void unbindServices();

    protected abstract void onScanTimeOut();
}
