/*
 * MainActivity extends this parent class, which adds no behaviour to AppCompatActivity.
 */
package com.britetro.livetv.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
