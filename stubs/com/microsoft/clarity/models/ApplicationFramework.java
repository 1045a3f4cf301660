// Stand-in for Microsoft Clarity's framework kinds (see Clarity).
package com.microsoft.clarity.models;

public enum ApplicationFramework {
    Native, Cordova, ReactNative, Ionic, Flutter
}
