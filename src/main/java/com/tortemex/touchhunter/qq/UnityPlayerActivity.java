package com.tortemex.touchhunter.qq;

/**
 * Adds nothing; all behaviour comes from UnityPlayerNativeActivity.
 */
public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
