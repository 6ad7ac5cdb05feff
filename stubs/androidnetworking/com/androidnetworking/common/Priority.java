/* Stand-in for com.androidnetworking's Priority: the value the app passes. */
package com.androidnetworking.common;

public enum Priority {
    LOW
}
