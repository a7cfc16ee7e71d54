/*
 * Stand-in for the Adwo ad SDK's error code type (see AdwoAdView).
 */
package com.adwo.adsdk;

public class ErrorCode {
}
