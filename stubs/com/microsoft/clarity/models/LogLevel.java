// Stand-in for Microsoft Clarity's log levels (Clarity records sessions to its servers; see Clarity).
package com.microsoft.clarity.models;

public enum LogLevel {
    Verbose, Debug, Info, Warn, Error, None
}
