package com.tortemex.touchhunter.qq;

/** 自动生成的帮助类，用于引用在AndroidManifest.xml中定义的权限 */
public final class Manifest
{
	/** 自动生成的帮助类，用于引用在AndroidManifest.xml中定义的权限 */
	public static final class permission
	{
		/** <permission> 元素的 <b>android:name</b> 属性的值.
	* 在你的应用程序中，对于拥有或者想要获得由元素定义的权限的系统应用程序的引用，要使用该值。
	*  
	* @see android.content.Context#checkCallingOrSelfPermission
	* @see android.app.Activity#requestPermissions
	*/
		public static final String C2D_MESSAGE = "com.tortemex.touchhunter.qq.permission.C2D_MESSAGE";
		
	}
	
}
