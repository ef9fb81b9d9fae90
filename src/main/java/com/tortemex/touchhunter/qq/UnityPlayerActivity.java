/*
 * Empty subclass that inherits UnityPlayerNativeActivity's behaviour unchanged.
 */
package com.tortemex.touchhunter.qq;

import com.unity3d.player.UnityPlayerNativeActivity;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
