/*
 * Adds a scanQRCode extension that any AppCompatActivity can call on itself.
 */
package com.selsaza.p.dycom.scan

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.scanQRCode() {
}
