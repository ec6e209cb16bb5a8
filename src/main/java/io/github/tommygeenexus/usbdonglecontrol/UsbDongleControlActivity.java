package io.github.tommygeenexus.usbdonglecontrol;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.ui2.IntentConsumer;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(ComponentActivity.class)
public class UsbDongleControlActivity extends Hilt_UsbDongleControlActivity {
    public static int z;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOnNewIntentListener(new IntentConsumer(this));
    }
}
