/*
 * Launch activity with no behavior of its own; everything comes from UnityPlayerNativeActivity.
 */
package com.fenmebex.qmqs;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
