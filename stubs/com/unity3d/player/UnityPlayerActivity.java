/*
 * Stand-in for Unity's UnityPlayerActivity, which no registry serves; all it does comes from
 * UnityPlayerNativeActivity.
 */
package com.unity3d.player;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
